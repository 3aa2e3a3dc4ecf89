package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for salesiq_center_image_message_action_view. siqMsgAttImgMiddleview is the root itself,
 * while the progress bar, image and RelativeLayout are children.
 */
public final class SalesiqCenterImageMessageActionViewBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator siqImgProgressbar;

  @NonNull
  public final ImageView siqImgactionimage;

  @NonNull
  public final RelativeLayout siqImgactionview;

  @NonNull
  public final ConstraintLayout siqMsgAttImgMiddleview;

  private SalesiqCenterImageMessageActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator siqImgProgressbar, @NonNull ImageView siqImgactionimage,
      @NonNull RelativeLayout siqImgactionview,
      @NonNull ConstraintLayout siqMsgAttImgMiddleview) {
    this.rootView = rootView;
    this.siqImgProgressbar = siqImgProgressbar;
    this.siqImgactionimage = siqImgactionimage;
    this.siqImgactionview = siqImgactionview;
    this.siqMsgAttImgMiddleview = siqMsgAttImgMiddleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesiqCenterImageMessageActionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesiqCenterImageMessageActionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added manually, so bind receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.salesiq_center_image_message_action_view,
          parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesiqCenterImageMessageActionViewBinding bind(@NonNull View rootView) {
    int id;
    // The three children are checked in field order: progress bar, image, container. Only the
    // first absent one is named in the exception.
    missingId: {
      id = ResourceIds.ViewIds.siq_img_progressbar;
      // The cast applies only to a non-null result, because a null lookup falls through to the
      // missing-ID path before any field uses it.
      CircularProgressIndicator siqImgProgressbar =
          (CircularProgressIndicator) B1_2.e0(rootView, id);
      if (siqImgProgressbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_imgactionimage;
      ImageView siqImgactionimage = (ImageView) B1_2.e0(rootView, id);
      if (siqImgactionimage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_imgactionview;
      RelativeLayout siqImgactionview = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqImgactionview == null) {
        break missingId;
      }

      // Taken from the root and not looked up, so it cannot be the missing ID. It fails only by
      // ClassCastException.
      ConstraintLayout siqMsgAttImgMiddleview = (ConstraintLayout) rootView;

      return new SalesiqCenterImageMessageActionViewBinding((ConstraintLayout) rootView,
          siqImgProgressbar, siqImgactionimage, siqImgactionview, siqMsgAttImgMiddleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
