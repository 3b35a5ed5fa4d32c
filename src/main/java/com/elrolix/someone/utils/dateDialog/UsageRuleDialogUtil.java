/*
 * Chained setters collect a context, a list of rules and a listener, and show builds a
 * UsageRuleDialog that lists the rules one per line. If a listener is set, the commit click, after
 * the dialog dismisses itself, reaches OnCommitClickListener with the dialog and the view.
 * Everything is read in show, so every setter must be called before it.
 */
package com.elrolix.someone.utils.dateDialog;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Builder for a UsageRuleDialog whose commit button hands the dialog to the listener.
 */
public class UsageRuleDialogUtil {
    private Context context;
    private List<String> data;
    private OnCommitClickListener listener;

    public static UsageRuleDialogUtil init() {
        return new UsageRuleDialogUtil();
    }

    public UsageRuleDialogUtil setContext(Context context) {
        this.context = context;
        return this;
    }

    public UsageRuleDialogUtil setData(List<String> data) {
        this.data = data;
        return this;
    }

    public UsageRuleDialogUtil setOnCommitCancelClickListener(OnCommitClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        UsageRuleDialog dialog = new UsageRuleDialog(context, data);
        if (listener != null) {
            // The dialog is wrapped so the listener gets it as a UsageRuleDialog, not only the
            // clicked view.
            dialog.SetCallBack(v -> listener.OnCommitClickListener(dialog, v));
        }
        dialog.show();
    }

    public interface OnCommitClickListener {
        void OnCommitClickListener(UsageRuleDialog dialog, View view);
    }
}
