package com.xjz.commonlibrary.utils;

import android.view.View;

/**
 * Replaces the outside common library's AutoUtils. The original scales a view's sizes to the
 * screen; this stand-in leaves the view as its layout sizes it (dp already scales).
 */
public class AutoUtils {

    public static void auto(View view) {
    }
}
