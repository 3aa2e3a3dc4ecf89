package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ResourceIds.ViewIds;

import viewbinding.BindingRoot;

/**
 * Binding for the articles list layout. Fields are set only through bind and are never null.
 */
public final class SiqFragmentArticlesListBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View siqArticlesEmptystate;

  @NonNull
  public final ProgressBar siqArticlesProgress;

  @NonNull
  public final RecyclerView siqCategoryView;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  private SiqFragmentArticlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View siqArticlesEmptystate, @NonNull ProgressBar siqArticlesProgress,
      @NonNull RecyclerView siqCategoryView, @NonNull ImageView siqEmptyStateIcon,
      @NonNull TextView siqEmptyStateText) {
    this.rootView = rootView;
    this.siqArticlesEmptystate = siqArticlesEmptystate;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqCategoryView = siqCategoryView;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters during inflation, but the view is added only on
   * attachToParent. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static SiqFragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_fragment_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five views in order and reports the first missing one. Each cast runs before its
   * null check, so a found view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static SiqFragmentArticlesListBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.siq_articles_emptystate;
      View siqArticlesEmptystate = B1_2.e0(rootView, id);
      if (siqArticlesEmptystate == null) {
        break missingId;
      }

      id = ViewIds.siq_articles_progress;
      ProgressBar siqArticlesProgress = (ProgressBar) B1_2.e0(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = ViewIds.siq_category_view;
      RecyclerView siqCategoryView = (RecyclerView) B1_2.e0(rootView, id);
      if (siqCategoryView == null) {
        break missingId;
      }

      id = ViewIds.siq_empty_state_icon;
      ImageView siqEmptyStateIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqEmptyStateIcon == null) {
        break missingId;
      }

      id = ViewIds.siq_empty_state_text;
      TextView siqEmptyStateText = (TextView) B1_2.e0(rootView, id);
      if (siqEmptyStateText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. This cast runs only after all lookups succeed.
      return new SiqFragmentArticlesListBinding((ConstraintLayout) rootView,
          siqArticlesEmptystate, siqArticlesProgress, siqCategoryView, siqEmptyStateIcon,
          siqEmptyStateText);
    }
    // id holds the failing lookup's id. getResourceName throws Resources.NotFoundException if that
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
