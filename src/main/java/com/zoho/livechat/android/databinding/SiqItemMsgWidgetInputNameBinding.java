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
 * Holds the views of the name input card, including a separate icon inside the send button. All
 * fields are final and none is null once built.
 */
public final class SiqItemMsgWidgetInputNameBinding implements BindingRoot {

  /**
   * Also passed as siqChatCardTypeInputName, so both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputNameEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputNameParent;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  @NonNull
  public final ImageView siqChatCardInputSendButtonIcon;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputName;

  @NonNull
  public final TextView siqInputNameTimetextview;

  private SiqItemMsgWidgetInputNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputNameEdittext,
      @NonNull LinearLayout siqChatCardInputNameParent,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ImageView siqChatCardInputSendButtonIcon,
      @NonNull ConstraintLayout siqChatCardTypeInputName,
      @NonNull TextView siqInputNameTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputNameEdittext = siqChatCardInputNameEdittext;
    this.siqChatCardInputNameParent = siqChatCardInputNameParent;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardInputSendButtonIcon = siqChatCardInputSendButtonIcon;
    this.siqChatCardTypeInputName = siqChatCardTypeInputName;
    this.siqInputNameTimetextview = siqInputNameTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. parent only shapes the layout params, and
    // the optional attach is done separately.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_input_name, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each check, so a null result breaks out naming that view. Checks
    // follow field order and stop at the first failure.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      // No cast here, so this id may sit on any view type. Each cast below throws
      // ClassCastException instead of the NullPointerException when the type differs.
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_name_edittext;
      EditText siqChatCardInputNameEdittext = (EditText) B1_2.e0(rootView, id);
      if (siqChatCardInputNameEdittext == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_name_parent;
      LinearLayout siqChatCardInputNameParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputNameParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_send_button_icon;
      ImageView siqChatCardInputSendButtonIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardInputSendButtonIcon == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout. Because it is the root rather than a child, it is
      // never reported as missing.
      ConstraintLayout siqChatCardTypeInputName = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_input_name_timetextview;
      TextView siqInputNameTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqInputNameTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputNameBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputErrorview, siqChatCardInputNameEdittext,
          siqChatCardInputNameParent, siqChatCardInputSendButton, siqChatCardInputSendButtonIcon,
          siqChatCardTypeInputName, siqInputNameTimetextview);
    }
    // Reached only by a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
