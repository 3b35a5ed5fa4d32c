/*
 * Chained setters collect a context, a message and a listener, and show then builds a ToastDialog
 * from them and displays it. If a listener is set, a tap on OK first lets the dialog dismiss
 * itself and then calls the listener with that dialog and the tapped view. The values are read
 * only in show, so the setters can run in any order but must all come before it.
 */
package com.elrolix.someone.utils.dateDialog;

import android.content.Context;
import android.view.View;

import com.elrolix.someone.utils.ToastDialog;

/**
 * Builder for a ToastDialog whose OK button hands the dialog to the listener.
 */
public class ToastDialogUtil {
    private Context context;
    private String data;
    private OnCommitCancelClickListener listener;

    public static ToastDialogUtil init() {
        return new ToastDialogUtil();
    }

    public ToastDialogUtil setContext(Context context) {
        this.context = context;
        return this;
    }

    public ToastDialogUtil setData(String data) {
        this.data = data;
        return this;
    }

    public ToastDialogUtil setOnCommitCancelClickListener(OnCommitCancelClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        ToastDialog dialog = new ToastDialog(context, data);
        if (listener != null) {
            // The lambda captures the dialog, so the listener receives the dialog object as well,
            // which the plain click callback set through SetCallBack cannot pass on.
            dialog.SetCallBack(v -> listener.onClick(dialog, v));
        }
        dialog.show();
    }

    public interface OnCommitCancelClickListener {
        void onClick(ToastDialog dialog, View view);
    }
}
