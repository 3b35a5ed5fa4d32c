/*
 * Drives the order details screen on Robolectric against the seeded stub backend, using one order
 * id per status. The tests check titles, visible sections, detail rows, payment dialogs and the
 * screens it starts. Helpers flatten the view tree into strings: rows() reads the detail list and
 * started() returns the next launched intent. Tests that switch MyConstants.country depend on
 * tearDown() setting it back to 1. Tests that pay settle the backend and then reopen the order to
 * see the stored result.
 */
package com.elrolix.someone.last.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.StubBackend;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.last.loan.LoanApplicationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Rule
    public StubBackend backend = new StubBackend();
    private httpApi api;

    @Before
    public void startServer() throws Exception {
        api = backend.start(db -> { });
    }

    @After
    public void tearDown() {
        // Resets the static country after tests that switch it to 3.
        MyConstants.country = 1;
    }

    /** Starts the screen as the app does and waits for the order's reply. */
    private OrderDetailsActivity open(String orderId, String productId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderId", orderId).putExtra("productId", productId);
        OrderDetailsActivity a = backend.open(OrderDetailsActivity.class, intent);
        backend.settle();
        return a;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Each child of detailsContent is one row, read as "label=value" so tests can compare whole
     * rows, e.g. "Days Remaining=5 days".
     */
    private static List<String> rows(OrderDetailsActivity a) {
        ViewGroup content = a.findViewById(R.id.detailsContent);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            rows.add(text(content.getChildAt(i).findViewById(R.id.detailLabel)) + "=" + text(content.getChildAt(i).findViewById(R.id.detailValue)));
        }
        return rows;
    }

    /**
     * Throws if the view isn't in the layout, so it is only called with ids the screen always
     * inflates.
     */
    private static boolean shown(OrderDetailsActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Intent started(OrderDetailsActivity a) {
        // Robolectric's getNextStartedActivity takes the oldest started intent off its queue and
        // returns null if the screen started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String clipboard(OrderDetailsActivity a) {
        // Reads the first item of the current primary clip, so it throws if nothing was copied.
        return ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Opens the e-wallet dialog of order 1003 outside country 1. */
    private Dialog walletDialog() throws Exception {
        MyConstants.country = 3;
        // productId "101" is passed with every order; only the reapply path forwards it, and that
        // test uses "102" to prove the forwarding.
        open("1003", "101").findViewById(R.id.btnWalletPayment).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void outstandingOrderShowsAmountDueAndDetails() throws Exception {
        OrderDetailsActivity a = open("1003", "101");
        assertTrue(shown(a, R.id.llMain));
        assertEquals("Amount Due", text(a.findViewById(R.id.totalDueLabel)));
        // 10000 plus 7 days at 0.5% = 10350, less the 2000 paid
        assertEquals("₦8350.0", text(a.findViewById(R.id.totalDueAmount)));
        assertEquals("Already paid:₦2000.0", text(a.findViewById(R.id.alreadyPaidText)));
        List<String> rows = rows(a);
        // An outstanding order has six rows; rows 2 and 3 aren't checked here.
        assertEquals(6, rows.size());
        assertEquals("Original Loan Amount=₦10,000", rows.get(0));
        assertEquals("Amount Paid=-₦2000.0", rows.get(1));
        assertEquals("Days Remaining=5 days", rows.get(4));
        assertEquals("Amount Due=₦8350.0", rows.get(5));
    }

    @Test
    public void walletRepayReachesBackendAndLowersUnpaid() throws Exception {
        // The account field's prefilled value is submitted unchanged.
        walletDialog().findViewById(R.id.btnSubmit).performClick();
        backend.settle();
        assertEquals("Payment successful", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)));
        // All 8350 unpaid was paid: the order now reads as cleared, 10350 repaid in all.
        OrderDetailsActivity reloaded = open("1003", "101");
        assertEquals("Order No. SO1003", text(reloaded.findViewById(R.id.statusTitle)));
        assertEquals("₦10350.0", text(reloaded.findViewById(R.id.totalDueAmount)));
    }

    @Test
    public void walletAccountRefusalsSendNothing() throws Exception {
        Dialog dialog = walletDialog();
        TextView account = dialog.findViewById(R.id.etEwalletAccount);
        for (String refused : new String[]{"12345678", "1234567890"}) {
            // Cleared on every round so the toast checked belongs to this attempt and not the
            // previous one.
            ShadowToast.reset();
            account.setText(refused);
            dialog.findViewById(R.id.btnSubmit).performClick();
            assertEquals("Please enter Effective e-wallet account", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            // No call was made: a call would have opened its loading dialog.
            assertSame(dialog, ShadowDialog.getLatestDialog());
        }
        // A fresh screen still shows ₦8350, so the backend's unpaid amount didn't change.
        assertEquals("₦8350.0", text(open("1003", "101").findViewById(R.id.totalDueAmount)));
    }

    @Test
    public void vaAndUssdDialogsShowAndCopy() throws Exception {
        OrderDetailsActivity a = open("1003", "101");
        // Under country 1 the VA button opens a dialog with the bank name, and copying puts the
        // virtual account number on the clipboard.
        a.findViewById(R.id.btnVaPayment).performClick();
        Dialog va = ShadowDialog.getLatestDialog();
        assertEquals("Wema Bank", text(va.findViewById(R.id.tvBankName)));
        va.findViewById(R.id.btnCopyVA).performClick();
        assertEquals("7012345678", clipboard(a));

        // USSD payment is checked on a screen reopened under country 3.
        MyConstants.country = 3;
        a = open("1003", "101");
        a.findViewById(R.id.btnUssdPayment).performClick();
        Dialog ussd = ShadowDialog.getLatestDialog();
        assertEquals("*945*000*1234#", text(ussd.findViewById(R.id.tvUSSDCode)));
        ussd.findViewById(R.id.btnCopyUSSD).performClick();
        assertEquals("*945*000*1234#", clipboard(a));

        // Without repay account info the USSD dialog still opens, with no code.
        backend.start(db -> db.remove("repayAccount"));
        // The restart's returned api isn't needed; the reopened screen loads from the reseeded
        // backend and finds no repay account.
        open("1003", "101").findViewById(R.id.btnUssdPayment).performClick();
        assertEquals("", text(ShadowDialog.getLatestDialog().findViewById(R.id.tvUSSDCode)));
    }

    @Test
    public void rejectedOrderPastItsWaitReapplies() throws Exception {
        OrderDetailsActivity a = open("1000", "102");
        // Order 1000's wait has passed, so the button reads "reapply" rather than a countdown like
        // order 1006's "Wait 5 days to reapply".
        assertEquals("reapply", text(a.findViewById(R.id.btnRejectionWait)));
        a.findViewById(R.id.btnRejectionWait).performClick();
        Intent next = started(a);
        assertEquals(LoanApplicationActivity.class.getName(), next.getComponent().getClassName());
        // The product id this screen was opened with is forwarded to the new application.
        assertEquals("102", next.getStringExtra("productId"));
    }

    @Test
    public void extensionButtonOpensExtensionWithOrderId() throws Exception {
        OrderDetailsActivity a = open("1003", "101");
        assertTrue(shown(a, R.id.cvExtension));
        a.findViewById(R.id.btnExtension).performClick();
        Intent next = started(a);
        assertEquals(LoanExtensionActivity.class.getName(), next.getComponent().getClassName());
        // The order id reaches the extension screen under "orderId", the key the extension tests
        // open it with.
        assertEquals("1003", next.getStringExtra("orderId"));
    }

    @Test
    public void callSupportDialsBackendPhone() throws Exception {
        OrderDetailsActivity a = open("1003", "101");
        a.findViewById(R.id.btnCallSupport).performClick();
        // The number comes from a backend reply, so the dial intent exists only after settle.
        backend.settle();
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI keeps the number exactly as stored, spaces included.
        assertEquals("tel:0700 000 1234", dial.getData().toString());
    }

    @Test
    public void eachStatusHasItsTitleAndSections() throws Exception {
        // sections: A amount card, P pay actions, W reapply card (- hidden), then the detail row count
        String[][] cases = {
                {"1001", "Reviewing", "💸 Application Under Review", "---4"},
                {"1002", "Disbursing", "💸 Disbursement in Progress", "---4"},
                {"1003", "Outstanding", "✓ Active Loan", "AP-6"},
                {"1004", "Overdue", "⚠️ Overdue Loan", "AP-7"},
                {"1005", "Cleared", "Order No. SO1005", "A--6"},
                {"1006", "Rejected", "Reapplication Available", "--W6"},
                {"1007", "Closed", "💸 Application Closed", "---3"},
                {"1008", "Disbursal failed", "⚠️ Disbursal failed", "---0"},
        };
        // Kept so the cleared (index 4) and rejected (index 5) screens can be read again after the
        // loop.
        List<OrderDetailsActivity> opened = new ArrayList<>();
        for (String[] c : cases) {
            OrderDetailsActivity a = open(c[0], "101");
            opened.add(a);
            // The order id is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], text(a.findViewById(R.id.statusSubtitle)));
            assertEquals(c[0], c[2], text(a.findViewById(R.id.statusTitle)));
            // For order 1003 this builds "AP-6": amount card and pay actions shown, reapply card
            // hidden, six detail rows.
            String sections = (shown(a, R.id.amountSummarySection) ? "A" : "-") + (shown(a, R.id.actionsSection) ? "P" : "-")
                    + (shown(a, R.id.cvRejectionWait) ? "W" : "-") + rows(a).size();
            assertEquals(c[0], c[3], sections);
        }
        // Order 1006, unlike 1000, is still inside its wait.
        assertEquals("Wait 5 days to reapply", text(opened.get(5).findViewById(R.id.btnRejectionWait)));
        // A cleared order's initial due date is its due date, not the day it was repaid.
        assertEquals("Initial Due Date=" + api.getOrderDetail("1005").execute().body().getData().getMustRefundTime(), rows(opened.get(4)).get(5));
    }

    @Test
    public void errorRepliesKeepPageHidden() throws Exception {
        // Unknown order: the envelope carries status 404 with a body, so no "Loading error".
        assertFalse(shown(open("9999", "101"), R.id.llMain));
        // No toast at all appears for the 404 envelope.
        assertNull(ShadowToast.getTextOfLatestToast());
        // A reply with no body (HTTP 404) shows "Loading error".
        System.setProperty("someone.baseUrl", System.getProperty("someone.baseUrl") + "none/");
        // The property is changed before open, so this screen's calls go to the "none/" path.
        assertFalse(shown(open("1003", "101"), R.id.llMain));
        assertEquals("Loading error", ShadowToast.getTextOfLatestToast());
    }
}
