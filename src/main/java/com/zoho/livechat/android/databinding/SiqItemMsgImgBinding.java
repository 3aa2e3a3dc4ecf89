package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

/**
 * Binding for the image message item. Every field is non-null, because bind throws before
 * constructing when any required view is absent.
 */
public final class SiqItemMsgImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacerViewCard;

  @NonNull
  public final View connectorView;

  @NonNull
  public final View gradientScrimView;

  @NonNull
  public final View scrimView;

  @NonNull
  public final RelativeLayout siqAttachmentDetailParent;

  @NonNull
  public final MobilistenTextView siqAttachmentDetailText;

  @NonNull
  public final ImageView siqAttachmentIcon;

  @NonNull
  public final MobilistenTextView siqImageMessageEdited;

  @NonNull
  public final ImageView siqImageStatusIcon;

  @NonNull
  public final ConstraintLayout siqImageStatusParent;

  @NonNull
  public final MobilistenTextView siqImageTimeView;

  @NonNull
  public final AppCompatImageView siqMsgAttImg;

  @NonNull
  public final View siqMsgAttImgBlur;

  @NonNull
  public final ConstraintLayout siqMsgImgView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Private so that only bind, after its checks, can create instances. siqMsgImgView is the same
   * object as rootView.
   */
  private SiqItemMsgImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacerViewCard, @NonNull View connectorView,
      @NonNull View gradientScrimView, @NonNull View scrimView,
      @NonNull RelativeLayout siqAttachmentDetailParent,
      @NonNull MobilistenTextView siqAttachmentDetailText, @NonNull ImageView siqAttachmentIcon,
      @NonNull MobilistenTextView siqImageMessageEdited, @NonNull ImageView siqImageStatusIcon,
      @NonNull ConstraintLayout siqImageStatusParent, @NonNull MobilistenTextView siqImageTimeView,
      @NonNull AppCompatImageView siqMsgAttImg, @NonNull View siqMsgAttImgBlur,
      @NonNull ConstraintLayout siqMsgImgView, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.bottomSpacerViewCard = bottomSpacerViewCard;
    this.connectorView = connectorView;
    this.gradientScrimView = gradientScrimView;
    this.scrimView = scrimView;
    this.siqAttachmentDetailParent = siqAttachmentDetailParent;
    this.siqAttachmentDetailText = siqAttachmentDetailText;
    this.siqAttachmentIcon = siqAttachmentIcon;
    this.siqImageMessageEdited = siqImageMessageEdited;
    this.siqImageStatusIcon = siqImageStatusIcon;
    this.siqImageStatusParent = siqImageStatusParent;
    this.siqImageTimeView = siqImageTimeView;
    this.siqMsgAttImg = siqMsgAttImg;
    this.siqMsgAttImgBlur = siqMsgAttImgBlur;
    this.siqMsgImgView = siqMsgImgView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgImgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attachment happens only through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the order written, and the first null result breaks out with id still set to
   * that view's id. The order therefore decides which id the exception reports when several are
   * absent. The ConstraintLayout cast of rootView runs after the lookups, so a wrong root type
   * surfaces as ClassCastException only once every view is found.
   */
  @NonNull
  public static SiqItemMsgImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.bottom_spacer_view_card;
      View bottomSpacerViewCard = B1_2.e0(rootView, id);
      if (bottomSpacerViewCard == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.gradient_scrim_view;
      View gradientScrimView = B1_2.e0(rootView, id);
      if (gradientScrimView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.scrim_view;
      View scrimView = B1_2.e0(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_attachment_detail_parent;
      RelativeLayout siqAttachmentDetailParent = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqAttachmentDetailParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_attachment_detail_text;
      MobilistenTextView siqAttachmentDetailText = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqAttachmentDetailText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_attachment_icon;
      ImageView siqAttachmentIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqAttachmentIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_image_message_edited;
      MobilistenTextView siqImageMessageEdited = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqImageMessageEdited == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_image_status_icon;
      ImageView siqImageStatusIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqImageStatusIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_image_status_parent;
      ConstraintLayout siqImageStatusParent = (ConstraintLayout) B1_2.e0(rootView, id);
      if (siqImageStatusParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_image_timeView;
      MobilistenTextView siqImageTimeView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqImageTimeView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_msg_att_img;
      AppCompatImageView siqMsgAttImg = (AppCompatImageView) B1_2.e0(rootView, id);
      if (siqMsgAttImg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_msg_att_img_blur;
      View siqMsgAttImgBlur = B1_2.e0(rootView, id);
      if (siqMsgAttImgBlur == null) {
        break missingId;
      }

      // The root doubles as this field, so no id is assigned here; id still holds the previous
      // lookup's value.
      ConstraintLayout siqMsgImgView = (ConstraintLayout) rootView;

      // The top spacer is checked after the root alias is taken. The position only affects which
      // view is reported when more than one is missing.
      id = ResourceIds.ViewIds.top_spacer_view_card;
      View topSpacerViewCard = B1_2.e0(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      return new SiqItemMsgImgBinding((ConstraintLayout) rootView, bottomSpacerViewCard,
          connectorView, gradientScrimView, scrimView, siqAttachmentDetailParent,
          siqAttachmentDetailText, siqAttachmentIcon, siqImageMessageEdited, siqImageStatusIcon,
          siqImageStatusParent, siqImageTimeView, siqMsgAttImg, siqMsgAttImgBlur,
          siqMsgImgView, topSpacerViewCard);
    }
    // Only breaks reach this line, so id identifies the failed lookup. An unknown id would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
