package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import viewbinding.BindingRoot;

/**
 * Typed view references for the siq_alert_dialog layout. All five child views are required, and
 * rootView must be a ConstraintLayout or the final cast throws.
 */
public final class SiqAlertDialogBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Placeholder siqAlertDialogContentPlaceholder;

  @NonNull
  public final MobilistenTextView siqNegativeButton;

  @NonNull
  public final MobilistenTextView siqPositiveButton;

  @NonNull
  public final MobilistenTextView siqSubTitleTextView;

  @NonNull
  public final MobilistenTextView siqTitleTextView;

  private SiqAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Placeholder siqAlertDialogContentPlaceholder,
      @NonNull MobilistenTextView siqNegativeButton,
      @NonNull MobilistenTextView siqPositiveButton,
      @NonNull MobilistenTextView siqSubTitleTextView,
      @NonNull MobilistenTextView siqTitleTextView) {
    this.rootView = rootView;
    this.siqAlertDialogContentPlaceholder = siqAlertDialogContentPlaceholder;
    this.siqNegativeButton = siqNegativeButton;
    this.siqPositiveButton = siqPositiveButton;
    this.siqSubTitleTextView = siqSubTitleTextView;
    this.siqTitleTextView = siqTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is not attached here, so it is never added
    // twice.
    View root = inflater.inflate(ResourceIds.layout.siq_alert_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order: placeholder, negative, positive, subtitle, title. Only the first
    // one found missing is named in the exception.
    missingId: {
      id = ResourceIds.ViewIds.siq_alert_dialog_content_placeholder;
      // The casts mean a view present under the right ID but of another type fails with
      // ClassCastException, not the missing-view message.
      Placeholder siqAlertDialogContentPlaceholder = (Placeholder) B1_2.e0(rootView, id);
      if (siqAlertDialogContentPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_negative_button;
      MobilistenTextView siqNegativeButton = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqNegativeButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_positive_button;
      MobilistenTextView siqPositiveButton = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqPositiveButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_sub_title_text_view;
      MobilistenTextView siqSubTitleTextView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqSubTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_title_text_view;
      MobilistenTextView siqTitleTextView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new SiqAlertDialogBinding((ConstraintLayout) rootView, siqAlertDialogContentPlaceholder,
          siqNegativeButton, siqPositiveButton, siqSubTitleTextView, siqTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
