package com.elrolix.someone.util;

import android.widget.Toast;

import com.elrolix.someone.MyApplication;

public class ToastUtil {

    /**
     * Short toast on the application context, so it needs no activity.
     */
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
