package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Holds the views of the siq_item_msg_widget_calendar layout. The button is a LinearLayout holding
 * an icon and a text view; siqChatCardTypeCalendar is the root.
 */
public final class SiqItemMsgWidgetCalendarBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqCalendarTimetextview;

  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final ImageView siqChatCardButtonIcon;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypeCalendar;

  @NonNull
  public static SiqItemMsgWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply without adding it twice. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_calendar, parent, false);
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

  private SiqItemMsgWidgetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqCalendarTimetextview,
      @NonNull LinearLayout siqChatCardButton, @NonNull ImageView siqChatCardButtonIcon,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypeCalendar) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqCalendarTimetextview = siqCalendarTimetextview;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonIcon = siqChatCardButtonIcon;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypeCalendar = siqChatCardTypeCalendar;
  }

  @NonNull
  public static SiqItemMsgWidgetCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a null result breaks to the throw below with id naming that
    // view. Reordering these steps changes which missing view is reported first.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_calendar_timetextview;
      TextView siqCalendarTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqCalendarTimetextview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_button;
      // siqChatCardButton must be a LinearLayout; any other view type under this id throws
      // ClassCastException here.
      LinearLayout siqChatCardButton = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_button_icon;
      ImageView siqChatCardButtonIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardButtonIcon == null) {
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

      // The root stands in for siqChatCardTypeCalendar without a lookup, so it is never reported
      // missing.
      ConstraintLayout siqChatCardTypeCalendar = (ConstraintLayout) rootView;

      return new SiqItemMsgWidgetCalendarBinding((ConstraintLayout) rootView, connectorView,
          siqCalendarTimetextview, siqChatCardButton, siqChatCardButtonIcon, siqChatCardButtonText,
          siqChatCardImage, siqChatCardTypeCalendar);
    }
    // The resource name of the missing id becomes the message, so a broken layout fails here
    // rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
