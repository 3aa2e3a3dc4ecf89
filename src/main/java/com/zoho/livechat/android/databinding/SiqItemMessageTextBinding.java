package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for siq_item_message_text with one looked-up child. siqMsgTextLayout and getRoot()
 * return the same object.
 */
public final class SiqItemMessageTextBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  private SiqItemMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ConstraintLayout siqMsgTextLayout) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqMsgTextLayout = siqMsgTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      // The text layout is the root view, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

      return new SiqItemMessageTextBinding((ConstraintLayout) rootView, connectorView,
          siqMsgTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
