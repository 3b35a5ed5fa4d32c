/*
 * Typed handle on one item_cash_voucher row, exposing ivSelect, llVoucherBg and the text views
 * tvAmount, tvUnit and tvValidTime. The constructor stores the five views as given. The static
 * inflate and bind overloads supply DataBindingUtil's default component when none is passed and
 * always use R.layout.item_cash_voucher.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;

public abstract class ItemCashVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llVoucherBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValidTime;

  /**
   * The views arrive already found, and the fields are final, so a row's views never change after
   * construction.
   */
  protected ItemCashVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llVoucherBg, TextView tvAmount, TextView tvUnit,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llVoucherBg = llVoucherBg;
    this.tvAmount = tvAmount;
    this.tvUnit = tvUnit;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static ItemCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a RecyclerView parent is passed, attachToRoot must be false, since the RecyclerView
    // adds rows itself.
    return ViewDataBinding.<ItemCashVoucherBinding>inflateInternal(inflater, R.layout.item_cash_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's layout params from the XML are dropped.
    return ViewDataBinding.<ItemCashVoucherBinding>inflateInternal(inflater, R.layout.item_cash_voucher, null, false, component);
  }

  public static ItemCashVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row instead of inflating one.
    return (ItemCashVoucherBinding)bind(component, view, R.layout.item_cash_voucher);
  }
}
