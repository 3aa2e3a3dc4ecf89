package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Typed view references for the siq_bottomsheet_dialog_dept layout. rootView must be a
 * LinearLayout, or the cast in bind throws ClassCastException.
 */
public final class SiqBottomsheetDialogDeptBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dragger;

  @NonNull
  public final RecyclerView siqDeptBottomsheet;

  private SiqBottomsheetDialogDeptBinding(@NonNull LinearLayout rootView, @NonNull View dragger,
      @NonNull RecyclerView siqDeptBottomsheet) {
    this.rootView = rootView;
    this.dragger = dragger;
    this.siqDeptBottomsheet = siqDeptBottomsheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqBottomsheetDialogDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqBottomsheetDialogDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_bottomsheet_dialog_dept, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqBottomsheetDialogDeptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // dragger is typed as plain View, so any view class carrying this ID is accepted. Only its
      // absence fails.
      id = ResourceIds.ViewIds.dragger;
      View dragger = B1_2.e0(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_dept_bottomsheet;
      RecyclerView siqDeptBottomsheet = (RecyclerView) B1_2.e0(rootView, id);
      if (siqDeptBottomsheet == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. Otherwise id names the missing view for
      // the throw below.
      return new SiqBottomsheetDialogDeptBinding((LinearLayout) rootView, dragger,
          siqDeptBottomsheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
