package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

/**
 * Binding for the info message item. Unlike the other item bindings, no public field refers to the
 * root; it is reachable only through getRoot.
 */
public final class SiqItemMsgInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenTextView siqInfoMsg;

  @NonNull
  public final MobilistenTextView siqTimeMiddleLayoutTextview;

  @NonNull
  public final Group timeGroup;

  private SiqItemMsgInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenTextView siqInfoMsg, @NonNull MobilistenTextView siqTimeMiddleLayoutTextview,
      @NonNull Group timeGroup) {
    this.rootView = rootView;
    this.siqInfoMsg = siqInfoMsg;
    this.siqTimeMiddleLayoutTextview = siqTimeMiddleLayoutTextview;
    this.timeGroup = timeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching goes through addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three required views in order and reports the first absent one by resource name.
   */
  @NonNull
  public static SiqItemMsgInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.siq_info_msg;
      MobilistenTextView siqInfoMsg = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqInfoMsg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_time_middle_layout_textview;
      MobilistenTextView siqTimeMiddleLayoutTextview = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqTimeMiddleLayoutTextview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.time_group;
      Group timeGroup = (Group) B1_2.e0(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after all three lookups have succeeded.
      return new SiqItemMsgInfoBinding((ConstraintLayout) rootView, siqInfoMsg,
          siqTimeMiddleLayoutTextview, timeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
