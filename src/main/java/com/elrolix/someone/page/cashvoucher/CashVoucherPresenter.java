/*
 * Loads coupon usage rules for CashVoucherActivity. It signs an empty registerRequest and sends
 * its data and signature. The response's data field is a JSON string, parsed with Gson into
 * UsageRuleResponse. A non-empty list is passed to setUsageRuleList; otherwise the activity keeps
 * its empty list.
 */
package com.elrolix.someone.page.cashvoucher;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elrolix.someone.base.BasePresenter;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.HttpRequest;
import com.elrolix.someone.http.api.HttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.registerRequest;
import com.elrolix.someone.http.response.TopicResponse;
import com.elrolix.someone.http.response.UsageRuleResponse;
import com.elrolix.someone.util.SignUtil;
import com.xjz.commonlibrary.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

public class CashVoucherPresenter extends BasePresenter<CashVoucherActivity> {


    public void getUsageRulesData() {
        registerRequest registerRequest = new registerRequest();
        HttpRequest httpRequest = SignUtil.sign(registerRequest);
        RetrofitHelper.getRetrofit().create(httpApi.class).getUsageRulesData(httpRequest.getData(),httpRequest.getSign()).enqueue(new BaseCallBack<HttpResponse<TopicResponse>, TopicResponse>(mContext) {
            @Override
            public void onSuccess(Call<HttpResponse<TopicResponse>> call, Response<HttpResponse<TopicResponse>> response) {
                try {
                    // Success here is code 1, unlike the coupon list call, which checks status
                    // 200.
                    if (response.body() != null && response.body().getCode() == 1) {
                        String usageRuleJson = response.body().getData();

                        if (!TextUtils.isEmpty(usageRuleJson)) {
                            UsageRuleResponse usageRuleResponse = new Gson().fromJson(usageRuleJson, UsageRuleResponse.class);
                            if (usageRuleResponse != null) {
                                // A missing or empty list shows no toast, but leaves the
                                // activity's list empty, so drag_view later shows the error toast.
                                if (usageRuleResponse.getList() != null && usageRuleResponse.getList().size() > 0) {
                                    mView.setUsageRuleList(usageRuleResponse.getList());
                                }

                            }
                        } else {
                            CommonUtils.showToast(mContext, "Data error please reopen this page");
                        }
                    }
                } catch (Exception e) {
                    // JSON that does not match UsageRuleResponse fails in fromJson and ends up
                    // here.
                    CommonUtils.showToast(mContext, "Data error please reopen this page");
                }


            }

            @Override
            public void onError(Call<HttpResponse<TopicResponse>> call, Response<HttpResponse<TopicResponse>> response) {
                // Only the base handling runs, so the activity keeps whatever rule list it already
                // had.
                super.onError(call, response);
            }
        });
    }

}
