/*
 * Opens shared screens from the given activity with explicit intents. The card list and live
 * screens get no extras, the web screen gets "title" and "url" strings, and the loan application
 * screen gets "productId". Each method returns as soon as the start is requested, and the target
 * screens must read the same extra keys.
 */
package com.elrolix.someone.util;

import android.app.Activity;
import android.content.Intent;

import com.elrolix.someone.last.live.LiveActivity;
import com.elrolix.someone.last.loan.LoanApplicationActivity;
import com.elrolix.someone.page.card.CardListActivity;
import com.elrolix.someone.page.web.WebActivity;

/**
 * Starts the screens that several pages open.
 */
public class JumpActivityUtils {

    public static void gotoCardsListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CardListActivity.class));
    }

    public static void gotoLiveActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    public static void gotoWebActivity(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    public static void gotoOrderApplyActivity(Activity activity, String productId) {
        activity.startActivity(new Intent(activity, LoanApplicationActivity.class).putExtra("productId", productId));
    }
}
