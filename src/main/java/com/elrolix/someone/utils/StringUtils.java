package com.elrolix.someone.utils;

public class StringUtils {

    /**
     * True when the text is null or empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Keeps the yyyy-MM-dd part of a date-time such as "2026-12-30 10:00:00". Shorter text comes
     * back unchanged and null gives "".
     */
    public static String getYYYYMMDDString(String time) {
        if (isEmpty(time)) {
            return "";
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
