/*
 * Lets a borrower request a loan-term extension for one order and then pay its fee. The screen
 * loads the order's extension details once and keeps them in beanExtensionAmountBean, which every
 * later view and dialog reads. If the order is not yet extended, a day picker and fee summary are
 * shown and submitted as an application. Once applied, a payment panel replaces it, offering
 * online and virtual-account payment when MyConstants.country is 1 and e-wallet and USSD payment
 * otherwise. All views are swapped inside one container, so only one panel is shown at a time.
 */
package com.elrolix.someone.last.order;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpRequest;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.ExtensionApplyBean;
import com.elrolix.someone.http.request.orderDetailsRequest;
import com.elrolix.someone.http.response.BindCardTypeResponse;
import com.elrolix.someone.http.response.ExtensionAmountBean;
import com.elrolix.someone.last.order.model.LoanProduct;
import com.elrolix.someone.util.DensityUtil;
import com.elrolix.someone.util.JumpActivityUtils;
import com.elrolix.someone.util.SignUtil;
import com.elrolix.someone.util.ToastUtil;
import com.elrolix.someone.utils.StringUtils;
import com.elrolix.someone.utils.ToastDialog;
import com.elrolix.someone.utils.dateDialog.ToastDialogUtil;
import com.xjz.commonlibrary.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Needs an "orderId" string extra in the launching intent; it is sent with every request and
 * payment.
 */
public class LoanExtensionActivity extends AppCompatActivity {

    // Header Views
    private TextView tvHeaderTitle;
    private TextView tvHeaderSubtitle;
    private ImageButton btnBack;

    // Order Info Views
    private TextView tvOrderNumber;
    private TextView tvLoanAmount;
    private TextView tvDueAmount;
    private TextView tvDueDate;

    // Extension Container
    private LinearLayout extensionFormContainer;

