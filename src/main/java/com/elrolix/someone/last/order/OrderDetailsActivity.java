/*
 * Loads one loan order by the id passed in the intent, then renders a status card, an amount
 * summary, a list of detail rows and the repayment actions for it. initializePage works out a
 * single status description string and hands it to all four renderers, so every section branches
 * on the same value. The view fields are bound in onCreate before the asynchronous fetch starts,
 * because the success callback renders straight into them. Payment buttons open dialogs that show
 * account data from the loaded order; the e-wallet dialog checks the entered account and posts a
 * signed repayment request.
 */
package com.elrolix.someone.last.order;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpRequest;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.orderDetailsRequest;
import com.elrolix.someone.http.response.OrderApply;
import com.elrolix.someone.http.response.cardInfoResponse;
import com.elrolix.someone.util.DensityUtil;
import com.elrolix.someone.util.JumpActivityUtils;
import com.elrolix.someone.util.MyUtils;
import com.elrolix.someone.util.OnMultiClickListener;
import com.elrolix.someone.util.ProductStatuesUtil;
import com.elrolix.someone.util.SignUtil;
import com.elrolix.someone.util.ToastUtil;
import com.elrolix.someone.utils.StringUtils;
import com.elrolix.someone.utils.ToastDialog;
import com.xjz.commonlibrary.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Card containers whose backgrounds or visibility change with the order status;
     * cvRejectionWait is made visible only for rejected orders and cvExtension only when the order
     * can be extended.
     */
    private CardView statusSection, amountSummarySection, cvExtension, cvRejectionWait;
    private LinearLayout llMain;
    private LinearLayout detailsContent, actionsSection;
    private ImageView statusIcon, amountIcon;
    private TextView statusTitle, statusSubtitle, totalDueLabel, totalDueAmount;
    private TextView alreadyPaidText;
    Button btnExtension, btnRejectionWait;
    /**
     * Holds the order from the last successful detail response; it is assigned only in
     * getOrderInfo's success path.
     */
    OrderApply mOrderApply;
    /**
     * Product id read from the "productId" extra; it is passed on unchanged when a rejected order
     * is reapplied.
     */
    String selectAppProductId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons, and fitsSystemWindows(false) lets the
        // layout draw underneath it; this runs before setContentView.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init();
        setContentView(R.layout.activity_order_details);

        // Read from the "orderId" extra; if the extra is missing this is null and is still sent to
        // the detail request.
        orderId = getIntent().getStringExtra("orderId");
        selectAppProductId = getIntent().getStringExtra("productId");

        // Initialize views
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Initialize views
        statusSection = findViewById(R.id.statusSection);
        statusIcon = findViewById(R.id.statusIcon);
        statusTitle = findViewById(R.id.statusTitle);
        statusSubtitle = findViewById(R.id.statusSubtitle);

        amountSummarySection = findViewById(R.id.amountSummarySection);
        totalDueLabel = findViewById(R.id.totalDueLabel);
        totalDueAmount = findViewById(R.id.totalDueAmount);
        amountIcon = findViewById(R.id.amountIcon);
        alreadyPaidText = findViewById(R.id.alreadyPaidText);

        detailsContent = findViewById(R.id.detailsContent);

        actionsSection = findViewById(R.id.actionsSection);

        cvExtension = findViewById(R.id.cvExtension);
        btnExtension = findViewById(R.id.btnExtension);
        cvRejectionWait = findViewById(R.id.cvRejectionWait);
        btnRejectionWait = findViewById(R.id.btnRejectionWait);
        llMain = findViewById(R.id.llMain);
        // The main content stays hidden until an order has been rendered, so empty placeholder
        // views are never shown while loading or after a failed load.
        llMain.setVisibility(View.GONE);

        // Initialize page
        findViewById(R.id.btnCallSupport).setOnClickListener(view -> contactSupport());

        // The request is asynchronous; every view above must already be bound because the callback
        // writes to them.
        getOrderInfo(orderId);

    }

    String orderId;

    //获取订单详情
    public void getOrderInfo(String orderId) {
        orderDetailsRequest orderDetailsRequest = new orderDetailsRequest();
        orderDetailsRequest.setId(orderId);
        SignUtil.signParam(orderDetailsRequest);
        httpApi api = RetrofitHelper.getRetrofit().create(httpApi.class);
        Call<SaasHttpResponse<OrderApply>> call = api.getOrderDetail(orderId);
        call.enqueue(new BaseCallBack<SaasHttpResponse<OrderApply>, OrderApply>(this, true, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<OrderApply>> call, Response<SaasHttpResponse<OrderApply>> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        try {
                            mOrderApply = response.body().getData();
                            initializePage(mOrderApply);
                            llMain.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Call<SaasHttpResponse<OrderApply>> call, Response<SaasHttpResponse<OrderApply>> response) {
                super.onError(call, response);
                // A toast appears only when the error response has no body.
                if (response.body() == null) {
                    CommonUtils.showToast(OrderDetailsActivity.this, "Loading error");
                }
            }
        });
    }

    /**
     * Computes the status description once from the order status and overdue days, then renders
     * the status card, amount summary, details and actions in that order, all keyed on the same
     * string.
     */
    public void initializePage(OrderApply data) {
        // set product name
        getSupportActionBar().setSubtitle(data.getProductName());
        // The renderers compare this string against "Overdue", "Disbursal failed", "Outstanding",
        // "Rejected", "Disbursing", "Cleared", "Reviewing" and "Closed"; any other value takes
        // each renderer's fallback branch.
        String orderStatus = ProductStatuesUtil.getOrderStatusDesc(data.getStatus(), data.getOverdueDays());
        renderStatusSection(orderStatus, data);
        renderAmountSummary(orderStatus, data);
        renderDetails(orderStatus, data);
        renderActions(orderStatus, data);
    }

    /**
     * Chooses a title, an icon and five colour resource ids for the status, then styles the status
     * card with them; each branch sets all seven, so they are always assigned before use.
     */
    private void renderStatusSection(String status, OrderApply data) {
        String title;
        int iconRes;
        int bgColor;

        // These hold colour resource ids, not colour values; ContextCompat.getColor resolves them
        // further down.
        int borderColor;
        int iconBgColor;
        int titleColor;
        int subtitleColor;

        if ("Overdue".equals(status)) {
            title = "⚠️ Overdue Loan";
            iconRes = R.drawable.ic_exclamation_triangle;
            bgColor = R.color.red_100;
            borderColor = R.color.red_300;
            iconBgColor = R.color.red_500;
            titleColor = R.color.red_900;
            subtitleColor = R.color.red_700;
        } else if ("Disbursal failed".equals(status)) {
            title = "⚠️ Disbursal failed";
            iconRes = R.drawable.ic_exclamation_triangle;
            bgColor = R.color.red_100;
            borderColor = R.color.red_300;
            iconBgColor = R.color.red_500;
            titleColor = R.color.red_900;
            subtitleColor = R.color.red_700;
        } else if ("Outstanding".equals(status)) {
            title = "✓ Active Loan";
            iconRes = R.drawable.ic_check_circle;
            bgColor = R.color.green_100;
            borderColor = R.color.green_300;
            iconBgColor = R.color.green_500;
            titleColor = R.color.green_900;
            subtitleColor = R.color.green_700;
        } else if ("Rejected".equals(status)) {
            title = "Reapplication Available";
            iconRes = R.drawable.new_ic_refresh;
            bgColor = R.color.yellow_100;
            borderColor = R.color.yellow_300;
            iconBgColor = R.color.yellow_500;
            titleColor = R.color.yellow_900;
            subtitleColor = R.color.yellow_700;
        } else if ("Disbursing".equals(status)) {
            title = "💸 Disbursement in Progress";
            iconRes = R.drawable.ic_disbursement;
            bgColor = R.color.blue_100;
            borderColor = R.color.blue_300;
            iconBgColor = R.color.blue_500;
            titleColor = R.color.blue_900;
            subtitleColor = R.color.blue_700;
        } else if ("Cleared".equals(status)) {
            title = "Loan Fully Settled";
            iconRes = R.drawable.new_ic_check_circle;
            bgColor = R.color.green_100;
            borderColor = R.color.green_300;
            iconBgColor = R.color.green_500;
            titleColor = R.color.green_900;
            subtitleColor = R.color.green_700;
        } else if ("Reviewing".equals(status)) {
            title = "💸 Application Under Review";
            iconRes = R.drawable.ic_time_open;
            bgColor = R.color.blue_100;
            borderColor = R.color.blue_300;
            iconBgColor = R.color.blue_500;
            titleColor = R.color.blue_900;
            subtitleColor = R.color.blue_700;
        } else {
            title = "💸 Application Closed";
            iconRes = R.drawable.new_ic_close;
            bgColor = R.color.blue_100;
            borderColor = R.color.blue_300;
            iconBgColor = R.color.blue_500;
            titleColor = R.color.blue_900;
            subtitleColor = R.color.blue_700;
        }

        // Set background
        GradientDrawable bgDrawable = new GradientDrawable();
        // Corner radius is 15dp converted to pixels, while the stroke width of 2 is passed in raw
        // pixels.
        bgDrawable.setCornerRadius(DensityUtil.dip2px(this, 15));
        bgDrawable.setStroke(2, ContextCompat.getColor(this, borderColor));
        bgDrawable.setColor(ContextCompat.getColor(this, bgColor));
        statusSection.setBackground(bgDrawable);

        // Set icon background
        GradientDrawable iconBg = (GradientDrawable) statusIcon.getBackground();
        iconBg.setColor(ContextCompat.getColor(this, iconBgColor));

        statusIcon.setImageResource(iconRes);

        statusTitle.setText(title);
        statusTitle.setTextColor(ContextCompat.getColor(this, titleColor));
        // getStatueTitle returns its argument unchanged, so the subtitle shows the raw status
        // description, for example "Overdue".
        statusSubtitle.setText(getStatueTitle(status));
        // For cleared orders the title just set is overwritten with the order number.
        if ("Cleared".equals(status)) {
            statusTitle.setText("Order No. " + data.getOrderNo());
        }
        statusSubtitle.setTextColor(ContextCompat.getColor(this, subtitleColor));
    }

    /**
     * Hides the summary for rejected, closed, disbursing, reviewing and disbursal-failed orders.
     * Cleared orders show the total repaid and return early, and every other status, including
     * Outstanding, shows the unpaid amount.
     */
    private void renderAmountSummary(String status, OrderApply data) {
        if ("Rejected".equals(status) || "Closed".equals(status) ||
                "Disbursing".equals(status) || "Reviewing".equals(status) || "Disbursal failed".equals(status)) {
            amountSummarySection.setVisibility(View.GONE);
            return;
        }

        amountSummarySection.setVisibility(View.VISIBLE);
        String label;
        int bgColor, borderColor, iconBgColor;
        int iconRes;
        int labelColor;
        int amountColor;
        // In this branch the colours are resolved to colour values straight away, so the
        // background is built inline and the method returns before the shared code, which would
        // otherwise call getColor on values that are not resource ids.
        if ("Cleared".equals(status)) {

            labelColor = ContextCompat.getColor(this, R.color.green_700);
            amountColor = ContextCompat.getColor(this, R.color.green_900);
            bgColor = ContextCompat.getColor(this, R.color.green_100);
            borderColor = ContextCompat.getColor(this, R.color.green_200);


            // Set background
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(DensityUtil.dip2px(this, 15));
            bgDrawable.setStroke(2, borderColor);
            bgDrawable.setColor(bgColor);
            amountSummarySection.setBackground(bgDrawable);
            totalDueLabel.setText("TOTAL REPAID");
            totalDueLabel.setTextColor(labelColor);
            // The amount is concatenated raw after the currency prefix, without the AmountFormat
            // call used in the detail rows.
            totalDueAmount.setText(MyConstants.amountUnit + data.getTotalRepaidAmount());
            totalDueAmount.setTextColor(amountColor);

            // Set icon background
            GradientDrawable bgIconDrawable = (GradientDrawable) amountIcon.getBackground();
            bgIconDrawable.setColor(ContextCompat.getColor(this, R.color.green_500));

            amountIcon.setImageResource(R.drawable.ic_qb_icon);
            // The extra line shows the repay time and appears only when the refund amount is above
            // zero.
            if (data.getRefundAmount() > 0) {
                alreadyPaidText.setVisibility(View.VISIBLE);
                alreadyPaidText.setText("Cleared on :" + data.getRepayTime());
                alreadyPaidText.setTextColor(labelColor);
            } else {
                alreadyPaidText.setVisibility(View.GONE);
            }
            return;
        } else if ("Overdue".equals(status)) {
            label = "Total Due (including overdue fee)";
            iconRes = R.drawable.ic_exclamation_circle;
            bgColor = R.color.red_100;
            borderColor = R.color.red_200;
            iconBgColor = R.color.red_500;
            labelColor = ContextCompat.getColor(this, R.color.red_700);
            amountColor = ContextCompat.getColor(this, R.color.red_900);
        } else {
            // Outstanding
            label = "Amount Due";
            iconRes = R.drawable.ic_arrow_forward;
            bgColor = R.color.green_100;
            borderColor = R.color.green_200;
            iconBgColor = R.color.green_500;
            labelColor = ContextCompat.getColor(this, R.color.green_700);
            amountColor = ContextCompat.getColor(this, R.color.green_900);
        }

        // Set background
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(DensityUtil.dip2px(this, 15));
        bgDrawable.setStroke(2, ContextCompat.getColor(this, borderColor));
        bgDrawable.setColor(ContextCompat.getColor(this, bgColor));
        amountSummarySection.setBackground(bgDrawable);

        totalDueLabel.setText(label);
        totalDueLabel.setTextColor(labelColor);

        // Both the Overdue and Outstanding summaries display getUnpaidAmount concatenated raw
        // after the currency prefix.
        totalDueAmount.setText(MyConstants.amountUnit + data.getUnpaidAmount());
        totalDueAmount.setTextColor(amountColor);

        // Set icon background
        GradientDrawable iconBg = (GradientDrawable) amountIcon.getBackground();
        iconBg.setColor(ContextCompat.getColor(this, iconBgColor));

        amountIcon.setImageResource(iconRes);

        // An "Already paid" line appears only for a positive refund amount; zero hides it.
        if (data.getRefundAmount() > 0) {
            alreadyPaidText.setVisibility(View.VISIBLE);
            alreadyPaidText.setText("Already paid:" + MyConstants.amountUnit + data.getRefundAmount());
            alreadyPaidText.setTextColor(labelColor);
        } else {
            alreadyPaidText.setVisibility(View.GONE);
        }
    }

    /**
     * Removes all earlier rows first so a repeat render does not duplicate them, then appends rows
     * in display order for the status. Statuses with no branch, such as "Disbursal failed", leave
     * the list empty.
     */
    private void renderDetails(String status, OrderApply data) {
        detailsContent.removeAllViews();

        if ("Overdue".equals(status)) {
            Double refundAmount = data.getRefundAmount();
            addDetailRow("Original Loan Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            // The leading "-" shows the paid amount as a deduction from the loan.
            addDetailRow("Amount Paid", "-" + MyConstants.amountUnit + CommonUtils.AmountFormat(refundAmount), R.color.green_600);
            addDetailRow("Due Date", formatDate(data.getMustRefundTime()), R.color.red_600);
            addDetailRow("Overdue Days", data.getOverdueDays() + " days", R.color.red_600);
            addDetailRow("Overdue Fee", MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getOverdueInterest())), R.color.red_600);
            addDetailRow("Remaining Due", MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getRemainingDueAmount())), R.color.orange_600);
            // The total row uses the reduced unpaid amount, not the plain unpaid amount shown in
            // the summary card.
            addTotalRow("Total Amount Due", MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getReducedUnpaidAmount())));
        } else if ("Outstanding".equals(status)) {
            double refundAmount = data.getRefundAmount();
            // The remaining-days number is cut down to an int and then widened to long; negative
            // values are clamped to 0 only when displayed below.
            long daysRemaining = data.getRemainDays().intValue();
            addDetailRow("Original Loan Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            // Unlike the Overdue branch, the paid amount here is concatenated unformatted, so a
            // value of 150.0 is shown with its ".0".
            addDetailRow("Amount Paid", "-" + MyConstants.amountUnit + refundAmount, R.color.green_600);
            addDetailRow("Applied Date", data.getCreateTime());
            addDetailRow("Due Date", data.getMustRefundTime());
            // For example, a remain-days value of -3 is displayed as "0 days".
            addDetailRow("Days Remaining", (daysRemaining > 0 ? daysRemaining : 0) + " days", R.color.green_600);
            addTotalRow("Amount Due", MyConstants.amountUnit + data.getUnpaidAmount());
        } else if ("Rejected".equals(status)) {
            long rejectRemainDays = data.getRejectRemainDays().intValue();
            cvRejectionWait.setVisibility(View.VISIBLE);
            // No days left (zero or fewer) unlocks reapplying. A positive wait keeps the wait
            // label and attaches no click handler.
            if (rejectRemainDays > 0) {
                btnRejectionWait.setText("Wait " + rejectRemainDays + " days to reapply");
            } else {
                btnRejectionWait.setBackgroundResource(R.drawable.bg_button_blue);
                btnRejectionWait.setText("reapply");
                btnRejectionWait.setTextColor(ContextCompat.getColor(this, R.color.white));
                // Reapplying opens the apply screen for the product id taken from the launching
                // intent, not from the loaded order.
                btnRejectionWait.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        JumpActivityUtils.gotoOrderApplyActivity(OrderDetailsActivity.this, selectAppProductId);
                    }
                });
            }
            addDetailRow("Application Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            addDetailRow("Applied Date", data.getCreateTime());
            addDetailRow("Rejection Date", data.getApprovalTime());
            addDetailRow("Can Reapply On", data.getReapplyAbleTime(), R.color.yellow_600);
            // A negative wait is displayed as 0 days.
            addDetailRow("Days Remaining", (rejectRemainDays > 0 ? rejectRemainDays : 0) + " days", R.color.yellow_600);
            addDetailRow("Rejection Reason", data.getRejectReason(), R.color.red_700);
        } else if ("Disbursing".equals(status)) {
            addDetailRow("Application Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            addDetailRow("Applied Date", data.getCreateTime());
            addDetailRow("Disbursing Status", "Disbursing", R.color.blue_600);
            // Dates and times in these rows are shown exactly as the server strings arrive, with
            // no formatting.
            addDetailRow("Expected Completion", data.getExpectedDisbursementTime(), R.color.blue_600);
        } else if ("Reviewing".equals(status)) {
            addDetailRow("Application Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            addDetailRow("Applied Date", data.getCreateTime());
            addDetailRow("Status", "Under Review", R.color.blue_600);
            addDetailRow("Expected Result", data.getExceptedDate(), R.color.blue_600);
        } else if ("Closed".equals(status)) {
            addDetailRow("Application Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            addDetailRow("Applied Date", data.getCreateTime());
            addDetailRow("Status", "Closed", R.color.blue_600);
        } else if ("Cleared".equals(status)) {
            addDetailRow("Loan Product", data.getProductName());
            addDetailRow("Principal Amount", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getLoanAmount())));
            // For cleared orders the "Interest Paid" row shows the overdue interest value.
            addDetailRow("Interest Paid", MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getOverdueInterest())), R.color.green_600);
            addDetailRow("Service Fees", MyConstants.amountUnit + CommonUtils.AmountFormat(Long.valueOf(data.getTotalExtraFeeAmount())), R.color.green_600);
            addDetailRow("Disbursed On", data.getDisbursementTime());
            addDetailRow("Initial Due Date", data.getMustRefundTime());
        }
    }

    /**
     * Shows the actions section only for Outstanding and Overdue orders, and reveals the extension
     * card when the order allows extending. The payment buttons are configured by
     * MyConstants.country whatever the section's visibility, and listeners are attached on every
     * render, replacing the earlier ones.
     */
    private void renderActions(String status, OrderApply data) {
        if (!"Outstanding".equals(status) && !"Overdue".equals(status)) {
            actionsSection.setVisibility(View.GONE);
        } else {
            actionsSection.setVisibility(View.VISIBLE);
            if (data.getCanOrderExtend()) {
                cvExtension.setVisibility(View.VISIBLE);
            }
        }
        // With country value 1 the online and VA buttons are shown; the online button is hidden
        // again when the repay account info or its payment URL is missing. That makes goRepay
        // reachable only while that URL exists.
        if (MyConstants.country == 1) {
            findViewById(R.id.btnUssdPayment).setVisibility(View.GONE);
            findViewById(R.id.btnWalletPayment).setVisibility(View.GONE);
            findViewById(R.id.btnOnlinePayment).setVisibility(View.VISIBLE);
            findViewById(R.id.btnVaPayment).setVisibility(View.VISIBLE);
            if (data.getOrderRepayAccountInfoVO() == null
                    || StringUtils.isEmpty(data.getOrderRepayAccountInfoVO().getMonnifyRepayUrl())) {
                findViewById(R.id.btnOnlinePayment).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.btnVaPayment).setVisibility(View.GONE);
            findViewById(R.id.btnVaPayment).setVisibility(View.GONE);
            findViewById(R.id.btnUssdPayment).setVisibility(View.VISIBLE);
            findViewById(R.id.btnWalletPayment).setVisibility(View.VISIBLE);
        }
        Button onlinePayment = findViewById(R.id.btnOnlinePayment);
        // With country value 2 the online button is relabelled; in that branch its visibility is
        // left as the layout or an earlier render set it.
        if (MyConstants.country == 2) {
            onlinePayment.setText("E-wallet");
        }

        onlinePayment.setOnClickListener(view -> {
            // Handle online payment
            paymentOnline(data);
        });

        // Both the wallet button and the online button call paymentOnline, which picks the dialog
        // by country.
        findViewById(R.id.btnWalletPayment).setOnClickListener(view -> paymentOnline(data));
        findViewById(R.id.btnVaPayment).setOnClickListener(view -> paymentVA(data));
        findViewById(R.id.btnUssdPayment).setOnClickListener(view -> paymentUSSD(data));
        // The extension screen receives the loaded order's id under the "orderId" extra.
        btnExtension.setOnClickListener(view -> {
            Intent i = new Intent(this, LoanExtensionActivity.class);
            i.putExtra("orderId", data.getId());
            startActivity(i);
        });
    }

    /**
     * Detail row whose value uses the default gray_800 colour.
     */
    private void addDetailRow(String label, String value) {
        addDetailRow(label, value, R.color.gray_800);
    }

    /**
     * Inflating with detailsContent as parent but without attaching it gives the row the parent's
     * layout params before it is added explicitly. color must be a colour resource id, because it
     * is resolved through ContextCompat.getColor.
     */
    private void addDetailRow(String label, String value, int color) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.detail_row_item, detailsContent, false);

        TextView labelView = rowView.findViewById(R.id.detailLabel);
        labelView.setText(label);

        TextView valueView = rowView.findViewById(R.id.detailValue);
        valueView.setText(value);
        valueView.setTextColor(ContextCompat.getColor(this, color));

        detailsContent.addView(rowView);
    }

    /**
     * Total rows use a separate layout and keep that layout's own text colours.
     */
    private void addTotalRow(String label, String value) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.detail_total_row_item, detailsContent, false);

        TextView labelView = rowView.findViewById(R.id.detailLabel);
        labelView.setText(label);

        TextView valueView = rowView.findViewById(R.id.detailValue);
        valueView.setText(value);

        detailsContent.addView(rowView);
    }

    /**
     * Parses a yyyy-MM-dd due date (local midnight) and returns whole days from now.
     * TimeUnit.convert truncates toward zero, so a due date 36 hours away gives 1. A null or
     * unparsable input gives 0.
     */
    private long calculateDaysRemaining(String mustRefundTime) {
        if (mustRefundTime == null) return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date dueDate = sdf.parse(mustRefundTime);
            Date currentDate = new Date();
            long diff = dueDate.getTime() - currentDate.getTime();
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns "N/A" for null and the input unchanged when it cannot be parsed.
     * SimpleDateFormat.parse(String) stops after the pattern, so a value with a trailing time part
     * comes back as only its date.
     */
    private String formatDate(String dateString) {
        if (dateString == null) return "N/A";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            return dateString;
        }
    }

    private void contactSupport() {
        MyUtils.kfUtil(this);
    }

    // Payment methods
    private void paymentOnline(OrderApply data) {
        if (MyConstants.country == 1) {
            goRepay(data);
        } else {
            if (data.getOrderRepayAccountInfoVO() == null) {
                ToastUtil.showToast("Abnormal repayment information");
                return;
            }
            ugxRepay(data.getId(), data.getUnpaidAmount(), data.getOrderRepayAccountInfoVO().getRepayWalletAccount());
        }
    }

    private void paymentVA(OrderApply data) {
        initMonifyView(data);
    }

    private void paymentUSSD(OrderApply data) {
        ussdPay(data);
    }


    /**
     * Shows the online payment dialog, reusing the e-wallet layout with the wallet fields hidden
     * and the online remark shown. Confirming opens the order's payment URL, and the dialog is
     * dismissed either way.
     */
    public void goRepay(OrderApply data) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_online);
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen; the
        // transparent window background lets the layout's own shape show.
        dialog.getWindow().setLayout(DensityUtil.getScreenWidth(this) * 8 / 10, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmount = dialog.findViewById(R.id.tvPaymentAmount);
        TextInputEditText etEwalletAccount = dialog.findViewById(R.id.etEwalletAccount);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        TextView tvTitleTwo = dialog.findViewById(R.id.tvTitleTwo);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvAmountTitle = dialog.findViewById(R.id.tvAmountTitle);
        tvTitle.setText("Online Payment");
        tvTitleTwo.setText("You will complete the repayment through Monnify  online payment platform");
        tvAmountTitle.setText("Payment Amount");
        tvPaymentAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getUnpaidAmount())));
        dialog.findViewById(R.id.tilWalletRemark).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvWalletRemark).setVisibility(View.GONE);
        dialog.findViewById(R.id.llOnlineRemark).setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnSubmit.setText("Confirm Payment");
        btnSubmit.setOnClickListener(v -> {
                    if (data != null) {
                        String monnifyRepayUrl = data.getOrderRepayAccountInfoVO().getMonnifyRepayUrl();
                        if (CommonUtils.isNotEmpty(monnifyRepayUrl)) {

                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri uri = Uri.parse(monnifyRepayUrl);
                                intent.setData(uri);
                                startActivity(intent);
                            } catch (Exception e) {
                                // startActivity throws ActivityNotFoundException when no app can
                                // view the URL; in that case the URL is opened in the in-app web
                                // screen.
                                JumpActivityUtils.gotoWebActivity(OrderDetailsActivity.this, "Repayment", monnifyRepayUrl);
                            }
                        }
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
        );
        dialog.show();
    }

    /**
     * Shows the virtual-account dialog with the unpaid amount, bank name and account number. When
     * the repay account info is missing, those two fields keep their layout text, and the copy
     * button copies whatever tvVANumber currently displays.
     */
    public void initMonifyView(OrderApply data) {
        if (data != null) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_payment_va);
            dialog.getWindow().setLayout(DensityUtil.getScreenWidth(this) * 8 / 10, LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tvPaymentAmount = dialog.findViewById(R.id.tvPaymentAmountVA);
            TextView tvBankName = dialog.findViewById(R.id.tvBankName);
            TextView tvVANumber = dialog.findViewById(R.id.tvVANumber);
            ImageView btnCopy = dialog.findViewById(R.id.btnCopyVA);
            Button btnClose = dialog.findViewById(R.id.btnCloseVA);
            TextView tvTitle = dialog.findViewById(R.id.tvTitleDes);
            TextView tvAccountTitle = dialog.findViewById(R.id.tvTitle);
            TextView amountTitle = dialog.findViewById(R.id.tvAmountTitle);
            tvAccountTitle.setText("VA Account Payment");
            tvTitle.setText("Transfer to the virtual account below");
            amountTitle.setText("Payment Amount");
            tvPaymentAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getUnpaidAmount())));
            if (data != null && data.getOrderRepayAccountInfoVO() != null) {
                tvBankName.setText(data.getOrderRepayAccountInfoVO().getReservedBankName());
                tvVANumber.setText(data.getOrderRepayAccountInfoVO().getReservedAccountNumber());
            }

            btnCopy.setOnClickListener(v -> copyToClipboard(tvVANumber.getText().toString(), "VA Account Number"));

            btnClose.setOnClickListener(v -> dialog.dismiss());

            dialog.show();

        }
    }

    /**
     * Shows the USSD dialog with the unpaid amount and the order's USSD code; the copy button
     * copies that same code string.
     */
    private void ussdPay(OrderApply data) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_ussd);
        dialog.getWindow().setLayout(DensityUtil.getScreenWidth(this) * 8 / 10, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmount = dialog.findViewById(R.id.tvPaymentAmountUSSD);
        TextView tvUSSDCode = dialog.findViewById(R.id.tvUSSDCode);
        ImageView btnCopy = dialog.findViewById(R.id.btnCopyUSSD);
        Button btnClose = dialog.findViewById(R.id.btnCloseUSSD);
        TextView tvTitle = dialog.findViewById(R.id.tvTitleDes);
        TextView tvAccountTitle = dialog.findViewById(R.id.tvTitle);
        TextView amountTitle = dialog.findViewById(R.id.tvAmountTitle);
        tvAccountTitle.setText("USSD Payment");
        tvTitle.setText("Dial the code below from your registered phone number");
        amountTitle.setText("Payment Amount");

        // Without repay account info the dialog shows and copies an empty code.
        String ussdCode = data.getOrderRepayAccountInfoVO() == null ? "" : data.getOrderRepayAccountInfoVO().getUssdCode();
        tvPaymentAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(Double.valueOf(data.getUnpaidAmount())));
        tvUSSDCode.setText(ussdCode);

        btnCopy.setOnClickListener(v -> copyToClipboard(ussdCode, "USSD Code"));

        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * The label is used both as the clip description and in the confirmation toast, for example
     * "USSD Code copied!".
     */
    private void copyToClipboard(String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, label + " copied!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the e-wallet dialog prefilled with the stored account. On submit it checks the trimmed
     * entry, sends a signed repayment request for the full amount, and closes the dialog without
     * waiting for the response.
     */
    public void ugxRepay(String orderId, Double amount, String account) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_ewallet);
        dialog.getWindow().setLayout(DensityUtil.getScreenWidth(this) * 8 / 10, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmount = dialog.findViewById(R.id.tvPaymentAmount);
        TextInputEditText etEwalletAccount = dialog.findViewById(R.id.etEwalletAccount);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        tvPaymentAmount.setText(MyConstants.amountUnit + amount);
        etEwalletAccount.setText(account);

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnSubmit.setOnClickListener(v -> {
            String ewalletAccount = etEwalletAccount.getText().toString().trim();
            // Only length is checked: 9 or 10 characters pass, so 8 or 11 are rejected, and the
            // characters are not required to be digits.
            if (TextUtils.isEmpty(ewalletAccount) || ewalletAccount.length() < 9 || ewalletAccount.length() > 10) {
                Toast.makeText(this, "Please enter Effective e-wallet account", Toast.LENGTH_SHORT).show();
                return;
            }
            // A 10-character account must also begin with "0"; a 9-character one may begin with
            // anything.
            if (ewalletAccount.length() == 10) {
                if (!ewalletAccount.startsWith("0")) {
                    Toast.makeText(this, "Please enter Effective e-wallet account", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            orderDetailsRequest orderDetailsRequest = new orderDetailsRequest();
            orderDetailsRequest.setOrderId(orderId);
            orderDetailsRequest.setAmount(amount);
            orderDetailsRequest.setWalletAccount(ewalletAccount);
            // signParam returns the signed wrapper, and that wrapper, not the plain request
            // object, becomes the body of the repayment call.
            SaasHttpRequest signedParams = SignUtil.signParam(orderDetailsRequest);
            httpApi api = RetrofitHelper.getRetrofit().create(httpApi.class);
            Call<SaasHttpResponse> call = api.ugxRepay(signedParams);
            call.enqueue(new BaseCallBack<SaasHttpResponse, SaasHttpResponse>(this, true, true) {
                @Override
                public void onSuccess(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 200) {
                            new ToastDialog(OrderDetailsActivity.this, "Payment successful").show();
                        }
                    }
                }

                @Override
                public void onError(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                    super.onError(call, response);
                    if (response.body() == null) {
                        CommonUtils.showToast(OrderDetailsActivity.this, "Loading error");
                    }
                }

            });
            // The dialog closes as soon as the request is queued; the outcome is reported later by
            // ToastDialog or a toast on the activity.
            dialog.dismiss();
        });
        dialog.show();
    }

    // Repays with the default wallet account from the list
    public void showAllCard(List<cardInfoResponse.WalletInfoList> datas, String id, Double amount) {
        // A null list sends nothing. Only the first wallet whose isDefault is "1" is used, because
        // of the break, and a list without such a wallet sends no request. On success the activity
        // also finishes, unlike ugxRepay.
        if (datas != null) {
            for (cardInfoResponse.WalletInfoList walletInfo : datas) {
                if ("1".equals(walletInfo.getIsDefault())) {
                    orderDetailsRequest orderDetailsRequest = new orderDetailsRequest();
                    orderDetailsRequest.setOrderId(id);
                    orderDetailsRequest.setAmount(amount);
                    orderDetailsRequest.setWalletAccount(walletInfo.getAccountNo());
                    SaasHttpRequest signedParams = SignUtil.signParam(orderDetailsRequest);
                    httpApi api = RetrofitHelper.getRetrofit().create(httpApi.class);
                    Call<SaasHttpResponse> call = api.ugxRepay(signedParams);
                    call.enqueue(new BaseCallBack<SaasHttpResponse, SaasHttpResponse>(this, true, true) {
                        @Override
                        public void onSuccess(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                            if (response.body() != null) {
                                if (response.body().getStatus() == 200) {
                                    new ToastDialog(OrderDetailsActivity.this, "Payment successful").show();
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                            super.onError(call, response);
                            if (response.body() == null) {
                                CommonUtils.showToast(OrderDetailsActivity.this, "Loading error");
                            }
                        }

                    });
                    break;
                }
            }

        }
    }

    private void showEWalletPaymentDialog() {

    }

    /**
     * Returns the status unchanged, so the status card subtitle is always the status description
     * itself.
     */
    public String getStatueTitle(String status) {
        return status;
    }

}
