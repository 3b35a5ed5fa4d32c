/*
 * Drives the coupon screen, whose two tabs each show a paged list from the stub backend, checking
 * listing, paging, selection, the rules dialog and failure handling. Each test calls open(), which
 * seeds and starts the backend, optionally stops it, and builds the activity through to resume;
 * tearDown() destroys it. Replies arrive asynchronously, so await() polls a condition while idling
 * the main looper. page() selects a tab before looking up its fragment, so list(), header() and
 * rows() always switch to the tab they read.
 */
package com.elrolix.someone.page.cashvoucher;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.someone.R;
import com.elrolix.someone.StubBackend;
import com.elrolix.someone.event.CouponUseEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class CashVoucherActivityTest {
    @Rule
    public final StubBackend backend = new StubBackend();
    private ActivityController<CashVoucherActivity> controller;
    private CashVoucherActivity activity;

    /**
     * EventBus subscriber that keeps the last CouponUseEvent it receives; it is registered only
     * around the tap that should post one.
     */
    public static class Picked {
        CouponUseEvent event;

        @Subscribe
        public void on(CouponUseEvent e) {
            event = e;
        }
    }

    @After
    public void tearDown() {
        // Every test calls open(), so there is always a controller to destroy.
        controller.destroy();
    }

    @Test
    public void eachTabListsItsCouponsFromTheBackend() throws Exception {
        open(db -> { }, false);
        // Tab 0 lists two coupons and tab 1 one, each shown as its amount followed by the expiry
        // line.
        await(() -> rows(0).size() == 2);
        assertEquals(asList("500 Expiration Date\uff1a2030-12-31", "1000 Expiration Date\uff1a2030-06-30"), rows(0));
        await(() -> rows(1).size() == 1);
        assertEquals(asList("300 Expiration Date\uff1a2024-01-31"), rows(1));
        // After a pause and resume, tv_0 reads "Unavailable(1)", matching tab 1's single coupon.
        controller.pause().resume();
        assertEquals("Unavailable(1)", ((TextView) activity.findViewById(R.id.tv_0)).getText().toString());
    }

    @Test
    public void selectOnAvailableTabPostsCouponAndFinishes() throws Exception {
        open(db -> { }, false);
        await(() -> rows(0).size() == 2);
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        // Taps the select icon on the second row, the 1000 coupon.
        list(0).getChildAt(1).findViewById(R.id.iv_select).performClick();
        EventBus.getDefault().unregister(picked);
        // The event was delivered during the click, so picked.event is already set.
        assertEquals(1000, picked.event.coupon.getCouponAmount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rulesAreaShowsTheBackendRules() throws Exception {
        open(db -> { }, false);
        // Waits for the rules reply to fill usageRuleList, which the drag view's click reads.
        await(() -> !activity.usageRuleList.isEmpty());
        activity.onClick(activity.findViewById(R.id.drag_view));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        // The three rules are joined with newlines into one message.
        assertEquals("A coupon lowers the interest of one loan.\nOne coupon per loan; it can't be combined with another.\n"
                + "A coupon can't be used after its expiration date.", message.getText().toString());
    }

    @Test
    public void failedCallsShowHeaderAndRulesToast() throws Exception {
        // down=true stops the server after seeding, so every call the screen makes fails.
        open(db -> { }, true);
        await(() -> header(0).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(0).getVisibility());
        activity.onClick(activity.findViewById(R.id.drag_view));
        // With no rules loaded, tapping the rules area gives a toast instead of a dialog.
        assertEquals("Data error please reopen this page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFirstPageShowsHeader() throws Exception {
        open(db -> db.getAsJsonArray("coupons").remove(2), false); // the only unavailable coupon
        // With tab 1 left empty, its header shows and its list is hidden.
        await(() -> header(1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(1).getVisibility());
    }

    @Test
    public void laterPagesAppendUntilAnEmptyOne() throws Exception {
        open(db -> {
            // Adds ten status 1 coupons with ids 10 to 19; with tab 0's two seeded coupons this
            // makes 12.
            for (int i = 10; i < 20; i++) {
                db.getAsJsonArray("coupons").add(JsonParser.parseString("{id: " + i + ", status: 1, couponAmount: " + i + ", effectiveTimeEnd: '2031-01-01'}"));
            }
        }, false);
        // The first page stops at 10 of the 12.
        await(() -> count() == 10);
        list(0).scrollBy(0, 100000);
        // Scrolling to the end loads the remaining two.
        await(() -> count() == 12);
        // Scrolling up and back down triggers one more load, which returns nothing.
        list(0).scrollBy(0, -100000);
        list(0).scrollBy(0, 100000);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("There's no more data", ShadowToast.getTextOfLatestToast());
        // The empty page adds no items.
        assertEquals(12, count());
    }

    private void open(Consumer<JsonObject> seedChange, boolean down) throws Exception {
        backend.start(seedChange);
        if (down) {
            // Stopped before the activity is built, so even its first calls fail.
            backend.stopServer();
        }
        controller = Robolectric.buildActivity(CashVoucherActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Counts every loaded item through the adapter, unlike rows(), which sees only the rows
     * currently laid out.
     */
    private int count() {
        return list(0).getAdapter().getItemCount();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of idling plus a 20 ms sleep, about 2 s; on timeout it returns
        // quietly and leaves the next assertion to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private View page(int tab) {
        ((TabLayout) activity.findViewById(R.id.my_tablayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the tab and idling lets its page be created; the fragment is found by tag "f"
        // plus the tab index, and requireView() throws if it has no view.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView();
    }

    private RecyclerView list(int tab) {
        return page(tab).findViewById(R.id.xrcycler_view);
    }

    private View header(int tab) {
        return page(tab).findViewById(R.id.header);
    }

    /**
     * Reads only the rows the RecyclerView has attached, each as "amount expiry", in screen order.
     */
    private List<String> rows(int tab) {
        RecyclerView list = list(tab);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_amount)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_valid_time)).getText());
        }
        return rows;
    }
}
