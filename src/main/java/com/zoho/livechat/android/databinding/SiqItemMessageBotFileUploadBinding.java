package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import binding.BindingRoot;

/**
 * Binding for siq_item_message_bot_file_upload. siqBotFileUploadLayoutParent and getRoot() return
 * the same ConstraintLayout object.
 */
public final class SiqItemMessageBotFileUploadBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqBotFileUploadBackgroundImage;

  @NonNull
  public final Group siqBotFileUploadButtonGroup;

  @NonNull
  public final MobilistenTextView siqBotFileUploadButtonText;

  @NonNull
  public final View siqBotFileUploadButtonView;

  @NonNull
  public final ImageView siqBotFileUploadIconImageView;

  @NonNull
  public final ConstraintLayout siqBotFileUploadLayoutParent;

  private SiqItemMessageBotFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqBotFileUploadBackgroundImage,
      @NonNull Group siqBotFileUploadButtonGroup,
      @NonNull MobilistenTextView siqBotFileUploadButtonText, @NonNull View siqBotFileUploadButtonView,
      @NonNull ImageView siqBotFileUploadIconImageView,
      @NonNull ConstraintLayout siqBotFileUploadLayoutParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqBotFileUploadBackgroundImage = siqBotFileUploadBackgroundImage;
    this.siqBotFileUploadButtonGroup = siqBotFileUploadButtonGroup;
    this.siqBotFileUploadButtonText = siqBotFileUploadButtonText;
    this.siqBotFileUploadButtonView = siqBotFileUploadButtonView;
    this.siqBotFileUploadIconImageView = siqBotFileUploadIconImageView;
    this.siqBotFileUploadLayoutParent = siqBotFileUploadLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageBotFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMessageBotFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only gives layout params. The view is attached afterwards, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(ResourceIds.layout.siq_item_message_bot_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageBotFileUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // connectorView and siqBotFileUploadButtonView are kept as plain View, so no cast can fail
      // for them whatever their type in the layout.
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bot_file_upload_background_image;
      ImageView siqBotFileUploadBackgroundImage = (ImageView) B1_2.e0(rootView, id);
      if (siqBotFileUploadBackgroundImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bot_file_upload_button_group;
      Group siqBotFileUploadButtonGroup = (Group) B1_2.e0(rootView, id);
      if (siqBotFileUploadButtonGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bot_file_upload_button_text;
      MobilistenTextView siqBotFileUploadButtonText = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqBotFileUploadButtonText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bot_file_upload_button_view;
      View siqBotFileUploadButtonView = B1_2.e0(rootView, id);
      if (siqBotFileUploadButtonView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bot_file_upload_icon_image_view;
      ImageView siqBotFileUploadIconImageView = (ImageView) B1_2.e0(rootView, id);
      if (siqBotFileUploadIconImageView == null) {
        break missingId;
      }

      // The layout parent is the root itself rather than a child, so it needs no lookup and can
      // never be the id reported as missing.
      ConstraintLayout siqBotFileUploadLayoutParent = (ConstraintLayout) rootView;

      return new SiqItemMessageBotFileUploadBinding((ConstraintLayout) rootView, connectorView,
          siqBotFileUploadBackgroundImage, siqBotFileUploadButtonGroup, siqBotFileUploadButtonText,
          siqBotFileUploadButtonView, siqBotFileUploadIconImageView, siqBotFileUploadLayoutParent);
    }
    // The message carries the resource name of the first view found null, in the order of the
    // lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
