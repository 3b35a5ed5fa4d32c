package com.xjz.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Replaces the outside common library's CommonUtils: only the members this app calls.
 */
public class CommonUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 12345 -> "12,345".
     */
    public static String AmountFormat(long amount) {
        return String.format(Locale.US, "%,d", amount);
    }

    /**
     * Two decimals: 12345.5 -> "12,345.50".
     */
    public static String AmountFormat(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    /**
     * yyyy-MM-dd of a time. Digits only are taken as epoch millis; other text is taken as a
     * date-time and keeps its first 10 characters. Null gives "".
     */
    public static String timeStamp2Date10(String time) {
        if (!isNotEmpty(time)) {
            return "";
        }
        if (time.matches("\\d+")) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Long.parseLong(time)));
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
