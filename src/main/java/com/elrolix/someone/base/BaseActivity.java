/*
 * Base screen that wraps each child layout in the shared activity_base frame with its title bar.
 * onCreate builds the presenter; setContentView then inflates the frame, inflates the child layout
 * into its container, shows the frame and calls initPresenter, then initView. Subclasses must call
 * setContentView after super.onCreate, so that mPresenter exists when initPresenter runs.
 */
package com.elrolix.someone.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;
import com.elrolix.someone.databinding.ActivityBaseBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen with the common title. setContentView(int) puts the child layout under the title, then
 * runs initPresenter and initView.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity {
    protected P mPresenter;
    protected B mBindingView;
    protected ActivityBaseBinding mBaseBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The presenter class comes from the subclass's first type argument. create throws
        // IllegalStateException if that argument cannot be read or instantiated.
        mPresenter = BasePresenter.create(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        // attachToRoot true puts the child's root inside container, below the title.
        mBindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, true);
        super.setContentView(mBaseBinding.getRoot());
        initPresenter();
        initView();
    }

    public void setTitle(String title) {
        // Valid only after setContentView, since mBaseBinding is null before it.
        mBaseBinding.commonTitle.tvTitle.setText(title);
    }

    public void setStatusBar(int colorRes, boolean darkFont) {
        ImmersionBar.with(this).statusBarColor(colorRes).statusBarDarkFont(darkFont).init();
    }

    protected abstract void initPresenter();

    protected abstract void initView();
}
