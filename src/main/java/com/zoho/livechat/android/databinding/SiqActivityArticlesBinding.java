package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for siq_activity_articles. parentLayout is the root itself, and the other five fields
 * are required children.
 */
public final class SiqActivityArticlesBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FrameLayout siqArticlesFramelayout;

  @NonNull
  public final MaterialToolbar siqArticlesToolbar;

  @NonNull
  public final AppBarLayout siqChatAppBarLayout;

  @NonNull
  public final CircularProgressIndicator siqChatProgress;

  @NonNull
  public final View siqToolbarSeparator;

  private SiqActivityArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull FrameLayout siqArticlesFramelayout,
      @NonNull MaterialToolbar siqArticlesToolbar, @NonNull AppBarLayout siqChatAppBarLayout,
      @NonNull CircularProgressIndicator siqChatProgress, @NonNull View siqToolbarSeparator) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.siqArticlesFramelayout = siqArticlesFramelayout;
    this.siqArticlesToolbar = siqArticlesToolbar;
    this.siqChatAppBarLayout = siqChatAppBarLayout;
    this.siqChatProgress = siqChatProgress;
    this.siqToolbarSeparator = siqToolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true. Inflating detached keeps bind
    // working on the layout root in both cases.
    View root = inflater.inflate(ResourceIds.layout.siq_activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivityArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in declared order. id is reassigned before each one, so the exception names
    // the first view found absent.
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails here ahead of every
      // missing-view check.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.siq_articles_framelayout;
      FrameLayout siqArticlesFramelayout = (FrameLayout) B1_2.e0(rootView, id);
      if (siqArticlesFramelayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_articles_toolbar;
      MaterialToolbar siqArticlesToolbar = (MaterialToolbar) B1_2.e0(rootView, id);
      if (siqArticlesToolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_app_bar_layout;
      AppBarLayout siqChatAppBarLayout = (AppBarLayout) B1_2.e0(rootView, id);
      if (siqChatAppBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_chat_progress;
      // This is the progress indicator inside the activity layout, distinct from
      // siqArticlesFramelayout, and it is required like the rest.
      CircularProgressIndicator siqChatProgress = (CircularProgressIndicator) B1_2.e0(rootView, id);
      if (siqChatProgress == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_toolbar_separator;
      View siqToolbarSeparator = B1_2.e0(rootView, id);
      if (siqToolbarSeparator == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null, so the binding never holds a
      // null field.
      return new SiqActivityArticlesBinding((ConstraintLayout) rootView, parentLayout,
          siqArticlesFramelayout, siqArticlesToolbar, siqChatAppBarLayout, siqChatProgress,
          siqToolbarSeparator);
    }
    // Unreachable on success. Every break leads here with id set to the failed lookup, and the
    // result is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
