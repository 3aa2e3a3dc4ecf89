package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

/**
 * Holds direct references to every view of the audio message item layout, so callers avoid
 * repeated lookups. Every field is non-null once an instance exists, because bind throws rather
 * than build an instance with a required view absent.
 */
public final class SiqItemMsgAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final RelativeLayout siqActionParent;

  @NonNull
  public final ImageView siqAudioActionIcon;

  @NonNull
  public final ImageView siqAudioCancelIcon;

  @NonNull
  public final RelativeLayout siqAudioDownloadParent;

  @NonNull
  public final RelativeLayout siqAudioDownloadProgressParent;

  @NonNull
  public final TextView siqAudioDuration;

  @NonNull
  public final RelativeLayout siqAudioDurationParent;

  @NonNull
  public final LinearLayout siqAudioLayout;

  @NonNull
  public final MobilistenTextView siqAudioMessageEdited;

  @NonNull
  public final CircularProgressIndicator siqAudioProgressbar;

  @NonNull
  public final SeekBar siqAudioSeekbar;

  @NonNull
  public final RelativeLayout siqAudioSeekbarParent;

  @NonNull
  public final AppCompatImageView siqAudioStatusIcon;

  @NonNull
  public final ConstraintLayout siqAudioStatusLayout;

  @NonNull
  public final MobilistenTextView siqAudioTimeView;

  @NonNull
  public final ConstraintLayout siqAudioparent;

  @NonNull
  public final ConstraintLayout siqMsgAudioView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Private so that instances come only from bind, which has already null-checked each view.
   * siqMsgAudioView receives the same object as rootView.
   */
  private SiqItemMsgAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull RelativeLayout siqActionParent,
      @NonNull ImageView siqAudioActionIcon, @NonNull ImageView siqAudioCancelIcon,
      @NonNull RelativeLayout siqAudioDownloadParent,
      @NonNull RelativeLayout siqAudioDownloadProgressParent, @NonNull TextView siqAudioDuration,
      @NonNull RelativeLayout siqAudioDurationParent, @NonNull LinearLayout siqAudioLayout,
      @NonNull MobilistenTextView siqAudioMessageEdited,
      @NonNull CircularProgressIndicator siqAudioProgressbar, @NonNull SeekBar siqAudioSeekbar,
      @NonNull RelativeLayout siqAudioSeekbarParent, @NonNull AppCompatImageView siqAudioStatusIcon,
      @NonNull ConstraintLayout siqAudioStatusLayout, @NonNull MobilistenTextView siqAudioTimeView,
      @NonNull ConstraintLayout siqAudioparent, @NonNull ConstraintLayout siqMsgAudioView,
      @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqActionParent = siqActionParent;
    this.siqAudioActionIcon = siqAudioActionIcon;
    this.siqAudioCancelIcon = siqAudioCancelIcon;
    this.siqAudioDownloadParent = siqAudioDownloadParent;
    this.siqAudioDownloadProgressParent = siqAudioDownloadProgressParent;
    this.siqAudioDuration = siqAudioDuration;
    this.siqAudioDurationParent = siqAudioDurationParent;
    this.siqAudioLayout = siqAudioLayout;
    this.siqAudioMessageEdited = siqAudioMessageEdited;
    this.siqAudioProgressbar = siqAudioProgressbar;
    this.siqAudioSeekbar = siqAudioSeekbar;
    this.siqAudioSeekbarParent = siqAudioSeekbarParent;
    this.siqAudioStatusIcon = siqAudioStatusIcon;
    this.siqAudioStatusLayout = siqAudioStatusLayout;
    this.siqAudioTimeView = siqAudioTimeView;
    this.siqAudioparent = siqAudioparent;
    this.siqMsgAudioView = siqMsgAudioView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static SiqItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout params. The inflater is never
   * allowed to attach; attaching is done afterwards with addView. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static SiqItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_item_msg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in a fixed order and stops at the first one whose lookup returns
   * null. The label sends every failure to the single throw below, and id always holds the id of
   * the failed lookup, so the message names exactly that view. If several views are absent, only
   * the first in this order is reported. rootView must be a ConstraintLayout; otherwise the cast
   * throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static SiqItemMsgAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.connector_view;
      View connectorView = B1_2.e0(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_action_parent;
      RelativeLayout siqActionParent = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqActionParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_action_icon;
      ImageView siqAudioActionIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqAudioActionIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_cancel_icon;
      ImageView siqAudioCancelIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqAudioCancelIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_download_parent;
      RelativeLayout siqAudioDownloadParent = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqAudioDownloadParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_download_progress_parent;
      RelativeLayout siqAudioDownloadProgressParent = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqAudioDownloadProgressParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_duration;
      TextView siqAudioDuration = (TextView) B1_2.e0(rootView, id);
      if (siqAudioDuration == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_duration_parent;
      RelativeLayout siqAudioDurationParent = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqAudioDurationParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_layout;
      LinearLayout siqAudioLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (siqAudioLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_message_edited;
      MobilistenTextView siqAudioMessageEdited = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqAudioMessageEdited == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_progressbar;
      CircularProgressIndicator siqAudioProgressbar =
          (CircularProgressIndicator) B1_2.e0(rootView, id);
      if (siqAudioProgressbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_seekbar;
      SeekBar siqAudioSeekbar = (SeekBar) B1_2.e0(rootView, id);
      if (siqAudioSeekbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_seekbar_parent;
      RelativeLayout siqAudioSeekbarParent = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqAudioSeekbarParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_status_icon;
      AppCompatImageView siqAudioStatusIcon = (AppCompatImageView) B1_2.e0(rootView, id);
      if (siqAudioStatusIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_status_layout;
      ConstraintLayout siqAudioStatusLayout = (ConstraintLayout) B1_2.e0(rootView, id);
      if (siqAudioStatusLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audio_timeView;
      MobilistenTextView siqAudioTimeView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqAudioTimeView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_audioparent;
      ConstraintLayout siqAudioparent = (ConstraintLayout) B1_2.e0(rootView, id);
      if (siqAudioparent == null) {
        break missingId;
      }

      // The outer view is the root itself, so it needs no lookup and no null check.
      ConstraintLayout siqMsgAudioView = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.top_spacer_view_card;
      View topSpacerViewCard = B1_2.e0(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      return new SiqItemMsgAudioBinding((ConstraintLayout) rootView, connectorView,
          siqActionParent, siqAudioActionIcon, siqAudioCancelIcon, siqAudioDownloadParent,
          siqAudioDownloadProgressParent, siqAudioDuration, siqAudioDurationParent, siqAudioLayout,
          siqAudioMessageEdited, siqAudioProgressbar, siqAudioSeekbar, siqAudioSeekbarParent,
          siqAudioStatusIcon, siqAudioStatusLayout, siqAudioTimeView, siqAudioparent,
          siqMsgAudioView, topSpacerViewCard);
    }
    // This is reached only through a break, so id is the id of the failed lookup. getResourceName
    // throws Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
