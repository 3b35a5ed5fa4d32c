/*
 * Drives the loan extension screen on Robolectric against a seeded stub backend. Each test opens
 * the screen through open(), which puts the order id in the intent and waits for the load replies,
 * then taps views and checks their text. Any tap that sends a request is followed by
 * backend.settle() before the assertions. Results are checked twice, on screen and by reading the
 * order back through api. Tests that switch the static MyConstants.country rely on stop() to
 * restore it, and payDialog() is the shared path to an already-extended order's e-wallet dialog.
 */
package com.elrolix.someone.last.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.StubBackend;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.ExtensionApplyBean;
import com.elrolix.someone.http.response.ExtensionAmountBean;
import com.elrolix.someone.util.SignUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The extension screen against the stub backend, opened with an order id as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanExtensionActivityTest {
    /**
     * Captured when the test object is built so stop() can restore it; MyConstants.country is
     * static, so a test that changes it would otherwise leak its value into later tests.
     */
    private final int country = MyConstants.country;
    @Rule
    public StubBackend backend = new StubBackend();
    private httpApi api;

    @Before
    public void startServer() throws Exception {
        // Starts the backend with its seed unchanged; the returned api is used to read back what
        // the screen's calls stored.
        api = backend.start(db -> { });
    }

    @After
    public void stop() {
        MyConstants.country = country;
    }

    @Test
    public void formListsOptionsAndDayTapChangesFeeAndNewDueDate() throws Exception {
        LoanExtensionActivity a = open("1003");
        assertEquals("5 days remaining", text(a, R.id.tvDaysRemaining));
        ViewGroup grid = a.findViewById(R.id.gridExtensionDays);
        assertEquals(2, grid.getChildCount());
        assertEquals("7 days", ((TextView) grid.getChildAt(0)).getText().toString());
        LocalDate due = LocalDate.parse(text(a, R.id.tvDueDate));
        // ₦350 is the fee of the first, 7-day option; tapping the second option below doubles it
        // to ₦700 and moves the new due date 14 days past the same due date.
        assertEquals("₦350", text(a, R.id.tvExtensionFee));
        assertEquals(due.plusDays(7).toString(), text(a, R.id.tvNewDueDate));

        grid.getChildAt(1).performClick();
        assertEquals("14 days", text(a, R.id.tvSelectedDays));
        assertEquals("₦700", text(a, R.id.tvExtensionFee));
        assertEquals(due.plusDays(14).toString(), text(a, R.id.tvNewDueDate));
    }

    @Test
    public void submitAppliesAndShowsPaymentPanel() throws Exception {
        LoanExtensionActivity a = open("1003");
        ((ViewGroup) a.findViewById(R.id.gridExtensionDays)).getChildAt(1).performClick();
        // Saved before submitting so it can be matched against the due date the backend stores for
        // the extension.
        String newDue = text(a, R.id.tvNewDueDate);
        a.findViewById(R.id.btnSubmitExtension).performClick();
        backend.settle();
        assertEquals("₦700", text(a, R.id.tvExtensionFeePayment));
        assertEquals("14 days", text(a, R.id.tvExtensionDaysPayment));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPayOnline).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPayVA).getVisibility());
        // Under the country in effect here the online and VA buttons show while e-wallet is
        // hidden; payDialog() shows country 2 flipping online off and USSD on.
        assertEquals(View.GONE, a.findViewById(R.id.btnPayEWallet).getVisibility());

        ExtensionAmountBean detail = api.getExtensionDetail("1003").execute().body().getData();
        assertTrue(detail.getIsExtended());
        // mustRefundTime carries more than a date, so only its first 10 characters, the date, are
        // compared with what the form showed.
        assertEquals(newDue, detail.getOrderInfoVO().getMustRefundTime().substring(0, 10));
    }

    @Test
    public void extendedOrderOpensOnPanelAndEWalletPaysFee() throws Exception {
        // Country 2 decides which pay buttons the panel shows, as payDialog() checks before
        // tapping e-wallet.
        MyConstants.country = 2;
        Dialog pay = payDialog();
        // The account field comes prefilled, and this value passes the dialog's check.
        assertEquals("0123456789", text(pay, R.id.etEwalletAccount));
        assertEquals("₦350", text(pay, R.id.tvPaymentAmount));
        pay.findViewById(R.id.btnSubmit).performClick();
        backend.settle();
        assertEquals("Payment successful", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog_message));
        // The refund amount was 2000 before, as the refusal test confirms; paying the ₦350 fee
        // raises it to 2350.
        assertEquals(2350, api.getOrderDetail("1003").execute().body().getData().getRefundAmount(), 0.001);
    }

    @Test
    public void refusedApplyShowsBackendMessage() throws Exception {
        LoanExtensionActivity a = open("1001");
        a.findViewById(R.id.btnSubmitExtension).performClick();
        backend.settle();
        // Order 1001 can't be extended, so the backend's refusal text is shown in a message
        // dialog.
        assertEquals("This order cannot be extended", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog_message));
        // The payment panel is never inflated, so its fee view is absent rather than hidden.
        assertNull(a.findViewById(R.id.tvExtensionFeePayment));
        // The form can be sent again.
        assertTrue(a.findViewById(R.id.btnSubmitExtension).isEnabled());
        assertEquals("Submit", text(a, R.id.btnSubmitExtension));
    }

    @Test
    public void eWalletCheckRefusalsToastAndSendNothing() throws Exception {
        // Under country 3 both the 8-digit and the 10-digit account are refused.
        MyConstants.country = 3;
        Dialog pay = payDialog();
        for (String wallet : new String[]{"12345678", "1234567890"}) {
            ((TextView) pay.findViewById(R.id.etEwalletAccount)).setText(wallet);
            pay.findViewById(R.id.btnSubmit).performClick();
        }
        // One toast for each refused attempt.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please enter Effective e-wallet account", ShadowToast.getTextOfLatestToast());
        // A sent request would have opened its own loading dialog, so the pay dialog still being
        // latest shows nothing was sent.
        assertSame(pay, ShadowDialog.getLatestDialog());
        assertEquals(2000, api.getOrderDetail("1003").execute().body().getData().getRefundAmount(), 0.001);
    }

    @Test
    public void onlinePaymentWithoutRepayAccountOnlyCloses() throws Exception {
        // Restarts the backend with the repayAccount entry removed from the seed, and points api
        // at the restarted instance.
        api = backend.start(db -> db.remove("repayAccount"));
        LoanExtensionActivity a = open("1003");
        a.findViewById(R.id.btnSubmitExtension).performClick();
        backend.settle();
        a.findViewById(R.id.btnPayOnline).performClick();
        Dialog online = ShadowDialog.getLatestDialog();
        online.findViewById(R.id.btnSubmit).performClick();
        // With no repay account, submitting does nothing but close the dialog.
        assertFalse(online.isShowing());
    }

    @Test
    public void emptyOptionListShowsToast() throws Exception {
        // Order 999 has no extension options, so the screen toasts instead of filling the grid.
        open("999");
        assertEquals("Abnormal extension configuration information", ShadowToast.getTextOfLatestToast());
    }

    /** Extends order 1003 by 7 days on the backend, opens it and taps the e-wallet button. */
    private Dialog payDialog() throws Exception {
        // Applies option 1 (the 7-day, ₦350 option, judging by the fee the panel then shows)
        // directly through the signed API, as the screen's submit would.
        ExtensionApplyBean apply = new ExtensionApplyBean();
        apply.setExtensionId(1);
        apply.setOrderId("1003");
        assertEquals(200, api.extensionApply(SignUtil.signParam(new Gson().toJson(apply))).execute().body().getStatus());
        LoanExtensionActivity a = open("1003");
        // An already-extended order opens straight on the payment panel, so the form's submit
        // button doesn't exist.
        assertNull(a.findViewById(R.id.btnSubmitExtension));
        assertEquals("₦350", text(a, R.id.tvExtensionFeePayment));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPayUSSD).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnPayOnline).getVisibility());
        a.findViewById(R.id.btnPayEWallet).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private LoanExtensionActivity open(String orderId) throws Exception {
        // The order id travels in the "orderId" extra, the same key OrderDetailsActivity uses when
        // it starts this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanExtensionActivity.class).putExtra("orderId", orderId);
        LoanExtensionActivity a = backend.open(LoanExtensionActivity.class, intent);
        backend.settle();
        return a;
    }

    /**
     * Throws if the id isn't in the layout or isn't a TextView, which fails the test at that
     * point.
     */
    private static String text(LoanExtensionActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
