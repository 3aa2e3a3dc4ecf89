package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Holds the views of the siq_item_msg_requestlog layout. siqMsgLog and the root are one and the
 * same ConstraintLayout.
 */
public final class SiqItemMsgRequestlogBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqLogButton;

  @NonNull
  public final ConstraintLayout siqMsgLog;

  @NonNull
  public static SiqItemMsgRequestlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgRequestlogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view is added only once, below. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_requestlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SiqItemMsgRequestlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqLogButton,
      @NonNull ConstraintLayout siqMsgLog) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqLogButton = siqLogButton;
    this.siqMsgLog = siqMsgLog;
  }

  @NonNull
  public static SiqItemMsgRequestlogBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id still set to that view, which the message after the block
    // reports.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_log_button;
      // A view under this id that is not a TextView throws ClassCastException instead of reaching
      // the missing-id path.
      TextView siqLogButton = (TextView) B1_2.e0(rootView, id);
      if (siqLogButton == null) {
        break missingId;
      }

      ConstraintLayout siqMsgLog = (ConstraintLayout) rootView;

      return new SiqItemMsgRequestlogBinding((ConstraintLayout) rootView, connectorView,
          siqLogButton, siqMsgLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
