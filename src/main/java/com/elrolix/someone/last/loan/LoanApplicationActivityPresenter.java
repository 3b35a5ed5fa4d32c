/*
 * Sends the loan screen's requests and passes the replies back through mView. Quotes go to
 * getDataResult with an isInit flag, card and contact lists go to their show methods, and the
 * apply result goes to loanSuccess or loanFail. Every request except the productId-only quote is
 * signed with SignUtil before sending. Device data is uploaded with no reply handling, and the
 * camera check either starts the photo step or asks for permission.
 */
package com.elrolix.someone.last.loan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elrolix.someone.base.BasePresenter;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.LoadDataRequest2;
import com.elrolix.someone.http.response.AccreditAmountResponse;
import com.elrolix.someone.http.response.ApplyBackBean;
import com.elrolix.someone.http.response.ContactsBean;
import com.elrolix.someone.http.response.cardInfoResponse;
import com.elrolix.someone.util.SignUtil;
import com.xjz.commonlibrary.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Backend calls of the loan application screen: quote, cards, contacts, device data and the apply.
 */
public class LoanApplicationActivityPresenter extends BasePresenter<LoanApplicationActivity> {

    /**
     * Builds a fresh service proxy each time it is called; no proxy is cached.
     */
    private httpApi api() {
        return RetrofitHelper.getRetrofit().create(httpApi.class);
    }

    /**
     * First quote of the product: its limits and terms, for the maximum amount.
     */
    public void getEvaluationResult(String productId) {
        // Unsigned, and it always passes isInit true to the shared callback.
        api().creditEvaluation(productId).enqueue(quoteCallBack(true));
    }

    /**
     * A new quote for the amount and term. couponId is not sent: the screen never picks a coupon.
     */
    public void getEvaluationResult(String productId, long couponId, long amount, int term, boolean isInit) {
        // Example: productId "7", amount 5000 and term 14 give {productId=7, loanAmount=5000,
        // productPeriod=14} to sign; HashMap key order is not fixed.
        Map<String, Object> request = new HashMap<>();
        request.put("productId", productId);
        request.put("loanAmount", amount);
        request.put("productPeriod", term);
        api().getEvaluationResult(SignUtil.signParam(request)).enqueue(quoteCallBack(isInit));
    }

    /**
     * Shared by both quote calls; isInit reaches getDataResult unchanged.
     */
    private BaseCallBack<SaasHttpResponse<AccreditAmountResponse>, AccreditAmountResponse> quoteCallBack(boolean isInit) {
        return new BaseCallBack<SaasHttpResponse<AccreditAmountResponse>, AccreditAmountResponse>(mContext, false, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<AccreditAmountResponse>> call, Response<SaasHttpResponse<AccreditAmountResponse>> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    // The data is passed on without a null check, unlike in the card list below.
                    mView.getDataResult(response.body().getData(), isInit);
                } else if (response.body() != null) {
                    // A reply with no body gets no toast and no view call.
                    CommonUtils.showToast(mContext, response.body().getMessage());
                }
            }
        };
    }

    /**
     * isRefresh: the user is back from the cards screen, so a loading dialog shows meanwhile.
     */
    public void getCardList(boolean isRefresh) {
        api().getCardListInfo(SignUtil.signParam(new HashMap<>())).enqueue(new BaseCallBack<SaasHttpResponse<cardInfoResponse>, cardInfoResponse>(mContext, isRefresh, false) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<cardInfoResponse>> call, Response<SaasHttpResponse<cardInfoResponse>> response) {
                if (response.body() != null && response.body().getStatus() == 200 && response.body().getData() != null) {
                    // The status is passed too, though it is always 200 on this path.
                    mView.showAllCard(response.body().getData().getList(), response.body().getStatus());
                }
            }
        });
    }

    /**
     * isRefresh: as for getCardList, back from the contacts screen.
     */
    public void getContactListRequest(boolean isRefresh) {
        api().getContactsListInfo(SignUtil.signParam(new HashMap<>())).enqueue(new BaseCallBack<SaasHttpResponse<List<ContactsBean>>, List<ContactsBean>>(mContext, isRefresh, false) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<List<ContactsBean>>> call, Response<SaasHttpResponse<List<ContactsBean>>> response) {
                // Unlike the card list, the data is not null-checked, so showAllContacts may
                // receive null.
                if (response.body() != null && response.body().getStatus() == 200) {
                    mView.showAllContacts(response.body().getData());
                }
            }
        });
    }

    /**
     * Uploads the device's basic data; the reply is not used.
     */
    public void initDeviceSdk() {
        // Four keys: brand, model, sdkInt and appVersion; appVersion is left out if the package
        // lookup throws.
        Map<String, Object> device = new HashMap<>();
        device.put("brand", Build.BRAND);
        device.put("model", Build.MODEL);
        device.put("sdkInt", Build.VERSION.SDK_INT);
        try {
            device.put("appVersion", mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always found
        }
        api().uploadUserData(SignUtil.signParam(device)).enqueue(new BaseCallBack<SaasHttpResponse, Object>(mContext) {
            @Override
            public void onSuccess(Call<SaasHttpResponse> call, Response<SaasHttpResponse> response) {
            }
        });
    }

    /**
     * The selfie step needs the camera. Without the permission it is asked for, and the next
     * Confirm goes on once it is granted.
     */
    public void isHaveAccess() {
        // Permission already granted: go straight to the photo step.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mView.TakePhotoPrepare();
        } else {
            // Request code 1; the grant result is delivered to the activity's
            // onRequestPermissionsResult, not to this presenter.
            ActivityCompat.requestPermissions(mView, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Status 200 closes the screen; otherwise the backend's message is shown.
     */
    public void orderApply(LoadDataRequest2 request) {
        api().orderApply(SignUtil.signParam(request)).enqueue(new BaseCallBack<SaasHttpResponse<ApplyBackBean>, ApplyBackBean>(mContext, false, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<ApplyBackBean>> call, Response<SaasHttpResponse<ApplyBackBean>> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    mView.loanSuccess();
                } else {
                    if (response.body() != null) {
                        CommonUtils.showToast(mContext, response.body().getMessage());
                    }
                    // Any non-200 reply, with or without a body, ends in loanFail.
                    mView.loanFail();
                }
            }

            @Override
            public void onError(Call<SaasHttpResponse<ApplyBackBean>> call, Response<SaasHttpResponse<ApplyBackBean>> response) {
                // Keeps BaseCallBack's own onError work, then reports to the view, so both onError
                // and non-200 replies end in loanFail.
                super.onError(call, response);
                mView.loanFail();
            }
        });
    }
}
