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
 * Holds the views of the password input card: a button with its text, a visibility toggle made of
 * an icon and its layout, and the text field. Unlike the other input cards, it binds no send
 * button.
 */
public final class SiqItemMsgWidgetInputPasswordBinding implements BindingRoot {

  /**
   * Shared with siqChatCardTypeInputPassword; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputPasswordEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputPasswordParent;

  @NonNull
  public final ImageView siqChatCardInputPasswordVisibilityIcon;

  @NonNull
  public final RelativeLayout siqChatCardInputPasswordVisibilityLayout;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputPassword;

  @NonNull
  public final TextView siqInputPasswordTimetextview;

  private SiqItemMsgWidgetInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputPasswordEdittext,
      @NonNull LinearLayout siqChatCardInputPasswordParent,
      @NonNull ImageView siqChatCardInputPasswordVisibilityIcon,
      @NonNull RelativeLayout siqChatCardInputPasswordVisibilityLayout,
      @NonNull ConstraintLayout siqChatCardTypeInputPassword,
      @NonNull TextView siqInputPasswordTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputPasswordEdittext = siqChatCardInputPasswordEdittext;
    this.siqChatCardInputPasswordParent = siqChatCardInputPasswordParent;
    this.siqChatCardInputPasswordVisibilityIcon = siqChatCardInputPasswordVisibilityIcon;
    this.siqChatCardInputPasswordVisibilityLayout = siqChatCardInputPasswordVisibilityLayout;
    this.siqChatCardTypeInputPassword = siqChatCardTypeInputPassword;
    this.siqInputPasswordTimetextview = siqInputPasswordTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: nothing is attached, and the root's layout params are not derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. With a parent given, the root only takes layout params
    // from it until it is added below.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_input_password, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so pairing attachToParent true with a null parent fails before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // There are eleven public views but only ten checks, because the card container is the root.
    // Each check leaves id set to its own resource, so a break reports only the first absent view
    // and the rest are never examined.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_button;
      LinearLayout siqChatCardButton = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_button_text;
      TextView siqChatCardButtonText = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardButtonText == null) {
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

      id = ResourceIds.ViewIds.siq_chat_card_input_password_edittext;
      EditText siqChatCardInputPasswordEdittext = (EditText) B1_2.e0(rootView, id);
      if (siqChatCardInputPasswordEdittext == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_password_parent;
      LinearLayout siqChatCardInputPasswordParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputPasswordParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_password_visibilityIcon;
      ImageView siqChatCardInputPasswordVisibilityIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardInputPasswordVisibilityIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_input_password_visibilityLayout;
      RelativeLayout siqChatCardInputPasswordVisibilityLayout = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqChatCardInputPasswordVisibilityLayout == null) {
        break missingId;
      }

      // This is a cast of the root, not found by id, so it is never named in the error. A root of
      // another type fails here with ClassCastException.
      ConstraintLayout siqChatCardTypeInputPassword = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_input_password_timetextview;
      TextView siqInputPasswordTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqInputPasswordTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputPasswordBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButton, siqChatCardButtonText, siqChatCardImage, siqChatCardInputErrorview,
          siqChatCardInputPasswordEdittext, siqChatCardInputPasswordParent,
          siqChatCardInputPasswordVisibilityIcon, siqChatCardInputPasswordVisibilityLayout,
          siqChatCardTypeInputPassword, siqInputPasswordTimetextview);
    }
    // getResourceName returns package:type/entry, so a missing button gives a message ending in
    // :id/siq_chat_card_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
