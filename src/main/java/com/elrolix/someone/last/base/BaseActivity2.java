/*
 * Base screen that builds a presenter of type P from itself during create and then lets the
 * subclass attach it. It also offers one loading dialog that is reused across shows and hides.
 */
package com.elrolix.someone.last.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrolix.someone.base.BasePresenter;

/**
 * Screen that sets its own content; mPresenter is created and joined (initPresenter) in onCreate.
 */
public abstract class BaseActivity2<P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Set before initPresenter runs, so subclasses can use mPresenter and mContext inside it.
        mPresenter = BasePresenter.create(this);
        initPresenter();
    }

    protected abstract void initPresenter();

    public void showInfoProgressDialog() {
        // The dialog is created once and reused, so repeated calls show the same dialog rather
        // than stacking new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
        }
        progressDialog.show();
    }

    public void hideInfoProgressDialog() {
        // A hide before any show does nothing, since no dialog exists yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
