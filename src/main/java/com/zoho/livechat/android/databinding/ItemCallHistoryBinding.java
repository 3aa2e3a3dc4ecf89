package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import viewbinding.BindingRoot;

/**
 * Typed handles to the twelve views of item_call_history plus its root. bind throws before
 * construction if any one is absent, so no field is ever null.
 */
public final class ItemCallHistoryBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView siqCalendarIcon;

  @NonNull
  public final MobilistenTextView siqCallDateAndTime;

  @NonNull
  public final MobilistenTextView siqCallDepartmentName;

  @NonNull
  public final View siqCallDivider;

  @NonNull
  public final Group siqCallExpandableViewsGroup;

  @NonNull
  public final ConstraintLayout siqCallItemParent;

  @NonNull
  public final ImageView siqCallStatus;

  @NonNull
  public final MobilistenTextView siqCallSubTitleContent;

  @NonNull
  public final MobilistenTextView siqCallTitleContent;

  @NonNull
  public final ImageView siqDepartmentIcon;

  @NonNull
  public final MobilistenTextView siqLastModifiedTime;

  @NonNull
  public final ImageView siqUserDp;

  private ItemCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView siqCalendarIcon, @NonNull MobilistenTextView siqCallDateAndTime,
      @NonNull MobilistenTextView siqCallDepartmentName, @NonNull View siqCallDivider,
      @NonNull Group siqCallExpandableViewsGroup, @NonNull ConstraintLayout siqCallItemParent,
      @NonNull ImageView siqCallStatus, @NonNull MobilistenTextView siqCallSubTitleContent,
      @NonNull MobilistenTextView siqCallTitleContent, @NonNull ImageView siqDepartmentIcon,
      @NonNull MobilistenTextView siqLastModifiedTime, @NonNull ImageView siqUserDp) {
    this.rootView = rootView;
    this.siqCalendarIcon = siqCalendarIcon;
    this.siqCallDateAndTime = siqCallDateAndTime;
    this.siqCallDepartmentName = siqCallDepartmentName;
    this.siqCallDivider = siqCallDivider;
    this.siqCallExpandableViewsGroup = siqCallExpandableViewsGroup;
    this.siqCallItemParent = siqCallItemParent;
    this.siqCallStatus = siqCallStatus;
    this.siqCallSubTitleContent = siqCallSubTitleContent;
    this.siqCallTitleContent = siqCallTitleContent;
    this.siqDepartmentIcon = siqDepartmentIcon;
    this.siqLastModifiedTime = siqLastModifiedTime;
    this.siqUserDp = siqUserDp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and only added when attachToParent is true. In that case
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing view.
    int id;
    // Lookups run in field order. The first missing view stops the search, so the error names only
    // that one even if others are also absent.
    missingId: {
      id = R.id.siq_calendar_icon;
      ImageView siqCalendarIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqCalendarIcon == null) {
        break missingId;
      }

      id = R.id.siq_call_date_and_time;
      MobilistenTextView siqCallDateAndTime = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqCallDateAndTime == null) {
        break missingId;
      }

      id = R.id.siq_call_department_name;
      MobilistenTextView siqCallDepartmentName = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqCallDepartmentName == null) {
        break missingId;
      }

      id = R.id.siq_call_divider;
      View siqCallDivider = B1_2.e0(rootView, id);
      if (siqCallDivider == null) {
        break missingId;
      }

      id = R.id.siq_call_expandable_views_group;
      // A missing Group fails binding like any other view, although it draws nothing itself.
      Group siqCallExpandableViewsGroup = (Group) B1_2.e0(rootView, id);
      if (siqCallExpandableViewsGroup == null) {
        break missingId;
      }

      // The root serves as siqCallItemParent without a lookup. id keeps the group's value until
      // the status icon step.
      ConstraintLayout siqCallItemParent = (ConstraintLayout) rootView;

      id = R.id.siq_call_status;
      ImageView siqCallStatus = (ImageView) B1_2.e0(rootView, id);
      if (siqCallStatus == null) {
        break missingId;
      }

      id = R.id.siq_call_sub_title_content;
      MobilistenTextView siqCallSubTitleContent = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqCallSubTitleContent == null) {
        break missingId;
      }

      id = R.id.siq_call_title_content;
      MobilistenTextView siqCallTitleContent = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqCallTitleContent == null) {
        break missingId;
      }

      id = R.id.siq_department_icon;
      ImageView siqDepartmentIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqDepartmentIcon == null) {
        break missingId;
      }

      id = R.id.siq_last_modified_time;
      MobilistenTextView siqLastModifiedTime = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqLastModifiedTime == null) {
        break missingId;
      }

      id = R.id.siq_user_dp;
      ImageView siqUserDp = (ImageView) B1_2.e0(rootView, id);
      if (siqUserDp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // five MobilistenTextViews, so a swap would still compile and bind the wrong view.
      return new ItemCallHistoryBinding((ConstraintLayout) rootView, siqCalendarIcon,
          siqCallDateAndTime, siqCallDepartmentName, siqCallDivider, siqCallExpandableViewsGroup,
          siqCallItemParent, siqCallStatus, siqCallSubTitleContent, siqCallTitleContent,
          siqDepartmentIcon, siqLastModifiedTime, siqUserDp);
    }
    // getResourceName turns the id into its resource name for the message. The exception is a
    // NullPointerException even though nothing is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
