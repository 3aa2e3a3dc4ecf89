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
 * Holds the views of the phone input card, including the ccode group with its dropdown image and
 * text, beside the phone field and send button.
 */
public final class SiqItemMsgWidgetInputPhoneBinding implements BindingRoot {

  /**
   * The same view is stored as siqChatCardTypeInputPhone.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final LinearLayout siqChatCardInputCcode;

  @NonNull
  public final ImageView siqChatCardInputCcodeDropdown;

  @NonNull
  public final TextView siqChatCardInputCcodeText;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputPhoneEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputPhoneParent;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputPhone;

  @NonNull
  public final TextView siqInputPhoneTimetextview;

  private SiqItemMsgWidgetInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull LinearLayout siqChatCardInputCcode,
      @NonNull ImageView siqChatCardInputCcodeDropdown,
      @NonNull TextView siqChatCardInputCcodeText, @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputPhoneEdittext,
      @NonNull LinearLayout siqChatCardInputPhoneParent,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ConstraintLayout siqChatCardTypeInputPhone,
      @NonNull TextView siqInputPhoneTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputCcode = siqChatCardInputCcode;
    this.siqChatCardInputCcodeDropdown = siqChatCardInputCcodeDropdown;
    this.siqChatCardInputCcodeText = siqChatCardInputCcodeText;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputPhoneEdittext = siqChatCardInputPhoneEdittext;
    this.siqChatCardInputPhoneParent = siqChatCardInputPhoneParent;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardTypeInputPhone = siqChatCardTypeInputPhone;
    this.siqInputPhoneTimetextview = siqInputPhoneTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply while leaving attachment to the
    // explicit addView below.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_input_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Checks run in field order and stop at the first null result. id then still holds that view's
    // resource, which the message after the block names.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      // Typed as View, so this check fails only when the id is absent. For the others, a view of
      // the wrong type throws ClassCastException, not the missing-view error.
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      // All three ccode views are required, so a layout without them fails to bind even if the
      // rest is present.
      id = ResourceIds.ViewIds.siq_chat_card_input_ccode;
      LinearLayout siqChatCardInputCcode = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputCcode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_ccode_dropdown;
      ImageView siqChatCardInputCcodeDropdown = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardInputCcodeDropdown == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_ccode_text;
      TextView siqChatCardInputCcodeText = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardInputCcodeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_phone_edittext;
      EditText siqChatCardInputPhoneEdittext = (EditText) B1_2.e0(rootView, id);
      if (siqChatCardInputPhoneEdittext == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_phone_parent;
      LinearLayout siqChatCardInputPhoneParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputPhoneParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      // The card container is the root, cast rather than checked, so it is never reported missing.
      // A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout siqChatCardTypeInputPhone = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_input_phone_timetextview;
      TextView siqInputPhoneTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqInputPhoneTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputPhoneBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputCcode, siqChatCardInputCcodeDropdown,
          siqChatCardInputCcodeText, siqChatCardInputErrorview, siqChatCardInputPhoneEdittext,
          siqChatCardInputPhoneParent, siqChatCardInputSendButton, siqChatCardTypeInputPhone,
          siqInputPhoneTimetextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for an incomplete layout, distinct from the
    // ClassCastException for a mistyped one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
