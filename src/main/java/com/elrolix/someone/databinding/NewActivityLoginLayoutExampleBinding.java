/*
 * Exposes each view of the new_activity_login_layout_example layout as a final, non-null field,
 * and offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. The constructor only stores the views it is given: a subclass finds them in
 * the tree and passes them in, so each field is set once and never changes. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the component overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
 */
package com.elrolix.someone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.someone.R;

/**
 * Instances come from the static factories below rather than from callers, since the only
 * constructor is protected.
 */
public abstract class NewActivityLoginLayoutExampleBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor. The annotation tells callers they may
   * use it without a null check.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView dataProtectionLink;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginCountdown;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final EditText loginOtp;

  @NonNull
  public final Button loginOtpBtn;

  @NonNull
  public final TextView loginOtpPhoneDisplay;

  /**
   * The four LinearLayout fields (loginOtpState, loginPasswordState, phoneInputState and
   * registerState) are the only container views exposed; every other field is a single widget.
   */
  @NonNull
  public final LinearLayout loginOtpState;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final LinearLayout loginPasswordState;

  @NonNull
  public final TextView loginPhoneDisplay;

  @NonNull
  public final TextView passwordMatchError;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText phoneArea;

  @NonNull
  public final Button phoneContinueBtn;

  @NonNull
  public final TextView phoneCounter;

  @NonNull
  public final TextView phoneDisplay;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final LinearLayout phoneInputState;

  @NonNull
  public final CheckBox privacyAgreement;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final EditText regConfirmPassword;

  @NonNull
  public final EditText regOtp;

  @NonNull
  public final EditText regPassword;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView registerCountdown;

  @NonNull
  public final LinearLayout registerState;

  @NonNull
  public final Button resendLoginOtp;

  @NonNull
  public final Button resendLoginOtpVoice;

  @NonNull
  public final Button resendRegisterOtp;

  @NonNull
  public final Button resendRegisterOtpVoice;

  @NonNull
  public final Button switchToOtpBtn;

  @NonNull
  public final Button switchToPasswordBtn;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final ImageButton toggleLoginPassword;

  @NonNull
  public final ImageButton toggleRegConfirmPassword;

  @NonNull
  public final ImageButton toggleRegPassword;

  @NonNull
  public final TextView tvBottomAllRight;

  @NonNull
  public final TextView tvPhoneInputState;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView viewFullPolicyLink;

  @NonNull
  public final TextView yourRightsButton;

  /**
   * Views arrive sorted by field name (case-sensitive, so regPassword precedes registerBtn), not
   * in layout order, and a subclass must pass them in exactly this sequence. Swapping two
   * arguments of the same type, such as two EditTexts, still compiles but points a field at the
   * wrong view.
   */
  protected NewActivityLoginLayoutExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView dataProtectionLink,
      Button forgotPasswordBtn, Button loginBtn, TextView loginCountdown, TextView loginError,
      EditText loginOtp, Button loginOtpBtn, TextView loginOtpPhoneDisplay,
      LinearLayout loginOtpState, EditText loginPassword, LinearLayout loginPasswordState,
      TextView loginPhoneDisplay, TextView passwordMatchError, EditText phone, EditText phoneArea,
      Button phoneContinueBtn, TextView phoneCounter, TextView phoneDisplay, TextView phoneError,
      TextView phoneHint, LinearLayout phoneInputState, CheckBox privacyAgreement,
      TextView privacyPolicyLink, EditText regConfirmPassword, EditText regOtp,
      EditText regPassword, Button registerBtn, TextView registerCountdown,
      LinearLayout registerState, Button resendLoginOtp, Button resendLoginOtpVoice,
      Button resendRegisterOtp, Button resendRegisterOtpVoice, Button switchToOtpBtn,
      Button switchToPasswordBtn, TextView termsLink, ImageButton toggleLoginPassword,
      ImageButton toggleRegConfirmPassword, ImageButton toggleRegPassword,
      TextView tvBottomAllRight, TextView tvPhoneInputState, TextView tvPrivacyAgreement,
      TextView viewFullPolicyLink, TextView yourRightsButton) {
    // Must run first, as Java requires. The superclass keeps the component, root view and local
    // field count, while the lines below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dataProtectionLink = dataProtectionLink;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.loginBtn = loginBtn;
    this.loginCountdown = loginCountdown;
    this.loginError = loginError;
    this.loginOtp = loginOtp;
    this.loginOtpBtn = loginOtpBtn;
    this.loginOtpPhoneDisplay = loginOtpPhoneDisplay;
    this.loginOtpState = loginOtpState;
    this.loginPassword = loginPassword;
    this.loginPasswordState = loginPasswordState;
    this.loginPhoneDisplay = loginPhoneDisplay;
    this.passwordMatchError = passwordMatchError;
    this.phone = phone;
    this.phoneArea = phoneArea;
    this.phoneContinueBtn = phoneContinueBtn;
    this.phoneCounter = phoneCounter;
    this.phoneDisplay = phoneDisplay;
    this.phoneError = phoneError;
    this.phoneHint = phoneHint;
    this.phoneInputState = phoneInputState;
    this.privacyAgreement = privacyAgreement;
    this.privacyPolicyLink = privacyPolicyLink;
    this.regConfirmPassword = regConfirmPassword;
    this.regOtp = regOtp;
    this.regPassword = regPassword;
    this.registerBtn = registerBtn;
    this.registerCountdown = registerCountdown;
    this.registerState = registerState;
    this.resendLoginOtp = resendLoginOtp;
    this.resendLoginOtpVoice = resendLoginOtpVoice;
    this.resendRegisterOtp = resendRegisterOtp;
    this.resendRegisterOtpVoice = resendRegisterOtpVoice;
    this.switchToOtpBtn = switchToOtpBtn;
    this.switchToPasswordBtn = switchToPasswordBtn;
    this.termsLink = termsLink;
    this.toggleLoginPassword = toggleLoginPassword;
    this.toggleRegConfirmPassword = toggleRegConfirmPassword;
    this.toggleRegPassword = toggleRegPassword;
    this.tvBottomAllRight = tvBottomAllRight;
    this.tvPhoneInputState = tvPhoneInputState;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.viewFullPolicyLink = viewFullPolicyLink;
    this.yourRightsButton = yourRightsButton;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new tree is added to root; when
   * root is null, the top view's layout parameters are not resolved against any parent.
   */
  @NonNull
  public static NewActivityLoginLayoutExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly and passes it, null or not, straight
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static NewActivityLoginLayoutExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewActivityLoginLayoutExampleBinding>inflateInternal(inflater, R.layout.new_activity_login_layout_example, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component, equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static NewActivityLoginLayoutExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityLoginLayoutExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned tree
    // is not attached anywhere and the caller must add getRoot() itself.
    return ViewDataBinding.<NewActivityLoginLayoutExampleBinding>inflateInternal(inflater, R.layout.new_activity_login_layout_example, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one,
   * using the default component.
   */
  public static NewActivityLoginLayoutExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityLoginLayoutExampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type, so view must be
    // the root of a tree inflated from new_activity_login_layout_example.
    return (NewActivityLoginLayoutExampleBinding)bind(component, view, R.layout.new_activity_login_layout_example);
  }
}
