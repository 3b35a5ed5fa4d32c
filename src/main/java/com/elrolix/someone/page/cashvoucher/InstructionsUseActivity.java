/*
 * Shows a static coupon instructions layout under the title "Coupon" with a white status bar. Its
 * presenter adds no logic of its own.
 */
package com.elrolix.someone.page.cashvoucher;

import android.os.Bundle;

import com.elrolix.someone.R;
import com.elrolix.someone.base.BaseActivity;
import com.elrolix.someone.databinding.ActivityInstructionsUseBinding;

public class InstructionsUseActivity extends BaseActivity<InstructionsUsePresenter, ActivityInstructionsUseBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions_use);
        setStatusBar(R.color.white, true);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("Coupon");

    }
}
