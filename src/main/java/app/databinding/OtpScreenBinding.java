/*
 * Holds the views of a one-time-code screen: a toolbar, title and subtitle text, the code input,
 * and resend, timer and helper labels. It also keeps included input and error layouts as their own
 * bindings. Every view field is final and set once by the constructor, while viewModel is a plain
 * mutable field that stays null until assigned. The base is told of two observable local fields,
 * where most bindings here pass zero.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbetor.features.otp.OtpViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.mukeshsolanki.OtpView;

public abstract class OtpScreenBinding extends ViewDataBinding {
  public final MaterialTextView title;

  public final AppCompatTextView subtitle;

  public final SingleTextBinding inputField;

  public final LayoutBinding errorState;

  public final OtpView otpInput;

  public final MaterialTextView resendLabel;

  public final MaterialTextView timerLabel;

  public final AppCompatTextView helperLabel;

  public final MaterialToolbar toolbar;

  public final ConstraintLayout uOtpConstraint;

  /**
   * Not set by the constructor; it is null until some caller assigns it.
   */
  public OtpViewModel viewModel;

  public OtpScreenBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView title, AppCompatTextView subtitle, SingleTextBinding inputField,
      LayoutBinding errorState, OtpView otpInput, MaterialTextView resendLabel,
      MaterialTextView timerLabel, AppCompatTextView helperLabel, MaterialToolbar toolbar,
      ConstraintLayout uOtpConstraint) {
    super(_bindingComponent, _root, 2);
    this.title = title;
    this.subtitle = subtitle;
    this.inputField = inputField;
    this.errorState = errorState;
    this.otpInput = otpInput;
    this.resendLabel = resendLabel;
    this.timerLabel = timerLabel;
    this.helperLabel = helperLabel;
    this.toolbar = toolbar;
    this.uOtpConstraint = uOtpConstraint;
  }
}
