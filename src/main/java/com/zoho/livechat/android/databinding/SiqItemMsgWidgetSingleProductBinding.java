package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.commons.PagerScrollingIndicator;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Binding for the single product card layout. It has fourteen required views, including both
 * connector views and the spacer. A layout lacking any of them cannot be bound.
 */
public final class SiqItemMsgWidgetSingleProductBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final View connectorViewAlternative;

  @NonNull
  public final PagerScrollingIndicator scrollingIndicator;

  @NonNull
  public final LinearLayout scrollingIndicatorParent;

  @NonNull
  public final RecyclerView siqChatCardActionsList;

  @NonNull
  public final ConstraintLayout siqChatCardDescriptionTextParent;

  @NonNull
  public final RecyclerView siqChatCardImagesList;

  @NonNull
  public final FrameLayout siqChatCardImagesListLayout;

  @NonNull
  public final LinearLayout siqChatCardImagesListParent;

  @NonNull
  public final ConstraintLayout siqChatCardTextParent;

  @NonNull
  public final TextView siqChatCardTitleText;

  @NonNull
  public final ConstraintLayout siqChatCardTypeSingleProduct;

  @NonNull
  public final View spacer;

  private SiqItemMsgWidgetSingleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull View connectorViewAlternative,
      @NonNull PagerScrollingIndicator scrollingIndicator,
      @NonNull LinearLayout scrollingIndicatorParent,
      @NonNull RecyclerView siqChatCardActionsList,
      @NonNull ConstraintLayout siqChatCardDescriptionTextParent,
      @NonNull RecyclerView siqChatCardImagesList,
      @NonNull FrameLayout siqChatCardImagesListLayout,
      @NonNull LinearLayout siqChatCardImagesListParent,
      @NonNull ConstraintLayout siqChatCardTextParent, @NonNull TextView siqChatCardTitleText,
      @NonNull ConstraintLayout siqChatCardTypeSingleProduct, @NonNull View spacer) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.connectorViewAlternative = connectorViewAlternative;
    this.scrollingIndicator = scrollingIndicator;
    this.scrollingIndicatorParent = scrollingIndicatorParent;
    this.siqChatCardActionsList = siqChatCardActionsList;
    this.siqChatCardDescriptionTextParent = siqChatCardDescriptionTextParent;
    this.siqChatCardImagesList = siqChatCardImagesList;
    this.siqChatCardImagesListLayout = siqChatCardImagesListLayout;
    this.siqChatCardImagesListParent = siqChatCardImagesListParent;
    this.siqChatCardTextParent = siqChatCardTextParent;
    this.siqChatCardTitleText = siqChatCardTitleText;
    this.siqChatCardTypeSingleProduct = siqChatCardTypeSingleProduct;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from returning the parent, so bind sees the product card root.
    // The parent still provides layout params when given.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_single_product, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetSingleProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, each setting id first. Example: if both the alternative connector
    // and the spacer are missing, the message names the alternative connector, because it is
    // checked earlier.
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      // The alternative connector is required just like the main one; there is no fallback between
      // them.
      id = ResourceIds.ViewIds.connector_view_alternative;
      View connectorViewAlternative = B1_2.e0(rootView, id);
      if (connectorViewAlternative == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.scrollingIndicator;
      // A view with this id of another class throws ClassCastException rather than reaching the
      // missing-view message.
      PagerScrollingIndicator scrollingIndicator = (PagerScrollingIndicator) B1_2.e0(rootView, id);
      if (scrollingIndicator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.scrollingIndicatorParent;
      LinearLayout scrollingIndicatorParent = (LinearLayout) B1_2.e0(rootView, id);
      if (scrollingIndicatorParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_actions_list;
      RecyclerView siqChatCardActionsList = (RecyclerView) B1_2.e0(rootView, id);
      if (siqChatCardActionsList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_description_text_parent;
      ConstraintLayout siqChatCardDescriptionTextParent = (ConstraintLayout) B1_2.e0(rootView, id);
      if (siqChatCardDescriptionTextParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_images_list;
      RecyclerView siqChatCardImagesList = (RecyclerView) B1_2.e0(rootView, id);
      if (siqChatCardImagesList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_images_list_layout;
      FrameLayout siqChatCardImagesListLayout = (FrameLayout) B1_2.e0(rootView, id);
      if (siqChatCardImagesListLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_images_list_parent;
      LinearLayout siqChatCardImagesListParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardImagesListParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_text_parent;
      ConstraintLayout siqChatCardTextParent = (ConstraintLayout) B1_2.e0(rootView, id);
      if (siqChatCardTextParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_title_text;
      TextView siqChatCardTitleText = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardTitleText == null) {
        break missingId;
      }

      // The product card container is the root view itself. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout, and it runs before the spacer lookup.
      ConstraintLayout siqChatCardTypeSingleProduct = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.spacer;
      View spacer = B1_2.e0(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // rootView and siqChatCardTypeSingleProduct are the same object, stored under two names.
      return new SiqItemMsgWidgetSingleProductBinding((ConstraintLayout) rootView, connectorView,
          connectorViewAlternative, scrollingIndicator, scrollingIndicatorParent,
          siqChatCardActionsList, siqChatCardDescriptionTextParent, siqChatCardImagesList,
          siqChatCardImagesListLayout, siqChatCardImagesListParent, siqChatCardTextParent,
          siqChatCardTitleText, siqChatCardTypeSingleProduct, spacer);
    }
    // Reached only through a break, with id naming the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
