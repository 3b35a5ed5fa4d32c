/*
 * Typed handle on activity_instructions_use. It exposes no view fields, so callers use getRoot to
 * reach the tree. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated forms, which inflate or bind
 * R.layout.activity_instructions_use.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;

public abstract class ActivityInstructionsUseBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observed-field count pass through; there are no child
   * view fields to set.
   */
  protected ActivityInstructionsUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInstructionsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstructionsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and the layout id is fixed, so this overload never inflates any other
    // layout.
    return ViewDataBinding.<ActivityInstructionsUseBinding>inflateInternal(inflater, R.layout.activity_instructions_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructionsUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstructionsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructionsUseBinding>inflateInternal(inflater, R.layout.activity_instructions_use, null, false, component);
  }

  public static ActivityInstructionsUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructionsUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one; the cast expects the result to be this
    // type.
    return (ActivityInstructionsUseBinding)bind(component, view, R.layout.activity_instructions_use);
  }
}
