/*
 * Robolectric test that runs InstructionsUseActivity through setup(), which takes it through
 * create, start and resume, then checks that its tv_title view shows the text "Coupon".
 */
package com.elrolix.someone.page.cashvoucher;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elrolix.someone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionsUseActivityTest {

    @Test
    public void opensWithCouponTitle() {
        InstructionsUseActivity activity = Robolectric.buildActivity(InstructionsUseActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // toString() compares only the characters, so any styling spans set on the title do not
        // affect the match.
        assertEquals("Coupon", title.getText().toString());
    }
}
