package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRoot;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Holds the views of the siq_item_msg_widget_articles layout: two lists, each with its own parent
 * LinearLayout, plus title, text, description, image and time views. siqChatCardTypeArticles is
 * the root.
 */
public final class SiqItemMsgWidgetArticlesBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView siqArticleWidgetTimetextview;

  @NonNull
  public final RecyclerView siqChatCardArticlesList;

  @NonNull
  public final LinearLayout siqChatCardArticlesListParent;

  @NonNull
  public final LinearLayout siqChatCardArticlesParent;

  @NonNull
  public final TextView siqChatCardArticlesTitle;

  @NonNull
  public final TextView siqChatCardDescription;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final RecyclerView siqChatCardLinksActionlist;

  @NonNull
  public final LinearLayout siqChatCardLinksActionlistParent;

  @NonNull
  public final TextView siqChatCardText;

  @NonNull
  public final ConstraintLayout siqChatCardTypeArticles;

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches it. Passing attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_articles, parent, false);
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

  private SiqItemMsgWidgetArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView siqArticleWidgetTimetextview,
      @NonNull RecyclerView siqChatCardArticlesList,
      @NonNull LinearLayout siqChatCardArticlesListParent,
      @NonNull LinearLayout siqChatCardArticlesParent, @NonNull TextView siqChatCardArticlesTitle,
      @NonNull TextView siqChatCardDescription, @NonNull ImageView siqChatCardImage,
      @NonNull RecyclerView siqChatCardLinksActionlist,
      @NonNull LinearLayout siqChatCardLinksActionlistParent, @NonNull TextView siqChatCardText,
      @NonNull ConstraintLayout siqChatCardTypeArticles) {
    this.rootView = rootView;
    this.siqArticleWidgetTimetextview = siqArticleWidgetTimetextview;
    this.siqChatCardArticlesList = siqChatCardArticlesList;
    this.siqChatCardArticlesListParent = siqChatCardArticlesListParent;
    this.siqChatCardArticlesParent = siqChatCardArticlesParent;
    this.siqChatCardArticlesTitle = siqChatCardArticlesTitle;
    this.siqChatCardDescription = siqChatCardDescription;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
    this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
    this.siqChatCardText = siqChatCardText;
    this.siqChatCardTypeArticles = siqChatCardTypeArticles;
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; when a lookup comes back null the break keeps that id
    // for the error message. Ten views are checked in this order.
    missingId: {
      id = ResourceIds.ViewIds.siq_article_widget_timetextview;
      TextView siqArticleWidgetTimetextview = (TextView) B1_2.e0(rootView, id);
      if (siqArticleWidgetTimetextview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_articles_list;
      // Both list views must be RecyclerView instances; any other type under the id throws
      // ClassCastException, not the missing-view error.
      RecyclerView siqChatCardArticlesList = (RecyclerView) B1_2.e0(rootView, id);
      if (siqChatCardArticlesList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_articles_list_parent;
      LinearLayout siqChatCardArticlesListParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardArticlesListParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_articles_parent;
      LinearLayout siqChatCardArticlesParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardArticlesParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_articles_title;
      TextView siqChatCardArticlesTitle = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardArticlesTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_description;
      TextView siqChatCardDescription = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardDescription == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_links_actionlist;
      RecyclerView siqChatCardLinksActionlist = (RecyclerView) B1_2.e0(rootView, id);
      if (siqChatCardLinksActionlist == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_links_actionlist_parent;
      LinearLayout siqChatCardLinksActionlistParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqChatCardLinksActionlistParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_card_text;
      TextView siqChatCardText = (TextView) B1_2.e0(rootView, id);
      if (siqChatCardText == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout siqChatCardTypeArticles = (ConstraintLayout) rootView;

      return new SiqItemMsgWidgetArticlesBinding((ConstraintLayout) rootView,
          siqArticleWidgetTimetextview, siqChatCardArticlesList, siqChatCardArticlesListParent,
          siqChatCardArticlesParent, siqChatCardArticlesTitle, siqChatCardDescription,
          siqChatCardImage, siqChatCardLinksActionlist, siqChatCardLinksActionlistParent,
          siqChatCardText, siqChatCardTypeArticles);
    }
    // Reached only through a break. The message carries the resource name of the first absent
    // view, so a layout missing several views reports one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
