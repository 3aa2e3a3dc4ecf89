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
 * Holds the views of the siq_item_msg_resource_sharing layout. All nine view fields are required;
 * resourceviewParent is the root itself, not a child.
 */
public final class SiqItemMsgResourceSharingBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final ImageView creatorProfileIcon;

  @NonNull
  public final TextView resourceTitle;

  @NonNull
  public final TextView resourceType;

  @NonNull
  public final LinearLayout resourceviewLayout;

  @NonNull
  public final ConstraintLayout resourceviewParent;

  @NonNull
  public final LinearLayout siqResourceSharingStatusLayout;

  @NonNull
  public final TextView siqResourceSharingTimetextview;

  @NonNull
  public final View topSpacerViewCard;

  @NonNull
  public static SiqItemMsgResourceSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_resource_sharing, parent, false);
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

  private SiqItemMsgResourceSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creatorName, @NonNull ImageView creatorProfileIcon,
      @NonNull TextView resourceTitle, @NonNull TextView resourceType,
      @NonNull LinearLayout resourceviewLayout, @NonNull ConstraintLayout resourceviewParent,
      @NonNull LinearLayout siqResourceSharingStatusLayout,
      @NonNull TextView siqResourceSharingTimetextview, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.creatorProfileIcon = creatorProfileIcon;
    this.resourceTitle = resourceTitle;
    this.resourceType = resourceType;
    this.resourceviewLayout = resourceviewLayout;
    this.resourceviewParent = resourceviewParent;
    this.siqResourceSharingStatusLayout = siqResourceSharingStatusLayout;
    this.siqResourceSharingTimetextview = siqResourceSharingTimetextview;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // ever named, even if several are absent.
    missingId: {
      id = ResourceIds.ViewIds.creator_name;
      TextView creatorName = (TextView) B1_2.e0(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.creator_profile_icon;
      ImageView creatorProfileIcon = (ImageView) B1_2.e0(rootView, id);
      if (creatorProfileIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.resource_title;
      TextView resourceTitle = (TextView) B1_2.e0(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.resource_type;
      TextView resourceType = (TextView) B1_2.e0(rootView, id);
      if (resourceType == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.resourceview_layout;
      LinearLayout resourceviewLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (resourceviewLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without touching id, so it can never be the view
      // reported missing. A root of another type throws ClassCastException here.
      ConstraintLayout resourceviewParent = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_resource_sharing_status_layout;
      LinearLayout siqResourceSharingStatusLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (siqResourceSharingStatusLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_resource_sharing_timetextview;
      TextView siqResourceSharingTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqResourceSharingTimetextview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.top_spacer_view_card;
      View topSpacerViewCard = B1_2.e0(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      return new SiqItemMsgResourceSharingBinding((ConstraintLayout) rootView, creatorName,
          creatorProfileIcon, resourceTitle, resourceType, resourceviewLayout, resourceviewParent,
          siqResourceSharingStatusLayout, siqResourceSharingTimetextview, topSpacerViewCard);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
