package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Binding for the slider card layout. Both Slider and RangeSlider are required, so the layout must
 * contain both even if only one is shown.
 */
public final class SiqItemMsgWidgetSliderBinding implements BindingRoot {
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
  public final RelativeLayout siqChatCardSliderIndicator;

  @NonNull
  public final TextView siqChatCardSliderIndicatorText;

  @NonNull
  public final LinearLayout siqChatCardSliderParent;

  @NonNull
  public final ConstraintLayout siqChatCardTypeSlider;

  @NonNull
  public final RangeSlider siqRangeSlider;

  @NonNull
  public final Slider siqSlider;

  @NonNull
  public final TextView siqSliderSeekbarEnd;

  @NonNull
  public final TextView siqSliderSeekbarStart;

  @NonNull
  public final TextView siqSliderWidgetTimetextview;

  private SiqItemMsgWidgetSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull RelativeLayout siqChatCardSliderIndicator,
      @NonNull TextView siqChatCardSliderIndicatorText,
      @NonNull LinearLayout siqChatCardSliderParent,
      @NonNull ConstraintLayout siqChatCardTypeSlider, @NonNull RangeSlider siqRangeSlider,
      @NonNull Slider siqSlider, @NonNull TextView siqSliderSeekbarEnd,
      @NonNull TextView siqSliderSeekbarStart, @NonNull TextView siqSliderWidgetTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardSliderIndicator = siqChatCardSliderIndicator;
    this.siqChatCardSliderIndicatorText = siqChatCardSliderIndicatorText;
    this.siqChatCardSliderParent = siqChatCardSliderParent;
    this.siqChatCardTypeSlider = siqChatCardTypeSlider;
    this.siqRangeSlider = siqRangeSlider;
    this.siqSlider = siqSlider;
    this.siqSliderSeekbarEnd = siqSliderSeekbarEnd;
    this.siqSliderSeekbarStart = siqSliderSeekbarStart;
    this.siqSliderWidgetTimetextview = siqSliderWidgetTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflated slider card the returned view rather than the parent. The
    // parent only shapes its layout params.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_slider, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every required view is checked in a fixed order, with id set just before each lookup. The
    // first null breaks out, so later views are never looked up and only that id is reported.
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

      id = ResourceIds.ViewIds.siq_chat_card_slider_indicator;
      RelativeLayout siqChatCardSliderIndicator = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqChatCardSliderIndicator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_slider_indicator_text;
      TextView siqChatCardSliderIndicatorText = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardSliderIndicatorText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_slider_parent;
      LinearLayout siqChatCardSliderParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardSliderParent == null) {
        break missingId;
      }

      // The slider container is the root, taken without a lookup, so it cannot trigger the
      // missing-view path. A root of another class throws ClassCastException here, before the
      // sliders are checked.
      ConstraintLayout siqChatCardTypeSlider = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_range_slider;
      // A RangeSlider and a Slider both have to exist under their own ids. If either is missing,
      // the whole bind fails.
      RangeSlider siqRangeSlider = (RangeSlider) B1_2.e0(rootView, id);
      if (siqRangeSlider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_slider;
      Slider siqSlider = (Slider) B1_2.e0(rootView, id);
      if (siqSlider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_slider_seekbar_end;
      TextView siqSliderSeekbarEnd = (TextView) B1_2.e0(rootView, id);
      if (siqSliderSeekbarEnd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_slider_seekbar_start;
      TextView siqSliderSeekbarStart = (TextView) B1_2.e0(rootView, id);
      if (siqSliderSeekbarStart == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_slider_widget_timetextview;
      TextView siqSliderWidgetTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqSliderWidgetTimetextview == null) {
        break missingId;
      }

      // rootView and siqChatCardTypeSlider refer to the same view.
      return new SiqItemMsgWidgetSliderBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButton, siqChatCardButtonText, siqChatCardImage, siqChatCardSliderIndicator,
          siqChatCardSliderIndicatorText, siqChatCardSliderParent, siqChatCardTypeSlider,
          siqRangeSlider, siqSlider, siqSliderSeekbarEnd, siqSliderSeekbarStart,
          siqSliderWidgetTimetextview);
    }
    // Only the break path gets here, and id is the missing view's id at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
