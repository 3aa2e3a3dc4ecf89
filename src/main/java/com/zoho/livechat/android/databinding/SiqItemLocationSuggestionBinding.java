package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Holds the views of siq_item_location_suggestion. Its root is a LinearLayout, unlike the sibling
 * bindings whose root is a ConstraintLayout.
 */
public final class SiqItemLocationSuggestionBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout siqLocationSugHeader;

  @NonNull
  public final TextView siqLocationSugHeaderText;

  @NonNull
  public final ImageView siqLocationSugImage;

  @NonNull
  public final RelativeLayout siqLocationSugImageLayout;

  @NonNull
  public final TextView siqLocationSugPlaceAddress;

  @NonNull
  public final LinearLayout siqLocationSugPlaceLayout;

  @NonNull
  public final TextView siqLocationSugPlaceTitle;

  private SiqItemLocationSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout siqLocationSugHeader, @NonNull TextView siqLocationSugHeaderText,
      @NonNull ImageView siqLocationSugImage, @NonNull RelativeLayout siqLocationSugImageLayout,
      @NonNull TextView siqLocationSugPlaceAddress, @NonNull LinearLayout siqLocationSugPlaceLayout,
      @NonNull TextView siqLocationSugPlaceTitle) {
    this.rootView = rootView;
    this.siqLocationSugHeader = siqLocationSugHeader;
    this.siqLocationSugHeaderText = siqLocationSugHeaderText;
    this.siqLocationSugImage = siqLocationSugImage;
    this.siqLocationSugImageLayout = siqLocationSugImageLayout;
    this.siqLocationSugPlaceAddress = siqLocationSugPlaceAddress;
    this.siqLocationSugPlaceLayout = siqLocationSugPlaceLayout;
    this.siqLocationSugPlaceTitle = siqLocationSugPlaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout params still come from parent, then adds the view itself
   * when asked. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static SiqItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_item_location_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the last one tried, so the message names the first
    // absent view. Reordering these blocks changes which id is reported when several are absent.
    missingId: {
      id = ResourceIds.ViewIds.siq_location_sug_header;
      RelativeLayout siqLocationSugHeader = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqLocationSugHeader == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_location_sug_header_text;
      TextView siqLocationSugHeaderText = (TextView) B1_2.e0(rootView, id);
      if (siqLocationSugHeaderText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_location_sug_image;
      ImageView siqLocationSugImage = (ImageView) B1_2.e0(rootView, id);
      if (siqLocationSugImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_location_sug_image_layout;
      RelativeLayout siqLocationSugImageLayout = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqLocationSugImageLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_location_sug_place_address;
      TextView siqLocationSugPlaceAddress = (TextView) B1_2.e0(rootView, id);
      if (siqLocationSugPlaceAddress == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_location_sug_place_layout;
      LinearLayout siqLocationSugPlaceLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (siqLocationSugPlaceLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_location_sug_place_title;
      TextView siqLocationSugPlaceTitle = (TextView) B1_2.e0(rootView, id);
      if (siqLocationSugPlaceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SiqItemLocationSuggestionBinding((LinearLayout) rootView, siqLocationSugHeader,
          siqLocationSugHeaderText, siqLocationSugImage, siqLocationSugImageLayout,
          siqLocationSugPlaceAddress, siqLocationSugPlaceLayout, siqLocationSugPlaceTitle);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
