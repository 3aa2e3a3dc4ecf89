package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Holds the views of the email input card. Every field is set once in the constructor, and bind
 * calls it only after every check has passed, so none of them is null.
 */
public final class SiqItemMsgWidgetInputEmailBinding implements BindingRoot {

  /**
   * Same object as siqChatCardTypeInputEmail, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final EditText siqChatCardInputEmailEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputEmailParent;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputEmail;

  @NonNull
  public final TextView siqInputEmailTimetextview;

  private SiqItemMsgWidgetInputEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull EditText siqChatCardInputEmailEdittext,
      @NonNull LinearLayout siqChatCardInputEmailParent,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ConstraintLayout siqChatCardTypeInputEmail,
      @NonNull TextView siqInputEmailTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputEmailEdittext = siqChatCardInputEmailEdittext;
    this.siqChatCardInputEmailParent = siqChatCardInputEmailParent;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardTypeInputEmail = siqChatCardTypeInputEmail;
    this.siqInputEmailTimetextview = siqInputEmailTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root's layout params fit it,
    // and attaching happens below.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_input_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed check breaks out with id still holding that view's resource. Only the first absent
    // view is named, and later ones go unchecked.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_email_edittext;
      EditText siqChatCardInputEmailEdittext = (EditText) B1_2.e0(rootView, id);
      if (siqChatCardInputEmailEdittext == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_email_parent;
      LinearLayout siqChatCardInputEmailParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputEmailParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      // The card container is the root itself, not found by id, so it is never the one reported
      // missing. A root of another type throws ClassCastException.
      ConstraintLayout siqChatCardTypeInputEmail = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_input_email_timetextview;
      TextView siqInputEmailTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqInputEmailTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputEmailBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputEmailEdittext, siqChatCardInputEmailParent,
          siqChatCardInputErrorview, siqChatCardInputSendButton, siqChatCardTypeInputEmail,
          siqInputEmailTimetextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
