/*
 * Typed handle on fragment_cash_voucher that exposes a header LinearLayout and an XRecyclerView.
 * The constructor only stores those two views. The static inflate and bind overloads use
 * DataBindingUtil's default component when none is given and always target
 * R.layout.fragment_cash_voucher.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;
import com.example.xrecyclerview.XRecyclerView;

public abstract class FragmentCashVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final XRecyclerView xrcyclerView;

  /**
   * The parameter order is header, then list, the reverse of their slot numbers in the subclass (2
   * and 1).
   */
  protected FragmentCashVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, XRecyclerView xrcyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.xrcyclerView = xrcyclerView;
  }

  @NonNull
  public static FragmentCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shorthand for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashVoucherBinding>inflateInternal(inflater, R.layout.fragment_cash_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Two-argument form: no parent and no attach.
    return ViewDataBinding.<FragmentCashVoucherBinding>inflateInternal(inflater, R.layout.fragment_cash_voucher, null, false, component);
  }

  public static FragmentCashVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the existing views rather than inflating new ones.
    return (FragmentCashVoucherBinding)bind(component, view, R.layout.fragment_cash_voucher);
  }
}
