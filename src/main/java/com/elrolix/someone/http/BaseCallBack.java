package com.elrolix.someone.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.xjz.commonlibrary.utils.CommonUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes a reply: 2xx to onSuccess; an HTTP error, or a call that failed, to onError. A failed
 * call arrives as a code 599 Response with a null body, so onError never gets null.
 * showLoading shows a progress dialog until the reply arrives; showError toasts errors.
 */
public abstract class BaseCallBack<R, T> implements Callback<R> {
    private static final int FAILED = 599;
    private Context mContext;
    private boolean showError;
    private Dialog loading;

    public BaseCallBack(Context context) {
        this(context, false, false);
    }

    public BaseCallBack(Context context, boolean showLoading, boolean showError) {
        this.mContext = context;
        this.showError = showError;
        // A dialog needs an activity window, so other contexts show none.
        if (showLoading && context instanceof Activity) {
            loading = new Dialog(context);
            loading.setContentView(new ProgressBar(context));
            loading.setCancelable(false);
            loading.show();
        }
    }

    public abstract void onSuccess(Call<R> call, Response<R> response);

    public void onError(Call<R> call, Response<R> response) {
        if (showError) {
            CommonUtils.showToast(mContext, response.code() == FAILED ? "Network error" : "Request failed (" + response.code() + ")");
        }
    }

    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        hideLoading();
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onError(call, response);
        }
    }

    @Override
    public void onFailure(Call<R> call, Throwable t) {
        hideLoading();
        onError(call, Response.error(FAILED, ResponseBody.create("", null)));
    }

    private void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
