/*
 * Exposes the two views of the new_fragment_main_new layout: the SwipeRefreshLayout at its root
 * and a FrameLayout inside it. The constructor stores both references once. The inflate and bind
 * overloads forward to ViewDataBinding with this layout id, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrolix.someone.R;

public abstract class NewFragmentMainNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childFragmentContainer;

  /**
   * This view is the root of the layout, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swiperereshlayout;

  /**
   * Parameters follow field-name order, so a subclass passes the FrameLayout before the
   * SwipeRefreshLayout, after the component, root and local field count.
   */
  protected NewFragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childFragmentContainer, SwipeRefreshLayout swiperereshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFragmentContainer = childFragmentContainer;
    this.swiperereshlayout = swiperereshlayout;
  }

  /**
   * Uses the default component. Passing a non-null root with attachToRoot false gives the top view
   * layout parameters from root without adding it.
   */
  @NonNull
  public static NewFragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentMainNewBinding>inflateInternal(inflater, R.layout.new_fragment_main_new, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component, equal to inflate(inflater, null, false).
   */
  @NonNull
  public static NewFragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentMainNewBinding>inflateInternal(inflater, R.layout.new_fragment_main_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from new_fragment_main_new; the cast in the overload below
   * expects that layout.
   */
  public static NewFragmentMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewFragmentMainNewBinding)bind(component, view, R.layout.new_fragment_main_new);
  }
}
