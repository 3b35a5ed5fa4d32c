/*
 * Checks that moving the default flag between two bank cards leaves exactly one default on screen,
 * and that confirming closes the screen and saves the change to the stub backend, as a fresh list
 * read shows.
 */
package com.elrolix.someone.page.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.someone.R;
import com.elrolix.someone.StubBackend;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.response.cardInfoResponse;
import com.elrolix.someone.util.SignUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void defaultCardTapLeavesOneDefaultAndIsSaved() throws Exception {
        httpApi api = backend.start(db -> { });
        // No intent is needed; the list comes from the backend.
        CardListActivity a = backend.open(CardListActivity.class, null);
        backend.settle();
        RecyclerView cards = a.findViewById(R.id.rv_cards);
        assertEquals(2, cards.getAdapter().getItemCount());

        row(cards, 1).findViewById(R.id.ll_default_check).performClick();
        // Runs the pending list update so row 0 is rebound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0, the previous default, now offers "Set default card", so only row 1 is the
        // default.
        assertEquals("Set default card", ((TextView) row(cards, 0).findViewById(R.id.tv_default_card)).getText().toString());

        a.findViewById(R.id.btn_confirm).performClick();
        backend.settle();
        assertTrue(a.isFinishing());
        assertEquals(2, backend.events.get(0).getType());
        // Reads the list back with a signed empty request; isDefault "0" then "1" shows the change
        // was stored.
        List<cardInfoResponse.cardInfoList> saved = api.getCardListInfo(SignUtil.signParam("{}")).execute().body().getData().getList();
        assertEquals("0", saved.get(0).getIsDefault());
        assertEquals("1", saved.get(1).getIsDefault());
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
