/*
 * Binds the phrases card layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds each required child by id, casts it and stores it in a public final field for
 * callers. The top view is available through getRoot. Binding either returns a fully filled object
 * or throws, naming the first missing id.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import androidx.viewbinding.ViewBindings;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

public final class SiqItemMsgWidgetPhrasesBinding implements BindingRoot {
  /**
   * Top view of the tree; bind also stores this same object in siqChatCardTypePhrases.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypePhrases;

  @NonNull
  public final ConstraintLayout siqPhrasesCardContentLayout;

  @NonNull
  public final FlexboxLayout siqPhrasesFlowlayout;

  private SiqItemMsgWidgetPhrasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypePhrases,
      @NonNull ConstraintLayout siqPhrasesCardContentLayout,
      @NonNull FlexboxLayout siqPhrasesFlowlayout) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypePhrases = siqChatCardTypePhrases;
    this.siqPhrasesCardContentLayout = siqPhrasesCardContentLayout;
    this.siqPhrasesFlowlayout = siqPhrasesFlowlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself is returned, while parent still supplies
    // its layout parameters. Attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetPhrasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      // Taken from the root directly, since findChildViewById only searches the root's
      // descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout siqChatCardTypePhrases = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_phrases_card_content_layout;
      ConstraintLayout siqPhrasesCardContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqPhrasesCardContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_phrases_flowlayout;
      FlexboxLayout siqPhrasesFlowlayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqPhrasesFlowlayout == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetPhrasesBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardTypePhrases, siqPhrasesCardContentLayout,
          siqPhrasesFlowlayout);
    }
    // Reached only by a break, so id holds the lookup that failed. If connector_view and
    // siq_chat_card_image are both absent, the message names connector_view, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
