package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Binding for the feedback message item. All view fields are non-null, because bind throws instead
 * of building an incomplete instance.
 */
public final class SiqItemMsgFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqFeedbackButtonText;

  @NonNull
  public final CardView siqFeedbackCardView;

  @NonNull
  public final ConstraintLayout siqMsgFeedbackLayoutParent;

  private SiqItemMsgFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqFeedbackButtonText,
      @NonNull CardView siqFeedbackCardView,
      @NonNull ConstraintLayout siqMsgFeedbackLayoutParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqFeedbackButtonText = siqFeedbackButtonText;
    this.siqFeedbackCardView = siqFeedbackCardView;
    this.siqMsgFeedbackLayoutParent = siqMsgFeedbackLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three child views in order, and the first null result ends the block with id naming
   * it. The root must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static SiqItemMsgFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_feedback_button_text;
      TextView siqFeedbackButtonText = (TextView) B1_2.e0(rootView, id);
      if (siqFeedbackButtonText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_feedback_card_view;
      CardView siqFeedbackCardView = (CardView) B1_2.e0(rootView, id);
      if (siqFeedbackCardView == null) {
        break missingId;
      }

      // This is the same object as rootView, so it gets no lookup and no null check.
      ConstraintLayout siqMsgFeedbackLayoutParent = (ConstraintLayout) rootView;

      return new SiqItemMsgFeedbackBinding((ConstraintLayout) rootView, connectorView,
          siqFeedbackButtonText, siqFeedbackCardView, siqMsgFeedbackLayoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
