package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

import viewbinding.BindingRoot;

/**
 * Typed view references for the siq_activty_viewbotcardimage layout, resolved once in bind.
 * rootView must be a FrameLayout, or the casts in bind throw ClassCastException.
 */
public final class SiqActivtyViewbotcardimageBinding implements BindingRoot {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar botcardimageviewtoolbar;

  @NonNull
  public final ZoomableImageView botcardimageviewzoom;

  @NonNull
  public final View siqImageViewerStatusBarView;

  @NonNull
  public final FrameLayout viewBotImagesParentLayout;

  private SiqActivtyViewbotcardimageBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar botcardimageviewtoolbar, @NonNull ZoomableImageView botcardimageviewzoom,
      @NonNull View siqImageViewerStatusBarView, @NonNull FrameLayout viewBotImagesParentLayout) {
    this.rootView = rootView;
    this.botcardimageviewtoolbar = botcardimageviewtoolbar;
    this.botcardimageviewzoom = botcardimageviewzoom;
    this.siqImageViewerStatusBarView = siqImageViewerStatusBarView;
    this.viewBotImagesParentLayout = viewBotImagesParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivtyViewbotcardimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivtyViewbotcardimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. Attaching, if wanted, is
    // done by the caller's flag below.
    View root = inflater.inflate(ResourceIds.layout.siq_activty_viewbotcardimage, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivtyViewbotcardimageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Three views are looked up here. The first null result breaks to the throw, with id naming
    // that view.
    missingId: {
      id = ResourceIds.ViewIds.botcardimageviewtoolbar;
      Toolbar botcardimageviewtoolbar = (Toolbar) B1_2.e0(rootView, id);
      if (botcardimageviewtoolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.botcardimageviewzoom;
      ZoomableImageView botcardimageviewzoom = (ZoomableImageView) B1_2.e0(rootView, id);
      if (botcardimageviewzoom == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_image_viewer_status_bar_view;
      View siqImageViewerStatusBarView = B1_2.e0(rootView, id);
      if (siqImageViewerStatusBarView == null) {
        break missingId;
      }

      // This field is taken from the root instead of looked up, so it can never be the missing
      // view. It is the same object getRoot() returns.
      FrameLayout viewBotImagesParentLayout = (FrameLayout) rootView;

      return new SiqActivtyViewbotcardimageBinding((FrameLayout) rootView, botcardimageviewtoolbar,
          botcardimageviewzoom, siqImageViewerStatusBarView, viewBotImagesParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
