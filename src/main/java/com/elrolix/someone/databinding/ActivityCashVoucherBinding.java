/*
 * Typed handle on activity_cash_voucher that exposes its tab strip, a text view and a ViewPager2.
 * Construction only stores the three views. The static inflate and bind methods use
 * DataBindingUtil's default component when none is given and always target
 * R.layout.activity_cash_voucher.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrolix.someone.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCashVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout myTablayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already looked up by the subclass. The parameter order is tabs, text, pager,
   * which differs from their slot numbers there (1, 3, 2).
   */
  protected ActivityCashVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout myTablayout, TextView tv0, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTablayout = myTablayout;
    this.tv0 = tv0;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added under root.
    return ViewDataBinding.<ActivityCashVoucherBinding>inflateInternal(inflater, R.layout.activity_cash_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not applied, and the caller adds
    // the view.
    return ViewDataBinding.<ActivityCashVoucherBinding>inflateInternal(inflater, R.layout.activity_cash_voucher, null, false, component);
  }

  public static ActivityCashVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from activity_cash_voucher instead of inflating a
    // new one.
    return (ActivityCashVoucherBinding)bind(component, view, R.layout.activity_cash_voucher);
  }
}
