/*
 * Base page that inflates the shared activity_base frame and places setContent's layout in its
 * container. onCreateView inflates both bindings and returns the frame root. onViewCreated then
 * creates the presenter from the subclass's first type argument and calls initPresenter and
 * initView, so both run with the views and the presenter ready.
 */
package com.elrolix.someone.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrolix.someone.R;
import com.elrolix.someone.databinding.ActivityBaseBinding;

/**
 * Page with the common title; setContent names the child layout. initPresenter and initView run
 * once the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {
    protected P mPresenter;
    protected B mBindingView;
    protected Context mContext;
    private ActivityBaseBinding mBaseBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_base, container, false);
        mBindingView = DataBindingUtil.inflate(inflater, setContent(), mBaseBinding.container, true);
        return mBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = BasePresenter.create(this);
        initPresenter();
        initView();
    }

    protected void hideTitle() {
        // Hides the whole included title view, not just its text.
        mBaseBinding.commonTitle.getRoot().setVisibility(View.GONE);
    }

    public abstract int setContent();

    protected abstract void initPresenter();

    protected abstract void initView();
}
