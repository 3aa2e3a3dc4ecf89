package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for mobilisten_item_message_action. siqMsgTextLayout is the root itself, not a separate
 * child.
 */
public final class MobilistenItemMessageActionBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView siqMessageActionIcon;

  @NonNull
  public final TextView siqMessageActionText;

  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  private MobilistenItemMessageActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView siqMessageActionIcon, @NonNull TextView siqMessageActionText,
      @NonNull ConstraintLayout siqMsgTextLayout) {
    this.rootView = rootView;
    this.siqMessageActionIcon = siqMessageActionIcon;
    this.siqMessageActionText = siqMessageActionText;
    this.siqMsgTextLayout = siqMsgTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilistenItemMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilistenItemMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so the returned binding always wraps the inflated view. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.mobilisten_item_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilistenItemMessageActionBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, then the text, and the first null decides which ID appears in the
    // exception.
    missingId: {
      id = ResourceIds.ViewIds.siq_message_action_icon;
      ImageView siqMessageActionIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqMessageActionIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_message_action_text;
      TextView siqMessageActionText = (TextView) B1_2.e0(rootView, id);
      if (siqMessageActionText == null) {
        break missingId;
      }

      // Both lookups have already passed, so a non-ConstraintLayout root only surfaces here as
      // ClassCastException.
      ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

      return new MobilistenItemMessageActionBinding((ConstraintLayout) rootView,
          siqMessageActionIcon, siqMessageActionText, siqMsgTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