    // Data
    private String orderId;
    /**
     * Page model built from the server response; the payment panel and dialogs read its extension
     * fee and days from here.
     */
    private LoanProduct currentProductStatus;
    /**
     * Placeholder until the response arrives; it is then set to the first offered option and later
     * to whatever day button is tapped. getBeanData uses it as the lookup key, so it must match
     * one of the offered day counts.
     */
    private int selectedExtensionDays = 30;
    private String extensionAmount = "";
    /**
     * Set only by a successful detail response; null until then, and getBeanData and the dialogs
     * check it before use.
     */
    ExtensionAmountBean beanExtensionAmountBean;
    /**
     * Stays empty when the response has no repay account info; it pre-fills the e-wallet field and
     * is sent with the extension application.
     */
    String walletAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_extension);

        // 获取传递的订单ID
        orderId = getIntent().getStringExtra("orderId");

        // Views must be bound before the request is started, because its callback writes into
        // them.
        initViews();

        // 初始化页面
        initializePage();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Header Views
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        tvHeaderSubtitle = findViewById(R.id.tvHeaderSubtitle);
        btnBack = findViewById(R.id.btnBack);

        // Order Info Views
        tvOrderNumber = findViewById(R.id.tvOrderNumber);
        tvLoanAmount = findViewById(R.id.tvLoanAmount);
        tvDueAmount = findViewById(R.id.tvDueAmount);
        tvDueDate = findViewById(R.id.tvDueDate);

        // Extension Container
        extensionFormContainer = findViewById(R.id.extensionFormContainer);

        // 返回按钮
        btnBack.setOnClickListener(v -> finish());
    }

    /**
     * 初始化页面
     */
    private void initializePage() {
        // A single request drives the whole page; everything below the header is rendered only
        // from its callback.
        RetrofitHelper.getRetrofit().create(httpApi.class).getExtensionDetail(orderId)
                .enqueue(new BaseCallBack<SaasHttpResponse<ExtensionAmountBean>, ExtensionAmountBean>(this, true, true) {
                    @Override
                    public void onSuccess(Call<SaasHttpResponse<ExtensionAmountBean>> call, Response<SaasHttpResponse<ExtensionAmountBean>> response) {
                        // A response whose status is not 200 renders nothing, and the container
                        // keeps its layout content; failed calls go to onError.
                        if (response.body() != null && response.body().getStatus() == 200) {
                            try {
                                // Any null field read in this block throws and is caught below,
                                // which replaces the form with the error text.
                                beanExtensionAmountBean = response.body().getData();
                                // 加载产品和状态信息
                                LoanProduct product = new LoanProduct();
                                product.setStatus("active");
                                product.setAmount(beanExtensionAmountBean.getOrderInfoVO().getLoanAmount());
                                product.setAppliedDate(beanExtensionAmountBean.getOrderInfoVO().getCreateTime());
                                // The due date is stored as already-formatted text converted from
                                // the must-refund timestamp; formatDate only passes it through.
                                product.setDueDate(CommonUtils.timeStamp2Date10(beanExtensionAmountBean.getOrderInfoVO().getMustRefundTime()));
                                // The first option becomes the default selection. When the list is
                                // empty, a toast is shown, and the form that follows cannot be
                                // built, so the page shows its error text instead.
                                if (!beanExtensionAmountBean.getAvailableExtensionDays().isEmpty()) {
                                    product.setTerm("" + beanExtensionAmountBean.getAvailableExtensionDays().get(0).getExtensionDays());
                                    product.setExtensionDays(beanExtensionAmountBean.getAvailableExtensionDays().get(0).getExtensionDays());
                                    // intValue drops the fraction, so a fee of 1500.75 is stored
                                    // and later shown and charged as 1500.
                                    product.setExtensionFee(beanExtensionAmountBean.getAvailableExtensionDays().get(0).getExampleTotalExtensionFee().intValue());
                                    selectedExtensionDays = beanExtensionAmountBean.getAvailableExtensionDays().get(0).getExtensionDays();
                                } else {
                                    ToastUtil.showToast("Abnormal extension configuration information");
                                }
                                // The unpaid amount is what renderOrderInfo shows as due, unless
                                // it is not positive.
                                product.setDueAmount(beanExtensionAmountBean.getOrderInfoVO().getUnpaidAmount());                            //未偿还部分
                                // The server's extended flag picks the panel: false gives the
                                // application form and true jumps straight to payment.
                                product.setExtensionStatus(beanExtensionAmountBean.getIsExtended() ? "applied" : "none");

                                product.setOrderNumber(beanExtensionAmountBean.getOrderInfoVO().getOrderNo());
                                if (beanExtensionAmountBean != null) {
                                    if (beanExtensionAmountBean.getOrderInfoVO() != null) {
                                        if (beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO() != null) {
                                            walletAccount = beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO().getRepayWalletAccount();
                                        }
                                    }
                                }

                                // Stored before rendering because showExtensionForm and
                                // showPaymentOptions both read the current due date and fee from
                                // this field.
                                currentProductStatus = product;

                                // 渲染订单信息
                                renderOrderInfo(product);

                                // 根据申请状态显示不同内容
                                String extensionStatus = product.getExtensionStatus();
                                if ("none".equals(extensionStatus)) {
                                    // 显示延期申请表单
                                    showExtensionForm(beanExtensionAmountBean.getAvailableExtensionDays());
                                } else if ("applied".equals(extensionStatus)) {
                                    // 显示支付选项
                                    showPaymentOptions();
                                }
                            } catch (Exception e) {
                                // Any failure while building the page, including a missing option,
                                // ends on the "Invalid product" text rather than a crash.
                                e.printStackTrace();
                                showErrorMessage();
                            }
                        }
                    }


                    @Override
                    public void onError(Call<SaasHttpResponse<ExtensionAmountBean>> call, Response<SaasHttpResponse<ExtensionAmountBean>> response) {
                        // Only the base callback's handling applies here; the page adds no error
                        // view of its own.
                        super.onError(call, response);
                    }
                });


    }

    /**
     * 渲染订单信息
     */
    private void renderOrderInfo(LoanProduct product) {
        String orderNumber = product.getOrderNumber();
        tvOrderNumber.setText(orderNumber);

        tvLoanAmount.setText(formatCurrency(product.getAmount()));

        // Falls back to the loan amount when nothing unpaid is reported; for example, an unpaid
        // amount of 0 and a loan of 5000 shows 5000.
        double displayAmount = product.getDueAmount() > 0 ? product.getDueAmount() : product.getAmount();
        tvDueAmount.setText(formatCurrency(displayAmount));

        tvDueDate.setText(formatDate(product.getDueDate()));
    }

    /**
     * 显示延期申请表单
     */
    private void showExtensionForm(List<ExtensionAmountBean.AvailableExtensionDaysDTO> availableExtensionDaysBeans) {
        // Inflated without attaching, so the container can be cleared first and then given this
        // single view at the end.
        View formView = LayoutInflater.from(this).inflate(R.layout.layout_extension_form, extensionFormContainer, false);

        // Card Header
        TextView tvDaysRemaining = formView.findViewById(R.id.tvDaysRemaining);
        // intValue truncates the remaining days, so 3.9 is shown as "3 days remaining".
        tvDaysRemaining.setText(beanExtensionAmountBean.getOrderInfoVO().getRemainDays().intValue() + " days remaining");

        // Days Grid
        GridLayout gridExtensionDays = formView.findViewById(R.id.gridExtensionDays);

        // Add days buttons
        for (ExtensionAmountBean.AvailableExtensionDaysDTO bean : availableExtensionDaysBeans) {
            // Captured per button so each click handler keeps its own day count.
            Integer days = bean.getExtensionDays();
            Button btn = new Button(this);
            // updateDayButtons reads the day count back from this label by keeping only its
            // digits, so the label must keep exactly one number.
            btn.setText(days + " days");
            btn.setTextSize(14);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Only the width is converted from dp; the 8-pixel margins below are raw pixels.
            params.width = DensityUtil.dip2px(this, 80);
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            params.setMargins(8, 8, 8, 8);
            btn.setLayoutParams(params);

            // Highlight selected
            if (days == selectedExtensionDays) {
                btn.setBackgroundColor(Color.parseColor("#9333EA"));
                btn.setTextColor(Color.WHITE);
            } else {
                btn.setBackgroundColor(Color.parseColor("#F3F4F6"));
                btn.setTextColor(Color.parseColor("#374151"));
            }

            // A tap updates the shared selection first, because both refresh calls read
            // selectedExtensionDays or depend on it.
            btn.setOnClickListener(v -> {
                selectedExtensionDays = days;
                updateExtensionDisplay(formView);
                updateDayButtons(gridExtensionDays, days);
            });

            gridExtensionDays.addView(btn);
        }

        // Extension Details
        TextView tvCurrentDueDate = formView.findViewById(R.id.tvCurrentDueDate);
        TextView tvSelectedDays = formView.findViewById(R.id.tvSelectedDays);
        TextView tvNewDueDate = formView.findViewById(R.id.tvNewDueDate);
        TextView tvExtensionFee = formView.findViewById(R.id.tvExtensionFee);

        tvCurrentDueDate.setText(formatDate(currentProductStatus.getDueDate()));
        tvSelectedDays.setText(selectedExtensionDays + " days");
        // The new due date and fee come from the server's example values for the selected option,
        // not from a local calculation; getBeanData returns null for an empty option list, which
        // throws here.
        tvNewDueDate.setText(StringUtils.getYYYYMMDDString(getBeanData(selectedExtensionDays).getExampleNewRepayTime()));

        tvExtensionFee.setText(formatCurrency(getBeanData(selectedExtensionDays).getExampleTotalExtensionFee().intValue()));

        // Submit Button
        Button btnSubmitExtension = formView.findViewById(R.id.btnSubmitExtension);
        // The button is passed in so the request callbacks can restore its state on failure.
        btnSubmitExtension.setOnClickListener(v -> {
            submitExtensionApplication(btnSubmitExtension);
        });

        // Clearing first keeps a single panel in the container even if the form is built again.
        extensionFormContainer.removeAllViews();
        extensionFormContainer.addView(formView);
    }


    /**
     * 更新天数按钮样式
     */
    private void updateDayButtons(GridLayout grid, int selectedDays) {
        // Every child of the grid is assumed to be one of the day Buttons added in
        // showExtensionForm; any other view type would fail the cast.
        for (int i = 0; i < grid.getChildCount(); i++) {
            Button btn = (Button) grid.getChildAt(i);
            String text = btn.getText().toString();
            // Strips every non-digit from the label, so "30 days" becomes 30; a label with no
            // digits would make parseInt throw.
            int days = Integer.parseInt(text.replaceAll("[^0-9]", ""));

            if (days == selectedDays) {
                btn.setBackgroundColor(Color.parseColor("#9333EA"));
                btn.setTextColor(Color.WHITE);
            } else {
                btn.setBackgroundColor(Color.parseColor("#F3F4F6"));
                btn.setTextColor(Color.parseColor("#374151"));
            }
        }
    }

    /**
     * 更新延期显示
     */
    private void updateExtensionDisplay(View formView) {
        // Looks the fields up again in the given form view instead of caching them, so it works on
        // whichever form is currently attached.
        TextView tvSelectedDays = formView.findViewById(R.id.tvSelectedDays);
        TextView tvNewDueDate = formView.findViewById(R.id.tvNewDueDate);
        TextView tvExtensionFee = formView.findViewById(R.id.tvExtensionFee);

        tvSelectedDays.setText(selectedExtensionDays + " days");
        // Same source as the form's initial values, so tapping a day shows the same figures the
        // form would have shown had it opened on that day.
        tvNewDueDate.setText(StringUtils.getYYYYMMDDString(getBeanData(selectedExtensionDays).getExampleNewRepayTime()));

        tvExtensionFee.setText(formatCurrency(getBeanData(selectedExtensionDays).getExampleTotalExtensionFee().intValue()));
    }

    /**
     * 提交延期申请
     */
    private void submitExtensionApplication(Button btnSubmit) {
        // Disabled before the request so a second tap cannot send a duplicate application while
        // the first is pending; a refused or failed application enables it again.
        CharSequence submitText = btnSubmit.getText();
        // The original label is kept above so the failure paths can put it back.
        btnSubmit.setEnabled(false);
        btnSubmit.setText("Submitting...");

        ExtensionApplyBean extensionApplyBean = new ExtensionApplyBean();
        // The server identifies the chosen option by its id, found by day count; if no option
        // matches, getBeanData falls back to the first option's id.
        extensionApplyBean.setExtensionId(getBeanData(selectedExtensionDays).getId().intValue());
        extensionApplyBean.setOrderId(orderId);
        extensionApplyBean.setWalletAccount(walletAccount);

        // The application is serialized to JSON and signed before sending; the response body type
        // is reused and its data is not read.
        RetrofitHelper.getRetrofit().create(httpApi.class)
                .extensionApply(SignUtil.signParam(new Gson().toJson(extensionApplyBean)))
                .enqueue(new BaseCallBack<SaasHttpResponse<BindCardTypeResponse>, BindCardTypeResponse>(this, true, true) {
                    @Override
                    public void onSuccess(Call<SaasHttpResponse<BindCardTypeResponse>> call, Response<SaasHttpResponse<BindCardTypeResponse>> response) {
                        if (response.body() != null && response.body().getStatus() == 200) {
                            // 更新延期状态
                            currentProductStatus.setExtensionDays(selectedExtensionDays);
                            currentProductStatus.setExtensionFee(getBeanData(selectedExtensionDays).getExampleTotalExtensionFee().intValue());

                            currentProductStatus.setExtensionStatus("applied");

                            // 重新渲染页面 - 显示支付选项
                            showPaymentOptions();
                        } else {
                            // Restored before the body checks so the user can retry even when no
                            // message comes back.
                            btnSubmit.setEnabled(true);
                            btnSubmit.setText(submitText);
                            // With no body there is nothing to show, so the user sees only the
                            // button re-enabled.
                            if (response.body() == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                ToastDialogUtil.init()
                                        .setData(response.body().getMessage())
                                        .setContext(LoanExtensionActivity.this)
                                        .setOnCommitCancelClickListener((view, object) -> {
                                            view.dismiss();
                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call<SaasHttpResponse<BindCardTypeResponse>> call, Response<SaasHttpResponse<BindCardTypeResponse>> response) {
                        super.onError(call, response);
                        // Runs after the base callback's own handling; the button is restored the
                        // same way as for a refused application.
                        btnSubmit.setEnabled(true);
                        btnSubmit.setText(submitText);
                        if (response.body() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            ToastDialogUtil.init()
                                    .setData(response.body().getMessage())
                                    .setContext(LoanExtensionActivity.this)
                                    .setOnCommitCancelClickListener((view, object) -> {
                                        view.dismiss();
                                    }).show();
                        }
                    }
                });
    }


    /**
     * Returns the offered option whose day count equals days, else the first offered option, else
     * null when the details are missing or the list is empty. For options 7 and 14, asking for 30
     * returns the 7-day option. Options with a null day count are skipped by the search but can
     * still be returned as the fallback.
     */
    private ExtensionAmountBean.AvailableExtensionDaysDTO getBeanData(int days) {
        if (beanExtensionAmountBean != null) {
            if (!beanExtensionAmountBean.getAvailableExtensionDays().isEmpty()) {
                for (ExtensionAmountBean.AvailableExtensionDaysDTO availableExtensionDaysDTO : beanExtensionAmountBean.getAvailableExtensionDays()) {
                    // The null check comes before the comparison because unboxing a null Integer
                    // would throw.
                    if (availableExtensionDaysDTO.getExtensionDays() != null && availableExtensionDaysDTO.getExtensionDays() == days) {
                        return availableExtensionDaysDTO;
                    }
                }
            }
        }
        // The fallback keeps callers working when the selection matches nothing, such as the
        // 30-day default before loading.
        if (beanExtensionAmountBean != null) {
            if (!beanExtensionAmountBean.getAvailableExtensionDays().isEmpty()) {
                return beanExtensionAmountBean.getAvailableExtensionDays().get(0);
            }
        }
        return null;
    }

    /**
     * 显示支付选项
     */
    private void showPaymentOptions() {
        // Inflated without attaching so the container can be cleared and given only this panel.
        View paymentView = LayoutInflater.from(this).inflate(R.layout.layout_extension_payment, extensionFormContainer, false);

        // Days Remaining
        TextView tvDaysRemainingPayment = paymentView.findViewById(R.id.tvDaysRemainingPayment);

        // Payment Details
        TextView tvExtensionFeePayment = paymentView.findViewById(R.id.tvExtensionFeePayment);
        TextView tvExtensionDaysPayment = paymentView.findViewById(R.id.tvExtensionDaysPayment);
        TextView tvNewDueDatePayment = paymentView.findViewById(R.id.tvNewDueDatePayment);

        // The fee comes from the page model: the first option's fee when the page opened as
        // already applied, or the submitted option's fee after an application.
        tvExtensionFeePayment.setText(formatCurrency(currentProductStatus.getExtensionFee()));
        tvExtensionDaysPayment.setText(currentProductStatus.getExtensionDays() + " days");
        // The new due date is looked up by the current selection, which is the first option after
        // loading or the day that was just submitted.
        tvNewDueDatePayment.setText(StringUtils.getYYYYMMDDString(getBeanData(selectedExtensionDays).getExampleNewRepayTime()));

        // Payment Buttons
        Button btnPayOnline = paymentView.findViewById(R.id.btnPayOnline);
        Button btnPayVA = paymentView.findViewById(R.id.btnPayVA);
        Button btnPayEWallet = paymentView.findViewById(R.id.btnPayEWallet);
        Button btnPayUSSD = paymentView.findViewById(R.id.btnPayUSSD);
        // Only the pair chosen here is made visible; the other two keep the visibility they have
        // in the layout. Listeners are still attached to all four buttons.
        if (MyConstants.country == 1) {
            btnPayOnline.setVisibility(View.VISIBLE);
            btnPayVA.setVisibility(View.VISIBLE);
        } else {
            btnPayEWallet.setVisibility(View.VISIBLE);
            btnPayUSSD.setVisibility(View.VISIBLE);
        }

        btnPayOnline.setOnClickListener(v -> onLinePay());

        btnPayVA.setOnClickListener(v -> showVAPaymentDialog());

        btnPayEWallet.setOnClickListener(v -> showEWalletPaymentDialog());

        btnPayUSSD.setOnClickListener(v -> showUSSDPaymentDialog());

        extensionFormContainer.removeAllViews();
        extensionFormContainer.addView(paymentView);
    }


    /**
     * Collects an e-wallet number and sends the extension fee to the repay endpoint as a payment
     * for this order.
     */
    private void showEWalletPaymentDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_online);

        // The dialog is 80% of the screen width with integer division, so a 1080-pixel screen
        // gives 864 pixels.
        dialog.getWindow().setLayout(
                (DensityUtil.getScreenWidth(this) * 8) / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmount = dialog.findViewById(R.id.tvPaymentAmount);
        TextInputEditText etEwalletAccount = dialog.findViewById(R.id.etEwalletAccount);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

        tvPaymentAmount.setText(formatCurrency(currentProductStatus.getExtensionFee()));
        // Pre-filled from the account in the detail response; the user may change it before
        // paying.
        etEwalletAccount.setText(walletAccount);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnSubmit.setOnClickListener(v -> {
            String ewallet = etEwalletAccount.getText().toString().trim();
            // Accepts only 9 or 10 characters after trimming; the content is not checked for
            // digits here.
            if (TextUtils.isEmpty(ewallet) || ewallet.length() < 9 || ewallet.length() > 10) {
                Toast.makeText(this, "Please enter Effective e-wallet account", Toast.LENGTH_SHORT).show();
                return;
            }
            // A 10-character entry must start with "0", so "0712345678" passes, "7123456789" is
            // rejected and the 9-character "712345678" passes.
            if (ewallet.length() == 10 && !ewallet.startsWith("0")) {
                Toast.makeText(this, "Please enter Effective e-wallet account", Toast.LENGTH_SHORT).show();
                return;
            }

            orderDetailsRequest repayRequest = new orderDetailsRequest();
            repayRequest.setOrderId(orderId);
            // The amount paid is the extension fee from the page model, not the due amount.
            repayRequest.setAmount(currentProductStatus.getExtensionFee());
            repayRequest.setWalletAccount(ewallet);
            SaasHttpRequest params = SignUtil.signParam(repayRequest);
            // The request body is the signed payment request object; the callback uses the raw
            // response type because no data is read from it.
            RetrofitHelper.getRetrofit().create(httpApi.class).ugxRepay(params).enqueue(new BaseCallBack<SaasHttpResponse, SaasHttpResponse>(this, true, true) {
                @Override
                public void onSuccess(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                    if (response.body() != null && response.body().getStatus() == 200) {
                        // Success only shows a message; the page is not reloaded, so the panel
                        // keeps its current content.
                        new ToastDialog(LoanExtensionActivity.this, "Payment successful").show();
                    }
                }

                @Override
                public void onError(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
                    super.onError(call, response);
                    // A toast is shown only when the error has no body; other errors rely on the
                    // base callback alone.
                    if (response.body() == null) {
                        CommonUtils.showToast(LoanExtensionActivity.this, "Loading error");
                        return;
                    }
                }
            });
            // The dialog closes as soon as the request is queued and does not wait for the result.
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Reuses the e-wallet dialog layout as an online-payment prompt by retitling it and swapping
     * the wallet input for the online remark.
     */
    void onLinePay() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_online);

        dialog.getWindow().setLayout(
                (DensityUtil.getScreenWidth(this) * 8) / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmount = dialog.findViewById(R.id.tvPaymentAmount);
        TextInputEditText etEwalletAccount = dialog.findViewById(R.id.etEwalletAccount);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

        TextView tvTitleTwo = dialog.findViewById(R.id.tvTitleTwo);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvAmountTitle = dialog.findViewById(R.id.tvAmountTitle);
        tvTitle.setText("Extension Fee Payment");
        tvTitleTwo.setText("You will complete the repayment through Monnify  online payment platform");
        tvAmountTitle.setText("Extension Fee");
        tvPaymentAmount.setText(formatCurrency(currentProductStatus.getExtensionFee()));

        // Both wallet views are hidden because this flow needs no account input; the payment
        // happens on the external page.
        View tilWalletRemark = dialog.findViewById(R.id.tilWalletRemark);
        tilWalletRemark.setVisibility(View.GONE);
        View tvWalletRemark = dialog.findViewById(R.id.tvWalletRemark);
        tvWalletRemark.setVisibility(View.GONE);
        View llOnlineRemark = dialog.findViewById(R.id.llOnlineRemark);
        llOnlineRemark.setVisibility(View.VISIBLE);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnSubmit.setOnClickListener(v -> {
            // With no details loaded, a tap only closes the dialog.
            if (beanExtensionAmountBean != null) {
                // Without repay account info there is no URL, and the dialog only closes.
                String monnifyRepayUrl = beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO() == null ? null
                        : beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO().getMonnifyRepayUrl();
                if (CommonUtils.isNotEmpty(monnifyRepayUrl)) {
                    try {
                        // Tries an external viewer first; if starting it throws, the same URL
                        // opens in the app's own web screen instead.
                        Intent action = new Intent();
                        action.setAction(Intent.ACTION_VIEW);
                        action.setData(Uri.parse(monnifyRepayUrl));
                        startActivity(action);
                    } catch (Exception e) {
                        JumpActivityUtils.gotoWebActivity(LoanExtensionActivity.this, "Repayment", monnifyRepayUrl);
                    }
                }
                dialog.dismiss();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 显示VA支付对话框
     */
    private void showVAPaymentDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_va);

        dialog.getWindow().setLayout(
                (DensityUtil.getScreenWidth(this) * 8) / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmountVA = dialog.findViewById(R.id.tvPaymentAmountVA);
        TextView tvBankName = dialog.findViewById(R.id.tvBankName);
        TextView tvVANumber = dialog.findViewById(R.id.tvVANumber);
        ImageView btnCopyVA = dialog.findViewById(R.id.btnCopyVA);
        Button btnCloseVA = dialog.findViewById(R.id.btnCloseVA);

        tvPaymentAmountVA.setText(formatCurrency(currentProductStatus.getExtensionFee()));
        // Bank name and account number are filled only when repay account info exists; otherwise
        // the fields keep their layout text.
        if (beanExtensionAmountBean != null) {
            if (beanExtensionAmountBean.getOrderInfoVO() != null) {
                if (beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO() != null) {
                    tvBankName.setText(beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO().getReservedBankName());
                    tvVANumber.setText(beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO().getReservedAccountNumber());
                }
            }
        }


        // Copies the text currently displayed, so it copies whatever the field shows when no
        // account info came back.
        btnCopyVA.setOnClickListener(v -> copyToClipboard(tvVANumber.getText().toString(), "VA Account Number"));
        btnCloseVA.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * 显示USSD支付对话框
     */
    private void showUSSDPaymentDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_ussd);

        dialog.getWindow().setLayout(
                (DensityUtil.getScreenWidth(this) * 8) / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPaymentAmountUSSD = dialog.findViewById(R.id.tvPaymentAmountUSSD);
        TextView tvUSSDCode = dialog.findViewById(R.id.tvUSSDCode);
        ImageView btnCopyUSSD = dialog.findViewById(R.id.btnCopyUSSD);
        Button btnCloseUSSD = dialog.findViewById(R.id.btnCloseUSSD);

        // Starts empty so the code view and copy action still work when there is no repay account
        // info.
        String ussdCode= "";
        if (beanExtensionAmountBean != null) {
            if (beanExtensionAmountBean.getOrderInfoVO() != null) {
                if (beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO() != null) {
                    ussdCode = beanExtensionAmountBean.getOrderInfoVO().getOrderRepayAccountInfoVO().getUssdCode();
                }
            }
        }
        tvPaymentAmountUSSD.setText(formatCurrency(currentProductStatus.getExtensionFee()));
        tvUSSDCode.setText(ussdCode);

        // A separate local is needed because ussdCode is reassigned above and the lambda can only
        // capture an effectively final variable.
        String finalUssdCode = ussdCode;
        btnCopyUSSD.setOnClickListener(v -> copyToClipboard(finalUssdCode, "USSD Code"));
        btnCloseUSSD.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * 复制到剪贴板
     */
    private void copyToClipboard(String text, String label) {
        // The label is used both for the clip and for the confirmation toast, for example "USSD
        // Code copied!".
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, label + " copied!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 处理延期费用支付
     */
    private void processExtensionPayment(double extensionFee, String walletAccount) {
        // Only shows a long toast with the fee and wallet account; no request is sent from this
        // method.
        Toast.makeText(this,
                "Extension Fee: " + formatCurrency(extensionFee) +
                        "\n\nE-Wallet Account: " + walletAccount +
                        "\n\nProcessing payment, please wait...",
                Toast.LENGTH_LONG).show();
    }


    /**
     * 显示错误信息
     */
    private void showErrorMessage() {
        // Replaces any panel with a single red text view; the header and order info above stay as
        // rendered.
        extensionFormContainer.removeAllViews();
        TextView tvError = new TextView(this);
        tvError.setText("Invalid product");
        tvError.setTextColor(Color.RED);
        tvError.setPadding(16, 16, 16, 16);
        extensionFormContainer.addView(tvError);
    }

    /**
     * 显示无法延期的提示信息
     */
    private void showCannotExtendMessage(boolean isOverdue) {
        // Builds a red card entirely in code: a bold title and a message chosen by isOverdue,
        // replacing the container's content.
        extensionFormContainer.removeAllViews();

        CardView cardView = new CardView(this);
        cardView.setCardBackgroundColor(Color.parseColor("#FEE2E2"));
        cardView.setRadius(12);
        cardView.setCardElevation(0);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);

        TextView title = new TextView(this);
        title.setText("Cannot Apply for Extension");
        title.setTextColor(Color.parseColor("#991B1B"));
        title.setTextSize(14);
        title.setTypeface(null, android.graphics.Typeface.BOLD);

        TextView message = new TextView(this);
        message.setText(isOverdue ?
                "Loan is overdue, cannot apply for extension." :
                "Currently cannot apply for extension.");
        message.setTextColor(Color.parseColor("#B91C1C"));
        message.setTextSize(12);
        message.setPadding(0, 8, 0, 0);

        layout.addView(title);
        layout.addView(message);
        cardView.addView(layout);

        extensionFormContainer.addView(cardView);
    }

    /**
     * 格式化货币
     */
    private String formatCurrency(double amount) {
        // The pattern has no decimal places, so amounts are rounded with DecimalFormat's default
        // half-even mode: 12345.5 becomes "12,346" and 1234567 becomes "1,234,567", each prefixed
        // with the configured currency unit.
        DecimalFormat formatter = new DecimalFormat("#,###");
        return MyConstants.amountUnit + formatter.format(amount);
    }

    /**
     * 格式化日期
     */
    private String formatDate(String dateStr) {
        // Null, empty and "N/A" all show as "N/A"; any other text is returned unchanged, since
        // dates arrive already formatted.
        if (TextUtils.isEmpty(dateStr) || "N/A".equals(dateStr)) {
            return "N/A";
        }
        return dateStr;
    }
}
