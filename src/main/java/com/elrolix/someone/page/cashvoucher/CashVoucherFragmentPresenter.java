/*
 * Fetches one page of coupons (ten per page) for CashVoucherFragment and hands the records to
 * showCashVoucher. A transport error passes null instead, which the fragment treats like an empty
 * page.
 */
package com.elrolix.someone.page.cashvoucher;

import android.text.TextUtils;

import com.elrolix.someone.base.BasePresenter;
import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.CouponListRequest;
import com.elrolix.someone.http.response.CouponResponse;
import com.elrolix.someone.util.SignUtil;
import com.xjz.commonlibrary.utils.CommonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CashVoucherFragmentPresenter extends BasePresenter<CashVoucherFragment> {


    public void getCouponListData(int status, int page,String orderNo) {
        CouponListRequest couponListRequest =new CouponListRequest();
        // The fragment's unset value of -1, or any non-positive status, is sent as 1.
        if(status<=0){
            status=1;
        }
        couponListRequest.setStatus(status);
        if (!TextUtils.isEmpty(orderNo)) {
            couponListRequest.setLoanRecordId(orderNo);
        }
        SignUtil.signParam(couponListRequest,page,10);
        RetrofitHelper.getRetrofit().create(httpApi.class).getCouponListData(status,page,10,2).enqueue(new BaseCallBack<SaasHttpResponse<CouponResponse>, CouponResponse>(mContext) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<CouponResponse>> call, Response<SaasHttpResponse<CouponResponse>> response) {
                try {
                    // Only a body with status 200 counts as success; any other status makes no
                    // call to the view.
                    if (response.body() != null && response.body().getStatus() == 200) {
                        CouponResponse couponResponse = response.body().getData();

                        if (couponResponse != null) {
                            List<CouponResponse.CouponList> data= couponResponse.getRecords();
                            // data may be null or empty; showCashVoucher handles both through its
                            // empty branch.
                            mView.showCashVoucher(data);
                        } else {
                            CommonUtils.showToast(mContext, "Data error please reopen this page");
                        }
                    }
                } catch (Exception e) {
                    // Catches failures both in reading the body and inside showCashVoucher.
                    CommonUtils.showToast(mContext, "Data error please reopen this page");
                }


            }

            @Override
            public void onError(Call<SaasHttpResponse<CouponResponse>> call, Response<SaasHttpResponse<CouponResponse>> response) {
                super.onError(call, response);
                // null drives the fragment's empty branch: on page 1 it shows the empty header; on
                // a later page it steps back a page and shows a toast.
                mView.showCashVoucher(null);
            }
        });
    }

}
