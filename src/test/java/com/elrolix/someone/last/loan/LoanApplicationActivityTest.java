/*
 * Runs the loan application screen against a fresh stub backend per test, through the StubBackend
 * rule, and drives it like a user. The tests cover the quote and its recalculation after a term
 * tap or a slider drag, reloading the account and contact on UpdateLoanPageEvents, the order of
 * Confirm's checks and their messages, and applying with or without the selfie step. open starts
 * the backend with a per-test change to the seed, opens the screen for a product and settles.
 * Results are read back from the screen's views and from the backend through the API.
 */
package com.elrolix.someone.last.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.StubBackend;
import com.elrolix.someone.event.UpdateLoanPageEvent;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.response.ContactsBean;
import com.elrolix.someone.http.response.OrderApply;
import com.elrolix.someone.last.contacts.EmergencyContactActivity;
import com.elrolix.someone.last.live.LiveActivity;
import com.elrolix.someone.util.SignUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The loan screen on the stub backend: quote, account, contacts (and the contacts screen's save),
 * Confirm's checks, the apply with and without the selfie step.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanApplicationActivityTest {
    /**
     * One contact as JSON. Tests put it, alone or with a renamed copy, in the array saved through
     * saveContactInfo.
     */
    private static final String TUNDE = "{\"fullName\":\"Tunde Ade\",\"phone\":\"08037654321\",\"relationship\":\"4\"}";
    /**
     * The currency prefix from MyConstants, placed before every formatted amount the screen shows,
     * so the expected strings stay right if it changes.
     */
    private static final String NAIRA = MyConstants.amountUnit;

    /**
     * A new rule instance per test, so each test starts from the seed data with its own change.
     */
    @Rule
    public StubBackend backend = new StubBackend();
    private httpApi api;

    private LoanApplicationActivity open(String productId, Consumer<JsonObject> change) throws Exception {
        // Kept in a field so tests can change or read backend data directly, without going through
        // the screen.
        api = backend.start(change);
        // CAMERA is granted before the screen opens, so tests that reach the selfie step run with
        // the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoanApplicationActivity activity = backend.open(LoanApplicationActivity.class, new Intent().putExtra("productId", productId));
        // Settling before returning means the first quote, account and contacts are already on
        // screen.
        backend.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The applied order: the seed's last is 1008. */
    private OrderApply newOrder() throws Exception {
        // Each call fetches the order again and runs synchronously. It returns the first order the
        // test itself created.
        return api.getOrderDetail("1009").execute().body().getData();
    }

    @Test
    public void quoteShownAndTappedTermKeptThroughRequotesAndApply() throws Exception {
        // Switches off needSelfie on the seed's first product, so Confirm on this screen applies
        // at once instead of opening the selfie step.
        LoanApplicationActivity a = open("101", db -> db.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("needSelfie", 0));
        // The maximum, 50,000, for 7 days at 0.5% a day, less the 5% service fee.
        assertEquals("50000", text(a, R.id.et_loan_amount));
        // 5% of 50,000 is 2,500, leaving 47,500. The interest is 50,000 × 0.005 × 7 = 1,750.
        assertEquals(NAIRA + "47,500.00", text(a, R.id.tv_actual_amount));
        assertEquals(NAIRA + "1,750.00", text(a, R.id.tv_total_interest));
        SeekBar slider = a.findViewById(R.id.slider_loan_amount);
        assertEquals(2000, slider.getMin());
        assertEquals(50000, slider.getMax());
        LinearLayout terms = a.findViewById(R.id.term_buttons_container);
        // The product offers three terms, and the third button is shown but disabled.
        assertEquals(3, terms.getChildCount());
        assertFalse(terms.getChildAt(2).isEnabled());

        ((EditText) a.findViewById(R.id.et_loan_amount)).setText("30000");
        // Tapping the second term with a typed amount asks for a new quote, which arrives after
        // settle.
        terms.getChildAt(1).performClick();
        backend.settle();
        // 30,000 for 14 days at 0.4% a day.
        assertEquals(NAIRA + "1,680.00", text(a, R.id.tv_total_interest));
        // 30,000 × 0.004 × 14 = 1,680 interest, and the repayment is 30,000 + 1,680 = 31,680.
        assertEquals(NAIRA + "31,680.00", text(a, R.id.tv_monthly_repayment));
        assertTrue(terms.getChildAt(1).isSelected());
        assertFalse(terms.getChildAt(0).isSelected());

        // A drag re-quotes for the tapped term: 20,000 for 14 days at 0.4% a day.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(slider).getOnSeekBarChangeListener();
        // The listener is called directly with fromUser true, as a drag would call it. The new
        // quote comes only from onStopTrackingTouch.
        drag.onProgressChanged(slider, 20000, true);
        drag.onStopTrackingTouch(slider);
        backend.settle();
        // 20,000 × 0.004 × 14 = 1,120, which shows the requote kept the tapped 14-day term rather
        // than falling back to the first term.
        assertEquals(NAIRA + "1,120.00", text(a, R.id.tv_total_interest));
        assertTrue(terms.getChildAt(1).isSelected());

        a.findViewById(R.id.btn_confirm).performClick();
        backend.settle();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The gap between creation and repayment time in the new order proves that the tapped
        // term, not the first one, was applied.
        long term = format.parse(newOrder().getMustRefundTime()).getTime() - format.parse(newOrder().getCreateTime()).getTime();
        assertEquals(TimeUnit.DAYS.toMillis(14), term);
        assertEquals(20000, newOrder().getLoanAmount());
    }

    @Test
    public void accountAndContactShownAndReloadedOnEvents() throws Exception {
        LoanApplicationActivity a = open("101", db -> { });
        assertEquals("First Bank", text(a, R.id.tv_bank_name));
        assertEquals("012****789", text(a, R.id.tv_account_number));
        assertEquals("Ngozi Obi", text(a, R.id.tv_contact_name));

        // Card 12 is made the default and Tunde saved as the only contact, directly through the
        // API and behind the open screen's back.
        api.setDefaultCard(SignUtil.signParam(Collections.singletonMap("id", "12"))).execute();
        api.saveContactInfo(SignUtil.signParam("[" + TUNDE + "]")).execute();
        // Until these two events, codes 2 and 3, are posted, the screen keeps showing the old
        // account and contact.
        EventBus.getDefault().post(new UpdateLoanPageEvent(2));
        EventBus.getDefault().post(new UpdateLoanPageEvent(3));
        backend.settle();
        assertEquals("098****321", text(a, R.id.tv_account_number));
        assertEquals("Tunde Ade", text(a, R.id.tv_contact_name));
    }

    @Test
    public void submitWithoutSelfieCreatesTheOrderAndCloses() throws Exception {
        LoanApplicationActivity a = open("102", db -> { });
        // Product 102 needs no selfie in the seed, so Confirm applies at once and the screen
        // closes.
        a.findViewById(R.id.btn_confirm).performClick();
        backend.settle();
        assertTrue(a.isFinishing());
        assertEquals("Easy Loan", newOrder().getProductName());
        assertEquals(20000, newOrder().getLoanAmount());
    }

    @Test
    public void selfieStepThenItsEventSubmits() throws Exception {
        LoanApplicationActivity a = open("101", db -> { });
        a.findViewById(R.id.btn_confirm).performClick();
        // Confirm started the live screen. It is opened through the rule with that same intent so
        // it is destroyed after the test.
        LiveActivity live = backend.open(LiveActivity.class, shadowOf(a).getNextStartedActivity());
        Intent capture = shadowOf(live).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // A 4×4 bitmap under "data" stands in for the camera's reply to the capture request.
        shadowOf(live).receiveResult(capture, Activity.RESULT_OK, photo);
        assertTrue(live.isFinishing());
        // The live screen ends by posting an UpdateLoanPageEvent whose token is 64 lowercase hex
        // characters, which the rule recorded.
        assertTrue(backend.events.get(0).getLiveToken().matches("[0-9a-f]{64}"));

        // The loan screen handles that event and applies, and settle waits for the apply to
        // complete.
        backend.settle();
        assertTrue(a.isFinishing());
        assertEquals("Quick Cash", newOrder().getProductName());
    }

    @Test
    public void confirmChecksStopInTurnWithTheirMessage() throws Exception {
        // Leaves one contact and no default card, so Confirm can reach the contact and E-Wallet
        // checks once the amount is valid.
        LoanApplicationActivity a = open("101", db -> {
            db.getAsJsonArray("contacts").remove(1);
            db.getAsJsonArray("cards").get(0).getAsJsonObject().addProperty("isDefault", "0");
        });
        // Drags past the maximum, or below the minimum (older devices: the slider has no minimum).
        SeekBar slider = a.findViewById(R.id.slider_loan_amount);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(slider).getOnSeekBarChangeListener();
        drag.onProgressChanged(slider, 60000, true);
        // Checks run in turn: the amount range first, then the contacts, then the E-Wallet
        // account. Each stops Confirm with its own message.
        confirmStopsWith(a, "Maximum loan amount" + NAIRA + "50,000");
        drag.onProgressChanged(slider, 1500, true);
        confirmStopsWith(a, "Minimum loan amount" + NAIRA + "2,000");
        drag.onProgressChanged(slider, 30000, true);
        // A typed amount outside the range, or none, stops the same way.
        EditText amount = a.findViewById(R.id.et_loan_amount);
        amount.setText("60000");
        confirmStopsWith(a, "Maximum loan amount" + NAIRA + "50,000");
        // An empty amount counts as below the minimum.
        amount.setText("");
        confirmStopsWith(a, "Minimum loan amount" + NAIRA + "2,000");
        amount.setText("30000");
        // With 30,000 the amount passes, and the single remaining contact stops Confirm.
        confirmStopsWith(a, "Please add an emergency contact person");

        api.saveContactInfo(SignUtil.signParam("[" + TUNDE + "," + TUNDE.replace("Tunde", "Bisi") + "]")).execute();
        // Two contacts are saved and the contacts reloaded through event 3, so the check that
        // stops Confirm is now the E-Wallet one.
        EventBus.getDefault().post(new UpdateLoanPageEvent(3));
        backend.settle();
        confirmStopsWith(a, "Please add an E-Wallet account");
        assertFalse(a.isFinishing());
    }

    private static void confirmStopsWith(LoanApplicationActivity a, String message) {
        a.findViewById(R.id.btn_confirm).performClick();
        // The check reads the dialog shown last and the message view of the dialog_toast layout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Dismissing it means the next check's dialog is the latest one.
        dialog.dismiss();
        // getNextStartedActivity also consumes the recorded intent, so every check confirms that
        // this Confirm started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void contactSavedOnTheContactsScreenReachesIt() throws Exception {
        LoanApplicationActivity a = open("101", db -> db.getAsJsonArray("contacts").remove(1));
        a.findViewById(R.id.btn_edit_contact).performClick();
        EmergencyContactActivity contacts = backend.open(EmergencyContactActivity.class, shadowOf(a).getNextStartedActivity());
        backend.settle();
        // The contacts screen lists the one seed contact left in the form name, phone and
        // relationship.
        assertEquals("Ngozi Obi  08031234567  Parent", text(contacts, R.id.tv_contacts));

        ((EditText) contacts.findViewById(R.id.et_name)).setText("Amaka Eze");
        ((EditText) contacts.findViewById(R.id.et_phone)).setText("08030000000");
        ((Spinner) contacts.findViewById(R.id.sp_relationship)).setSelection(3);
        contacts.findViewById(R.id.btn_save).performClick();
        backend.settle();
        assertTrue(contacts.isFinishing());
        // The new contact is second in the list, after the seed's Ngozi.
        ContactsBean added = api.getContactsListInfo(SignUtil.signParam("{}")).execute().body().getData().get(1);
        assertEquals("Amaka Eze", added.getFullName());
        assertEquals("Friend", added.getRelationshipName());

        // Reloaded with two contacts, Confirm goes on.
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals(LiveActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
