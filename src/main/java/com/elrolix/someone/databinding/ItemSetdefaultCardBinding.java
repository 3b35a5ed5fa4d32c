/*
 * Typed holder for the six views of the default-card row layout, with static factories that either
 * inflate R.layout.item_setdefault_card or wrap a view already inflated from it. Each inflate and
 * bind overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that does. That overload calls the ViewDataBinding entry point with this layout id. The
 * view fields are final and set once by the protected constructor, which a subclass calls after it
 * has located the views.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;

public abstract class ItemSetdefaultCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView edCardName;

  @NonNull
  public final TextView edCardNo;

  @NonNull
  public final ImageView ivCheckedStatus;

  @NonNull
  public final LinearLayout llDefaultCheck;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvDefaultCard;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0, since it
   * observes no fields.
   */
  protected ItemSetdefaultCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edCardName, TextView edCardNo, ImageView ivCheckedStatus,
      LinearLayout llDefaultCheck, RelativeLayout rlAll, TextView tvDefaultCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCardName = edCardName;
    this.edCardNo = edCardNo;
    this.ivCheckedStatus = ivCheckedStatus;
    this.llDefaultCheck = llDefaultCheck;
    this.rlAll = rlAll;
    this.tvDefaultCard = tvDefaultCard;
  }

  @NonNull
  public static ItemSetdefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. The inflated row then gets no layout params from a parent container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetdefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it,
    // which is what list adapters need. With true, it is added to root at once.
    return ViewDataBinding.<ItemSetdefaultCardBinding>inflateInternal(inflater, R.layout.item_setdefault_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetdefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetdefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here and attachToRoot is false, so the returned root view is detached and
    // carries no container layout params.
    return ViewDataBinding.<ItemSetdefaultCardBinding>inflateInternal(inflater, R.layout.item_setdefault_card, null, false, component);
  }

  public static ItemSetdefaultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetdefaultCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_setdefault_card layout. Otherwise the library bind
    // does not yield this type, and the cast cannot hold.
    return (ItemSetdefaultCardBinding)bind(component, view, R.layout.item_setdefault_card);
  }
}
