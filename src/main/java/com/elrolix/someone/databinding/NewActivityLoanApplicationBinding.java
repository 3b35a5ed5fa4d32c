/*
 * Typed holder for the fifteen views of R.layout.new_activity_loan_application: four clickable
 * controls, two LinearLayout containers and nine text views. The static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on. The component-taking
 * overloads call ViewDataBinding with this layout id. The protected constructor takes the views in
 * field-name order and stores each in a final field, so callers reach the screen's views through
 * these fields.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;

public abstract class NewActivityLoanApplicationBinding extends ViewDataBinding {
  /**
   * btnAddContact and btnAddNewAccount are Buttons, while btnEditBank and btnEditContact are
   * TextViews. Code that uses them must go by these declared types, not by the btn prefix.
   */
  @NonNull
  public final Button btnAddContact;

  @NonNull
  public final Button btnAddNewAccount;

  @NonNull
  public final TextView btnEditBank;

  @NonNull
  public final TextView btnEditContact;

  @NonNull
  public final LinearLayout llNewAccount;

  @NonNull
  public final LinearLayout llShowContact;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactRelationship;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  /**
   * The parameters follow the alphabetical field order, not the order the views have in the
   * layout. A subclass must pass each view in this position, or the cast views land in the wrong
   * fields.
   */
  protected NewActivityLoanApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddContact, Button btnAddNewAccount, TextView btnEditBank,
      TextView btnEditContact, LinearLayout llNewAccount, LinearLayout llShowContact,
      TextView tvAccountHolder, TextView tvAccountNumber, TextView tvBankName,
      TextView tvContactName, TextView tvContactPhone, TextView tvContactRelationship,
      TextView tvCurrency, TextView tvMaxAmount, TextView tvMinAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContact = btnAddContact;
    this.btnAddNewAccount = btnAddNewAccount;
    this.btnEditBank = btnEditBank;
    this.btnEditContact = btnEditContact;
    this.llNewAccount = llNewAccount;
    this.llShowContact = llShowContact;
    this.tvAccountHolder = tvAccountHolder;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactRelationship = tvContactRelationship;
    this.tvCurrency = tvCurrency;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
  }

  @NonNull
  public static NewActivityLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root yields an unattached screen view with no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated screen to root at once. With false, the screen only
    // takes root's layout params.
    return ViewDataBinding.<NewActivityLoanApplicationBinding>inflateInternal(inflater, R.layout.new_activity_loan_application, root, attachToRoot, component);
  }

  @NonNull
  public static NewActivityLoanApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<NewActivityLoanApplicationBinding>inflateInternal(inflater, R.layout.new_activity_loan_application, null, false, component);
  }

  public static NewActivityLoanApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityLoanApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated new_activity_loan_application layout for the cast to
    // hold.
    return (NewActivityLoanApplicationBinding)bind(component, view, R.layout.new_activity_loan_application);
  }
}
