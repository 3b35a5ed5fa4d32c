package com.elrolix.someone;

/**
 * App-wide settings. country 1 offers online and VA repayment, any other value e-wallet and USSD;
 * 2 also relabels the online button as "E-wallet".
 */
public class MyConstants {
    public static String amountUnit = "₦";
    public static boolean isGoogleMarket = false;
    public static int country = 1;

    // Firebase analytics event names
    public static final String entryApplyEvent = "entry_apply";
    public static final String applyEvent = "apply";
}
