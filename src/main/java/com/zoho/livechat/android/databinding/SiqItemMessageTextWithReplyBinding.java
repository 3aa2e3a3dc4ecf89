package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for siq_item_message_text_with_reply. siqMsgTextLayout is the root itself, so it and
 * getRoot() are one object.
 */
public final class SiqItemMessageTextWithReplyBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  @NonNull
  public final ImageView siqSystemGeneratedIndicationIcon;

  private SiqItemMessageTextWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ConstraintLayout siqMsgTextLayout,
      @NonNull ImageView siqSystemGeneratedIndicationIcon) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqMsgTextLayout = siqMsgTextLayout;
    this.siqSystemGeneratedIndicationIcon = siqSystemGeneratedIndicationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextWithReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so parent only gives layout params. parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static SiqItemMessageTextWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_item_message_text_with_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageTextWithReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so it sits between the two searches without touching id.
      // A missing icon is still reported under its own id.
      ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_system_generated_indication_icon;
      ImageView siqSystemGeneratedIndicationIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqSystemGeneratedIndicationIcon == null) {
        break missingId;
      }

      return new SiqItemMessageTextWithReplyBinding((ConstraintLayout) rootView, connectorView,
          siqMsgTextLayout, siqSystemGeneratedIndicationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
