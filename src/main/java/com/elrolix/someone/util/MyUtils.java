/*
 * Asks the API for the support contact info and, when the reply has status 200, opens the phone
 * dialer with that number. The request runs asynchronously through BaseCallBack, which gets the
 * activity and two flags. onSuccess is the only callback this class overrides.
 */
package com.elrolix.someone.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elrolix.someone.http.BaseCallBack;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.SaasHttpResponse;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.response.ContactUsInfoResponse;

import retrofit2.Call;
import retrofit2.Response;

public class MyUtils {

    /**
     * Contact support: fetches the support phone and opens the dialer with it.
     */
    public static void kfUtil(Activity activity) {
        httpApi api = RetrofitHelper.getRetrofit().create(httpApi.class);
        // The anonymous callback captures the activity parameter and uses it to start the dialer
        // when the reply arrives.
        api.getContactUsInfo().enqueue(new BaseCallBack<SaasHttpResponse<ContactUsInfoResponse>, ContactUsInfoResponse>(activity, true, true) {
            @Override
            public void onSuccess(Call<SaasHttpResponse<ContactUsInfoResponse>> call, Response<SaasHttpResponse<ContactUsInfoResponse>> response) {
                // A missing body or any other status leaves the screen as it is. ACTION_DIAL only
                // fills in the dialer and places no call, so it needs no call permission.
                if (response.body() != null && response.body().getStatus() == 200) {
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + response.body().getData().getPhone())));
                }
            }
        });
    }
}
