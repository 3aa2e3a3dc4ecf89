package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.ImagePager;

import viewbinding.BindingRoot;

/**
 * Typed handles to the views of activity_mobilisten_image_viewer. Every field is non-null because
 * bind refuses to build an instance while any required view is missing.
 */
public final class ActivityMobilistenImageViewerBinding implements BindingRoot {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSharedElementTransition;

  @NonNull
  public final Toolbar siqChatimagesviewToolbar;

  @NonNull
  public final ImagePager siqImagepager;

  @NonNull
  public final View siqStatusBarView;

  private ActivityMobilistenImageViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imageViewSharedElementTransition,
      @NonNull Toolbar siqChatimagesviewToolbar, @NonNull ImagePager siqImagepager,
      @NonNull View siqStatusBarView) {
    this.rootView = rootView;
    this.imageViewSharedElementTransition = imageViewSharedElementTransition;
    this.siqChatimagesviewToolbar = siqChatimagesviewToolbar;
    this.siqImagepager = siqImagepager;
    this.siqStatusBarView = siqStatusBarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always passes false and adds the view itself below, so bind always receives the
    // inflated root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_mobilisten_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing view.
    int id;
    // Any null lookup breaks out of this block, so only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.image_view_shared_element_transition;
      AppCompatImageView imageViewSharedElementTransition = (AppCompatImageView) B1_2.e0(rootView, id);
      if (imageViewSharedElementTransition == null) {
        break missingId;
      }

      id = R.id.siq_chatimagesview_toolbar;
      Toolbar siqChatimagesviewToolbar = (Toolbar) B1_2.e0(rootView, id);
      if (siqChatimagesviewToolbar == null) {
        break missingId;
      }

      id = R.id.siq_imagepager;
      ImagePager siqImagepager = (ImagePager) B1_2.e0(rootView, id);
      if (siqImagepager == null) {
        break missingId;
      }

      id = R.id.siq_status_bar_view;
      View siqStatusBarView = B1_2.e0(rootView, id);
      if (siqStatusBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityMobilistenImageViewerBinding((CoordinatorLayout) rootView,
          imageViewSharedElementTransition, siqChatimagesviewToolbar, siqImagepager,
          siqStatusBarView);
    }
    // The failing id becomes its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
