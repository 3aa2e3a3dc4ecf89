package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import viewbinding.BindingRoot;

/**
 * Typed handles to the views of item_edit_reply_bubble. An instance exists only when every view
 * was found, so callers need no null checks.
 */
public final class ItemEditReplyBubbleBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView editOrReplyAttachmentTypeImage;

  @NonNull
  public final ImageView editOrReplyClose;

  @NonNull
  public final ImageView editOrReplyImagePreview;

  @NonNull
  public final MobilistenTextView editOrReplyMessageSubText;

  @NonNull
  public final MobilistenTextView editOrReplyTitleText;

  @NonNull
  public final ConstraintLayout layoutEditReply;

  @NonNull
  public final View verticalBar;

  private ItemEditReplyBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bottomSpacer, @NonNull ImageView editOrReplyAttachmentTypeImage,
      @NonNull ImageView editOrReplyClose, @NonNull ImageView editOrReplyImagePreview,
      @NonNull MobilistenTextView editOrReplyMessageSubText,
      @NonNull MobilistenTextView editOrReplyTitleText, @NonNull ConstraintLayout layoutEditReply,
      @NonNull View verticalBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpacer = bottomSpacer;
    this.editOrReplyAttachmentTypeImage = editOrReplyAttachmentTypeImage;
    this.editOrReplyClose = editOrReplyClose;
    this.editOrReplyImagePreview = editOrReplyImagePreview;
    this.editOrReplyMessageSubText = editOrReplyMessageSubText;
    this.editOrReplyTitleText = editOrReplyTitleText;
    this.layoutEditReply = layoutEditReply;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditReplyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditReplyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added here when requested. attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_edit_reply_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditReplyBubbleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing view.
    int id;
    // Each failed lookup breaks to the error path, leaving id on the view that was not found.
    missingId: {
      // The Barrier is required like a visible view, so removing it from the layout makes bind
      // throw.
      id = R.id.barrier;
      Barrier barrier = (Barrier) B1_2.e0(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = B1_2.e0(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_attachment_type_image;
      ImageView editOrReplyAttachmentTypeImage = (ImageView) B1_2.e0(rootView, id);
      if (editOrReplyAttachmentTypeImage == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_close;
      ImageView editOrReplyClose = (ImageView) B1_2.e0(rootView, id);
      if (editOrReplyClose == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_image_preview;
      ImageView editOrReplyImagePreview = (ImageView) B1_2.e0(rootView, id);
      if (editOrReplyImagePreview == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_message_sub_text;
      MobilistenTextView editOrReplyMessageSubText = (MobilistenTextView) B1_2.e0(rootView, id);
      if (editOrReplyMessageSubText == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_title_text;
      MobilistenTextView editOrReplyTitleText = (MobilistenTextView) B1_2.e0(rootView, id);
      if (editOrReplyTitleText == null) {
        break missingId;
      }

      // The root stands in as layoutEditReply without a lookup. A missing vertical_bar is still
      // reported by its own id because id changes next.
      ConstraintLayout layoutEditReply = (ConstraintLayout) rootView;

      id = R.id.vertical_bar;
      View verticalBar = B1_2.e0(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // rootView and layoutEditReply are the same instance, so both need a ConstraintLayout root
      // or the cast throws.
      return new ItemEditReplyBubbleBinding((ConstraintLayout) rootView, barrier, bottomSpacer,
          editOrReplyAttachmentTypeImage, editOrReplyClose, editOrReplyImagePreview,
          editOrReplyMessageSubText, editOrReplyTitleText, layoutEditReply, verticalBar);
    }
    // The id is resolved to its resource name here, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
