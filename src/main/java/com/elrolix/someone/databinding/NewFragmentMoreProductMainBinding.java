/*
 * Exposes ten views of the new_fragment_more_product_main layout: a CircleImageView, a
 * RecyclerView, three LinearLayouts and five TextViews. The protected constructor stores
 * references supplied by a subclass, each exactly once. The static inflate and bind overloads
 * resolve the default component from DataBindingUtil when none is given and forward to the
 * ViewDataBinding methods with this layout id.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.someone.R;
import com.elrolix.someone.widget.CircleImageView;

public abstract class NewFragmentMoreProductMainBinding extends ViewDataBinding {
  /**
   * CircleImageView is this app's own widget type from com.elrolix.someone.widget, not a platform
   * view.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBannerList;

  @NonNull
  public final LinearLayout noContent;

  /**
   * The RecyclerView is exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvTotalLimit;

  /**
   * Parameters are sorted by field name, and a subclass must match that order. Several parameters
   * share the type TextView or LinearLayout, so a swap among them would still compile.
   */
  protected NewFragmentMoreProductMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHead, LinearLayout llBanner,
      LinearLayout llBannerList, LinearLayout noContent, RecyclerView recycler,
      TextView tvCreditAmount, TextView tvCreditScore, TextView tvInterestRate,
      TextView tvScoreText, TextView tvTotalLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llBanner = llBanner;
    this.llBannerList = llBannerList;
    this.noContent = noContent;
    this.recycler = recycler;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditScore = tvCreditScore;
    this.tvInterestRate = tvInterestRate;
    this.tvScoreText = tvScoreText;
    this.tvTotalLimit = tvTotalLimit;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static NewFragmentMoreProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentMoreProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentMoreProductMainBinding>inflateInternal(inflater, R.layout.new_fragment_more_product_main, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentMoreProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root null and attachToRoot false, so the tree comes back detached.
   */
  @Deprecated
  @NonNull
  public static NewFragmentMoreProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentMoreProductMainBinding>inflateInternal(inflater, R.layout.new_fragment_more_product_main, null, false, component);
  }

  public static NewFragmentMoreProductMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast requires a view inflated from this
   * layout.
   */
  @Deprecated
  public static NewFragmentMoreProductMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewFragmentMoreProductMainBinding)bind(component, view, R.layout.new_fragment_more_product_main);
  }
}
