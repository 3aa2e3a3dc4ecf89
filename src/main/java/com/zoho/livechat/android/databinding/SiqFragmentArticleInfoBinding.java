package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ResourceIds.ViewIds;
import com.zoho.livechat.android.ui.customviews.ArticleWebView;

import viewbinding.BindingRoot;

/**
 * Holds the views of the article info layout. Every field is non-null because bind throws before
 * construction if any required view is missing.
 */
public final class SiqFragmentArticleInfoBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout siqArticleBottomView;

  @NonNull
  public final View siqArticleBottomViewShadow;

  @NonNull
  public final LinearLayout siqArticleContentParent;

  @NonNull
  public final ArticleWebView siqArticleWebview;

  @NonNull
  public final ProgressBar siqArticlesProgress;

  @NonNull
  public final ImageView siqDislikeIcon;

  @NonNull
  public final ImageView siqDislikeIconSelected;

  @NonNull
  public final LinearLayout siqDislikeLayout;

  @NonNull
  public final TextView siqDislikeText;

  @NonNull
  public final ImageView siqLikeIcon;

  @NonNull
  public final ImageView siqLikeIconSelected;

  @NonNull
  public final LinearLayout siqLikeLayout;

  @NonNull
  public final TextView siqLikeText;

  @NonNull
  public final TextView siqThanksFeedback;

  /**
   * Private, so instances come only from bind, after all fourteen child views were found.
   */
  private SiqFragmentArticleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqArticleBottomView, @NonNull View siqArticleBottomViewShadow,
      @NonNull LinearLayout siqArticleContentParent, @NonNull ArticleWebView siqArticleWebview,
      @NonNull ProgressBar siqArticlesProgress, @NonNull ImageView siqDislikeIcon,
      @NonNull ImageView siqDislikeIconSelected, @NonNull LinearLayout siqDislikeLayout,
      @NonNull TextView siqDislikeText, @NonNull ImageView siqLikeIcon,
      @NonNull ImageView siqLikeIconSelected, @NonNull LinearLayout siqLikeLayout,
      @NonNull TextView siqLikeText, @NonNull TextView siqThanksFeedback) {
    this.rootView = rootView;
    this.siqArticleBottomView = siqArticleBottomView;
    this.siqArticleBottomViewShadow = siqArticleBottomViewShadow;
    this.siqArticleContentParent = siqArticleContentParent;
    this.siqArticleWebview = siqArticleWebview;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqDislikeIcon = siqDislikeIcon;
    this.siqDislikeIconSelected = siqDislikeIconSelected;
    this.siqDislikeLayout = siqDislikeLayout;
    this.siqDislikeText = siqDislikeText;
    this.siqLikeIcon = siqLikeIcon;
    this.siqLikeIconSelected = siqLikeIconSelected;
    this.siqLikeLayout = siqLikeLayout;
    this.siqLikeText = siqLikeText;
    this.siqThanksFeedback = siqThanksFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters have nothing to resolve against and
   * the view stays detached.
   */
  @NonNull
  public static SiqFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take layout parameters from parent.
   * It is added only when attachToParent is true, and then parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static SiqFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_fragment_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the article info layout. Views are checked in the order below,
   * and the first lookup that returns null is the one reported. A view of the wrong class fails
   * its cast with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static SiqFragmentArticleInfoBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.siq_article_bottom_view;
      RelativeLayout siqArticleBottomView = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqArticleBottomView == null) {
        break missingId;
      }

      id = ViewIds.siq_article_bottom_view_shadow;
      View siqArticleBottomViewShadow = B1_2.e0(rootView, id);
      if (siqArticleBottomViewShadow == null) {
        break missingId;
      }

      id = ViewIds.siq_article_content_parent;
      LinearLayout siqArticleContentParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqArticleContentParent == null) {
        break missingId;
      }

      id = ViewIds.siq_article_webview;
      ArticleWebView siqArticleWebview = (ArticleWebView) B1_2.e0(rootView, id);
      if (siqArticleWebview == null) {
        break missingId;
      }

      id = ViewIds.siq_articles_progress;
      ProgressBar siqArticlesProgress = (ProgressBar) B1_2.e0(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = ViewIds.siq_dislike_icon;
      ImageView siqDislikeIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqDislikeIcon == null) {
        break missingId;
      }

      id = ViewIds.siq_dislike_icon_selected;
      ImageView siqDislikeIconSelected = (ImageView) B1_2.e0(rootView, id);
      if (siqDislikeIconSelected == null) {
        break missingId;
      }

      id = ViewIds.siq_dislike_layout;
      LinearLayout siqDislikeLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (siqDislikeLayout == null) {
        break missingId;
      }

      id = ViewIds.siq_dislike_text;
      TextView siqDislikeText = (TextView) B1_2.e0(rootView, id);
      if (siqDislikeText == null) {
        break missingId;
      }

      id = ViewIds.siq_like_icon;
      ImageView siqLikeIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqLikeIcon == null) {
        break missingId;
      }

      id = ViewIds.siq_like_icon_selected;
      ImageView siqLikeIconSelected = (ImageView) B1_2.e0(rootView, id);
      if (siqLikeIconSelected == null) {
        break missingId;
      }

      id = ViewIds.siq_like_layout;
      LinearLayout siqLikeLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (siqLikeLayout == null) {
        break missingId;
      }

      id = ViewIds.siq_like_text;
      TextView siqLikeText = (TextView) B1_2.e0(rootView, id);
      if (siqLikeText == null) {
        break missingId;
      }

      id = ViewIds.siq_thanks_feedback;
      TextView siqThanksFeedback = (TextView) B1_2.e0(rootView, id);
      if (siqThanksFeedback == null) {
        break missingId;
      }

      // The root is cast only after every lookup passed, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new SiqFragmentArticleInfoBinding((RelativeLayout) rootView, siqArticleBottomView,
          siqArticleBottomViewShadow, siqArticleContentParent, siqArticleWebview,
          siqArticlesProgress, siqDislikeIcon, siqDislikeIconSelected, siqDislikeLayout,
          siqDislikeText, siqLikeIcon, siqLikeIconSelected, siqLikeLayout, siqLikeText,
          siqThanksFeedback);
    }
    // id still holds the lookup that broke out. getResourceName turns it into a readable name, so
    // a missing siq_like_text is reported by that entry name. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
