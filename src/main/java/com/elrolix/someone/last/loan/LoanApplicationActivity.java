/*
 * Drives a loan application screen. The user sets an amount by typing or by dragging a slider, and
 * picks a repayment term from buttons built from the first evaluation result passed to
 * getDataResult. Each result passed there also updates the received amount, repayment and
 * interest. Quotes are requested when the slider is released or a term is tapped, and each sends
 * the current loanAmount and dayTern. The presenter fills in the default bank card and the
 * emergency contacts through showAllCard and showAllContacts, and Confirm checks both before going
 * to a selfie step or submitting. EventBus events start the submission and reload cards or
 * contacts, and loanSuccess or loanFail end it.
 */
package com.elrolix.someone.last.loan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gyf.immersionbar.ImmersionBar;
import com.elrolix.someone.MyConstants;
import com.elrolix.someone.R;
import com.elrolix.someone.databinding.NewActivityLoanApplicationBinding;
import com.elrolix.someone.event.UpdateLoanPageEvent;
import com.elrolix.someone.http.request.CardInfo;
import com.elrolix.someone.http.request.LoadDataRequest2;
import com.elrolix.someone.http.response.AccreditAmountResponse;
import com.elrolix.someone.http.response.ContactsBean;
import com.elrolix.someone.http.response.LoanTimeBean;
import com.elrolix.someone.http.response.cardInfoResponse;
import com.elrolix.someone.last.base.BaseActivity2;
import com.elrolix.someone.last.contacts.EmergencyContactActivity;
import com.elrolix.someone.util.JumpActivityUtils;
import com.elrolix.someone.util.OnMultiClickListener;
import com.elrolix.someone.util.ToastUtil;
import com.elrolix.someone.utils.AppUtils;
import com.elrolix.someone.utils.StringUtils;
import com.elrolix.someone.utils.ToastDialog;
import com.xjz.commonlibrary.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter field mPresenter is inherited from BaseActivity2 and is bound to this view in
 * initPresenter.
 */
public class LoanApplicationActivity extends BaseActivity2<LoanApplicationActivityPresenter> {
    /**
     * Set in onCreate before initViews, which needs it for the currency and limit labels.
     */
    NewActivityLoanApplicationBinding binding;

    private EditText etLoanAmount;
    private SeekBar sliderLoanAmount;
    private TextView tvActualAmount, tvMonthlyRepayment, tvTotalInterest;
    private TextView tvRepaymentLabel;
    private Button btnConfirm;
    private LinearLayout termButtonsContainer;

    // Data account
    private long loanAmount = 10000L;
    /**
     * Placeholder limits shown on the labels until getDataResult replaces them with the server's
     * values. They also bound the typed amount that moves the slider and Confirm's range checks.
     */
    private long minAmount = 1000L;
    private long maxAmount = 50000L;

    // Dưới phải là từ cái term mới được tính toán
    private double selectedRate = 0;
    /**
     * Term clicks write the clicked rate either here or into selectedRate, and zero the other one.
     */
    private double selectedFee = 0.02;

    private Button selectedTermButton;
    private boolean isMonthlyRate = false;
    /**
     * The first term in createTermButtons overwrites this default, and so does each tapped term.
     * When applying, it is sent both as the loan term and as the product period.
     */
    int dayTern = 7; // default Term choose 7 days
    /**
     * Created during construction on the UI thread, so the delayed progress dialog runs there.
     * loanSuccess and loanFail clear all of its pending callbacks.
     */
    private final Handler dialogHandler = new Handler();
    /**
     * Null until showAllCard finds a card flagged as default, and Confirm refuses to go on while
     * it is null.
     */
    CardInfo cardInfo;
    /**
     * A value of 1 sends the user to the live capture screen before applying; any other value
     * applies with empty live data. Each evaluation result updates it.
     */
    int needSelfie = 1;
    /**
     * Read from the launching Intent. It is sent with each quote request and parsed as a long when
     * applying, so it must hold a decimal number.
     */
    String productId;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        productId = getIntent().getStringExtra("productId");

        ImmersionBar.with(this).statusBarColor(R.color.white) // tô màu nền cho Status Bar
                .statusBarDarkFont(true) // chữ đen
                .navigationBarColor(R.color.white) // tô màu nền cho thanh điều hướng (gesture bar)
                .navigationBarDarkIcon(true) // icon thanh điều hướng màu đen
                .fitsSystemWindows(true).init();

