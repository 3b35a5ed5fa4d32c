package com.elrolix.someone.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elrolix.someone.R;

/**
 * A message with one OK button (layout dialog_toast). OK closes the dialog, then runs the
 * callback given to SetCallBack, if any.
 */
public class ToastDialog extends Dialog {
    private View.OnClickListener callBack;

    public ToastDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_toast);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        findViewById(R.id.btn_dialog_ok).setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onClick(v);
            }
        });
    }

    public void SetCallBack(View.OnClickListener callBack) {
        this.callBack = callBack;
    }
}
