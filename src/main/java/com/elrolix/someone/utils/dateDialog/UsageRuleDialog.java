package com.elrolix.someone.utils.dateDialog;

import android.content.Context;
import android.text.TextUtils;

import com.elrolix.someone.utils.ToastDialog;

import java.util.List;

/**
 * The coupon usage rules, one per line, in the message dialog; its OK button is the commit button.
 */
public class UsageRuleDialog extends ToastDialog {

    public UsageRuleDialog(Context context, List<String> rules) {
        super(context, TextUtils.join("\n", rules));
    }
}
