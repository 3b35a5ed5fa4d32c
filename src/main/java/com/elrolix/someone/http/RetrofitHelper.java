package com.elrolix.someone.http;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit. The base URL is the system property someone.baseUrl; a change of it builds a
 * new instance. Callbacks run on the main looper.
 */
public class RetrofitHelper {
    private static Retrofit retrofit;
    private static String builtFor;

    public static synchronized Retrofit getRetrofit() {
        String baseUrl = System.getProperty("someone.baseUrl", "http://localhost:8080/");
        if (retrofit == null || !baseUrl.equals(builtFor)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            builtFor = baseUrl;
        }
        return retrofit;
    }
}