        // Initialize the binding
        binding = NewActivityLoanApplicationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Views must be bound before listeners are attached, and both must happen before the
        // presenter calls that may write data into them.
        initViews();
        setupListeners();
        // update data click enter page
        mPresenter.getEvaluationResult(productId); // get for the first time fee, minlimit, maxlimit

        // Cards and contacts load with false here, while the reloads triggered in UpdatePageEvent
        // pass true.
        mPresenter.getCardList(false);
        mPresenter.getContactListRequest(false);
        mPresenter.initDeviceSdk();

        // Logs the entry event once for each creation of the screen.
        mFirebaseAnalytics.logEvent(MyConstants.entryApplyEvent, new Bundle());


    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    /**
     * findViewById returns the views inside the binding's root, because that root is the content
     * view. The labels show the placeholder limits until the first result arrives.
     */
    private void initViews() {

        etLoanAmount = findViewById(R.id.et_loan_amount);
        sliderLoanAmount = findViewById(R.id.slider_loan_amount);
        tvActualAmount = findViewById(R.id.tv_actual_amount);
        tvMonthlyRepayment = findViewById(R.id.tv_monthly_repayment);
        tvTotalInterest = findViewById(R.id.tv_total_interest);
        tvRepaymentLabel = findViewById(R.id.tv_repayment_label);
        btnConfirm = findViewById(R.id.btn_confirm);
        termButtonsContainer = findViewById(R.id.term_buttons_container);

        binding.tvCurrency.setText(MyConstants.amountUnit);
        binding.tvMinAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(minAmount));
        binding.tvMaxAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(maxAmount));
    }

    private void setupListeners() {


        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        etLoanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // loanAmount always holds the typed amount (0 for an empty field), so Confirm's
                // range checks see what is shown. Only an amount inside [minAmount, maxAmount]
                // moves the slider. Typing does not request a new quote; only releasing the slider
                // or clicking a term does.
                loanAmount = 0;
                // Empty or non-numeric text leaves loanAmount at 0, which fails Confirm's minimum
                // check while minAmount is positive.
                if (s.length() > 0) {
                    try {
                        long value = Long.parseLong(s.toString());
                        loanAmount = value;
                        if (value >= minAmount && value <= maxAmount) {
                            // Typed values are not rounded, so 12,500 moves the thumb to 12,500.
                            // This setProgress call fires onProgressChanged with fromUser false,
                            // so it does not write the text back.
                            sliderLoanAmount.setProgress((int) value);
                        }
                    } catch (NumberFormatException e) {
                        // Invalid number format
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Slider listener thay đổi khi kéo 2 đầu chỗ slidebar
        sliderLoanAmount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {

                    int stepAmount = 1 * 1000;
                    // Integer division snaps the progress down to a multiple of 1000, so dragging
                    // to 12,345 gives 12,000.
                    progress = (progress / stepAmount) * stepAmount;
                    loanAmount = progress;
                    // setText fires the TextWatcher, which stores the same value and sets the
                    // slider to 12,000. That nested change is not from the user, so the loop stops
                    // there.
                    etLoanAmount.setText(String.valueOf(loanAmount));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A quote is requested only when the slider is released, not for every
                // intermediate value while dragging.
                calculateLoan();
            }
        });


        // click for add and edit bank account, contact
        findViewById(R.id.btn_edit_bank).setOnClickListener(v -> {
            JumpActivityUtils.gotoCardsListActivity(this); // đến trang danh sách ngân hàng
        });

        findViewById(R.id.btn_edit_contact).setOnClickListener(v -> {
            startActivity(new Intent(this, EmergencyContactActivity.class));
        });

        binding.btnAddContact.setOnClickListener(v -> {
            startActivity(new Intent(this, EmergencyContactActivity.class));
        });

        // click nút xác nhân submit apply
        btnConfirm.setOnClickListener(v -> {

            // The checks run in order and stop at the first failure: the amount range, then the
            // contacts, then the bank account.
            if (loanAmount > maxAmount) {
                new ToastDialog(mContext, "Maximum loan amount" + MyConstants.amountUnit + CommonUtils.AmountFormat(maxAmount)).show();
                return;
            } else if (loanAmount < minAmount) {
                new ToastDialog(mContext, "Minimum loan amount" + MyConstants.amountUnit + CommonUtils.AmountFormat(minAmount)).show();
                return;
            } else if (!(sizeContacts > 1)) {
                ToastDialog toastDialog = new ToastDialog(mContext, "Please add an emergency contact person");
                toastDialog.SetCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LoanApplicationActivity.this, EmergencyContactActivity.class);
                        startActivity(intent);
                    }
                });
                toastDialog.show();
                return;
            } else if (cardInfo == null) {
                new ToastDialog(mContext, "Please add an E-Wallet account").show();
                return;
            }

            // Google market builds go straight to the selfie-or-submit step, while other builds
            // first ask the presenter about access.
            if (MyConstants.isGoogleMarket) {
                TakePhotoPrepare();
            } else {
                mPresenter.isHaveAccess();
            }
        });


        binding.btnAddNewAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                JumpActivityUtils.gotoCardsListActivity(LoanApplicationActivity.this);
            }
        });
    }

    /**
     * Rebuilds the term row from a server list. A null list shows a toast and keeps the existing
     * buttons. An empty list clears the row and leaves dayTern unchanged.
     */
    private void createTermButtons(List<LoanTimeBean> list) {
        if (list == null) {
            ToastUtil.showToast("invalid terms");
            return;
        }

        termButtonsContainer.removeAllViews();

        // Create term buttons
        for (int i = 0; i < list.size(); i++) {
            // Every term is built as a day term with the fee label and isMonthly false, so a click
            // on any of these buttons stores its rate in selectedFee.
            Button btn = createTermButton(list.get(i).getProductPeriod(), list.get(i).getCreditDayRate(), "Days", "fee", false, list.get(i).getAllowSelect());
            termButtonsContainer.addView(btn);
            // Select the first one by default
            if (i == 0) {
                // The default term sets only dayTern; selectedFee keeps its previous value until a
                // term is tapped.
                dayTern = list.get(0).getProductPeriod();  // day value
                selectedTermButton = btn;
                btn.setSelected(true);
                updateTermButtonStyle(btn, true, list.get(i).getAllowSelect());
            }
        }
    }

    /**
     * Builds one term button and wires its click to update the selection, the term state and the
     * quote. The value is the period in days, and the rate is shown only when positive, e.g. 7 and
     * 0.5 give "7 Days", a line break, then "0.5% fee".
     */
    private Button createTermButton(int value, double rate, String unit, String feeLabel, boolean isMonthly, boolean isSelectable) {
        Button btn = new Button(this);

        // Each button has a fixed width of 100dp with 4dp margins on every side, and dpToPx
        // converts these for the screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(100), LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
        btn.setLayoutParams(params);

        if (isSelectable) {
            if (rate > 0) {
                btn.setText(value + " " + unit + "\n" + rate + "% " + feeLabel);
            } else {
                btn.setText(value + " " + unit);
            }

        } else {
            // Locked terms show the clock icon on the right and get extra right padding below to
            // make room for it.
            btn.setText(value + " " + unit + "\n" + "Locked");
            Drawable img = getResources().getDrawable(R.drawable.ic_loan_clock);
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            btn.setCompoundDrawables(null, null, img, null);  // right icon
            btn.setCompoundDrawablePadding(0);
        }

        btn.setTextSize(12);
        btn.setLineSpacing(10, 1);
        btn.setPadding(dpToPx(3), dpToPx(8), dpToPx(3), dpToPx(8));

        if (!isSelectable) {
            btn.setPadding(dpToPx(3), dpToPx(8), dpToPx(10), dpToPx(8));
        }


        // Applies the initial unselected style, which is the locked variant when isSelectable is
        // false.
        updateTermButtonStyle(btn, false, isSelectable);

        // Handler select all button
        btn.setOnClickListener(v -> {
            // Deselect previous
            if (selectedTermButton != null) {
                selectedTermButton.setSelected(false);
                // A button is enabled exactly when its term is selectable.
                updateTermButtonStyle(selectedTermButton, false, selectedTermButton.isEnabled());
            }

            // Select current
            btn.setSelected(true);
            selectedTermButton = btn;
            updateTermButtonStyle(btn, true, isSelectable);

            // Update calculation
            dayTern = value; // update value
            isMonthlyRate = isMonthly;
            if (isMonthly) {
                selectedRate = rate;
                selectedFee = 0;
            } else {
                selectedFee = rate;
                selectedRate = 0;
            }

            //update fee
            calculateLoan();
        });

        // A disabled button gets no clicks, so a locked term can never be selected by tapping. The
        // restyle of the previous button relies on isEnabled matching isSelectable.
        btn.setEnabled(isSelectable);

        return btn;
    }

    /**
     * The selected style ignores isSelectable. An unselected button first gets the normal style,
     * which is then replaced by the locked look when the term is not selectable.
     */
    private void updateTermButtonStyle(Button btn, boolean isSelected, boolean isSelectable) {
        if (isSelected) {
            btn.setBackgroundResource(R.drawable.new_btn_term_selected);
            btn.setTextColor(ContextCompat.getColor(this, R.color.purple_800));
        } else {
            btn.setBackgroundResource(R.drawable.new_btn_term_unselected);
            btn.setTextColor(ContextCompat.getColor(this, R.color.gray_800));
            // if lock
            if (!isSelectable) {
                btn.setBackgroundResource(R.drawable.new_btn_term_unselected_no);
                btn.setTextColor(ContextCompat.getColor(this, R.color.gray_200));
            }
        }
    }

    /**
     * Sends the current amount and day term together with -1L and false. The figures on screen
     * change only when a result is later passed to getDataResult.
     */
    private void calculateLoan() {
        mPresenter.getEvaluationResult(productId, -1L, loanAmount, dayTern, false);
    }


    private String formatCurrency(int amount) {
        return MyConstants.amountUnit + String.format(Locale.getDefault(), "%,d", amount);
    }

    /**
     * Multiplies dp by the screen density and rounds: with density 2.75, 100dp gives 275px and 4dp
     * gives 11px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }


    /**
     * Builds the apply request from the current screen state and sends it. liveResult and
     * liveToken come from the page event, or are empty when no selfie is needed.
     */
    private void confirmLoanApplication(String liveResult, String liveToken) {

        LoadDataRequest2 loadDataRequest2 = new LoadDataRequest2();

        loadDataRequest2.setAppName(AppUtils.getAppName(this));
        loadDataRequest2.setAppPackage(getPackageName());

        LoadDataRequest2.OrderOcrResultDTO orderOcrResultDTO = new LoadDataRequest2.OrderOcrResultDTO();

        orderOcrResultDTO.setImagesStr(liveResult);
        orderOcrResultDTO.setToken(liveToken);

        loadDataRequest2.setOrderOcrResultDTO(orderOcrResultDTO);


        // Optional fields
        if (cardInfo != null) {
            loadDataRequest2.setBankId(cardInfo.getId());
        }
        loadDataRequest2.setNeedSelfie(needSelfie);

        // An amount of 0 is left out of the request; Confirm's minimum check normally keeps the
        // amount positive.
        if (loanAmount > 0) {
            loadDataRequest2.setLoanAmount(loanAmount);
        }

        // Long.parseLong throws NumberFormatException if productId is null or not a number.
        loadDataRequest2.setProductId(Long.parseLong(productId));
        loadDataRequest2.setLoanTern(dayTern);
        // The same day count fills both the term field and the period field.
        loadDataRequest2.setProductPeriod(dayTern);

        mFirebaseAnalytics.logEvent(MyConstants.applyEvent, new Bundle());

        mPresenter.orderApply(loadDataRequest2);
    }

    /**
     * Applies an evaluation result. With isInit true it also builds the term buttons and resets
     * the amount and the slider. Every call refreshes the limits, needSelfie and the three result
     * figures, and a null result changes nothing.
     */
    public void getDataResult(AccreditAmountResponse mdata, boolean isInit) {
        if (mdata != null) {

            // Term buttons are built from the first result only, so a tapped term stays selected
            // through later quotes and dayTern keeps its period.
            if (isInit) {
                createTermButtons(mdata.getProductPeriodVoList());
            }

            // Every result updates the limits, so typing and Confirm check against the latest
            // server values, even though the slider bounds are set only on init.
            minAmount = mdata.getMinLoanAmount();

            maxAmount = mdata.getMaxLoanAmount();

            needSelfie = mdata.getNeedSelfie();

            if (isInit) {
                // Starts at the highest allowed amount: a result with limits 2,000 to 30,000 shows
                // 30,000 in the field and on the slider.
                loanAmount = maxAmount;
                // The long limits are cast to int for the SeekBar, so they must fit in an int.
                // The max is set first: SeekBar caps the min at the current max.
                sliderLoanAmount.setMax((int) maxAmount);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // chỉ min có từ 26 trở lên
                    sliderLoanAmount.setMin((int) minAmount);
                }
                // Setting the text runs the TextWatcher, which stores loanAmount again and moves
                // the slider to the max. No quote is requested here; the figures shown are those
                // of this result.
                etLoanAmount.setText(String.valueOf(loanAmount));
            }
            binding.tvMinAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(minAmount));
            binding.tvMaxAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(maxAmount));

            // All three figures come straight from the server result, and the screen computes none
            // of them.
            tvActualAmount.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(mdata.getReceivedAmount()));
            tvMonthlyRepayment.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(mdata.getRepayAmount()));

            tvTotalInterest.setText(MyConstants.amountUnit + CommonUtils.AmountFormat(mdata.getInterest()));
        }
    }

    /**
     * Shows the default card from the list, or the add button when the list is empty or has no
     * default card.
     */
    @SuppressLint("SetTextI18n")
    public void showAllCard(List<cardInfoResponse.cardInfoList> mdata, int status) {
        binding.btnAddNewAccount.setVisibility(View.VISIBLE);
        binding.llNewAccount.setVisibility(View.GONE);
        // Reset before the scan, so a list without a default card leaves Confirm stopped at the
        // bank account check.
        cardInfo = null;
        if (mdata != null && mdata.size() > 0) {
            binding.btnEditBank.setText("edit");
            for (cardInfoResponse.cardInfoList card : mdata) {
                // If the card is the default card, set it as the default card and show it
                if (card.getIsDefault().equals("1")) {
                    binding.btnAddNewAccount.setVisibility(View.GONE);
                    binding.llNewAccount.setVisibility(View.VISIBLE);
                    cardInfo = new CardInfo();
                    cardInfo.setId(card.getId());
                    String account = card.getBankAccount();

                    // Accounts longer than six characters keep their first and last three:
                    // "1234567890" shows as "123****890". Shorter accounts are shown whole.
                    if (account.length() > 6) {
                        account = account.substring(0, 3) + "****" + account.substring(account.length() - 3);
                    }

                    binding.tvAccountNumber.setText(account);
                    binding.tvBankName.setText(card.getBankName());
                    binding.tvAccountHolder.setText(card.getFullName());

                }
            }
        } else {
            binding.btnEditBank.setText("Add");
        }

    }

    /**
     * Handles page events on the main thread: type 1 submits the application with its live data,
     * type 2 reloads the cards and type 3 reloads the contacts. Other types and null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdatePageEvent(UpdateLoanPageEvent loanPageEvent) {
        if (loanPageEvent != null && loanPageEvent.getType() == 1) {
            // The progress dialog appears 200 ms later, but the apply request below is sent right
            // away. loanSuccess and loanFail cancel a dialog not yet shown and hide it.
            dialogHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInfoProgressDialog();
                }
            }, 200);
            confirmLoanApplication(loanPageEvent.getLiveResult(), loanPageEvent.getLiveToken());

        } else if (loanPageEvent != null && loanPageEvent.getType() == 2) {
            mPresenter.getCardList(true);

        } else if (loanPageEvent != null && loanPageEvent.getType() == 3) {
            mPresenter.getContactListRequest(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called once Confirm's checks pass. When needSelfie is 1 it only opens the live capture
     * screen and submits nothing here.
     */
    public void TakePhotoPrepare() {
        if (needSelfie == 1) {
            JumpActivityUtils.gotoLiveActivity(this);
        } else {
            confirmLoanApplication("", "");
        }
    }

    /**
     * Number of contacts in the latest list, or 0 when that list is null or empty. Confirm needs
     * it to be above 1.
     */
    int sizeContacts = 0;
    @SuppressLint("SetTextI18n")
    public void showAllContacts(List<ContactsBean> contactsBean) {
        // The contact button label is "Add" whichever branch runs below.
        binding.btnEditContact.setText("Add");
        if (contactsBean != null && contactsBean.size() > 0) {
            sizeContacts = contactsBean.size();
            binding.btnAddContact.setVisibility(View.GONE);
            binding.llShowContact.setVisibility(View.VISIBLE);
            // Only the first contact is shown, however many are stored.
            ContactsBean contact = contactsBean.get(0);
            binding.tvContactPhone.setText("\uD83D\uDCDE " + contact.getPhone());

            if (StringUtils.isEmpty(contact.getFullName())){
                binding.tvContactName.setText("");
            }else {
                binding.tvContactName.setText(contact.getFullName());
            }
            binding.tvContactRelationship.setText("\u2764\uFE0F " + contact.getRelationshipName());

        }else {
            sizeContacts = 0;
            binding.llShowContact.setVisibility(View.GONE);
            binding.btnAddContact.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the submit flow by closing the screen after the dialog is hidden.
     */
    public void loanSuccess() {
        dialogHandler.removeCallbacksAndMessages(null);
        hideInfoProgressDialog();
        finish();
    }

    /**
     * Unlike loanSuccess, leaves the screen open with its inputs unchanged.
     */
    public void loanFail() {
        dialogHandler.removeCallbacksAndMessages(null);
        hideInfoProgressDialog();
    }
}
