package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import viewbinding.BindingRoot;

/**
 * Binding for the siq_item_msg_att layout, with a ConstraintLayout root. Besides the root,
 * nineteen child fields are resolved in bind. Each must exist in the layout with the type it is
 * cast to.
 */
public final class SiqItemMsgAttBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final ImageView siqAttActionIcon;

    @NonNull
    public final RelativeLayout siqAttDownloadButton;

    @NonNull
    public final RelativeLayout siqAttDownloadParent;

    @NonNull
    public final View siqAttFileDotSeparator;

    @NonNull
    public final TextView siqAttFileExt;

    @NonNull
    public final ImageView siqAttIcon;

    @NonNull
    public final RelativeLayout siqAttIconParent;

    @NonNull
    public final TextView siqAttName;

    @NonNull
    public final CircularProgressIndicator siqAttProgressbar;

    @NonNull
    public final TextView siqAttSize;

    @NonNull
    public final AppCompatImageView siqAttStatusIcon;

    @NonNull
    public final ConstraintLayout siqAttStatusLayout;

    @NonNull
    public final MobilistenTextView siqAttTimeView;

    @NonNull
    public final MobilistenTextView siqAttachmentMessageEditedText;

    @NonNull
    public final View siqFileBackgroundView;

    @NonNull
    public final LinearLayout siqFileDetailsLayout;

    @NonNull
    public final ConstraintLayout siqMsgAttView;

    @NonNull
    public final View topSpacerViewCard;

    /**
     * With no parent, the root's layout_ attributes are ignored until it is attached somewhere.
     */
    @NonNull
    public static SiqItemMsgAttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgAttBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching here would make inflate return the
        // parent rather than this layout's root.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_att, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private SiqItemMsgAttBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
            @NonNull ImageView siqAttActionIcon, @NonNull RelativeLayout siqAttDownloadButton,
            @NonNull RelativeLayout siqAttDownloadParent, @NonNull View siqAttFileDotSeparator,
            @NonNull TextView siqAttFileExt, @NonNull ImageView siqAttIcon,
            @NonNull RelativeLayout siqAttIconParent, @NonNull TextView siqAttName,
            @NonNull CircularProgressIndicator siqAttProgressbar, @NonNull TextView siqAttSize,
            @NonNull AppCompatImageView siqAttStatusIcon,
            @NonNull ConstraintLayout siqAttStatusLayout,
            @NonNull MobilistenTextView siqAttTimeView,
            @NonNull MobilistenTextView siqAttachmentMessageEditedText,
            @NonNull View siqFileBackgroundView, @NonNull LinearLayout siqFileDetailsLayout,
            @NonNull ConstraintLayout siqMsgAttView, @NonNull View topSpacerViewCard) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqAttActionIcon = siqAttActionIcon;
        this.siqAttDownloadButton = siqAttDownloadButton;
        this.siqAttDownloadParent = siqAttDownloadParent;
        this.siqAttFileDotSeparator = siqAttFileDotSeparator;
        this.siqAttFileExt = siqAttFileExt;
        this.siqAttIcon = siqAttIcon;
        this.siqAttIconParent = siqAttIconParent;
        this.siqAttName = siqAttName;
        this.siqAttProgressbar = siqAttProgressbar;
        this.siqAttSize = siqAttSize;
        this.siqAttStatusIcon = siqAttStatusIcon;
        this.siqAttStatusLayout = siqAttStatusLayout;
        this.siqAttTimeView = siqAttTimeView;
        this.siqAttachmentMessageEditedText = siqAttachmentMessageEditedText;
        this.siqFileBackgroundView = siqFileBackgroundView;
        this.siqFileDetailsLayout = siqFileDetailsLayout;
        this.siqMsgAttView = siqMsgAttView;
        this.topSpacerViewCard = topSpacerViewCard;
    }

    @NonNull
    public static SiqItemMsgAttBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Order matters only for the error message: when several views are missing, the first one
        // checked is the one reported.
        missingId: {
            id = ResourceIds.ViewIds.connector_view;
            View connectorView = B1_2.e0(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_action_icon;
            ImageView siqAttActionIcon = (ImageView) B1_2.e0(rootView, id);
            if (siqAttActionIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_download_button;
            RelativeLayout siqAttDownloadButton = (RelativeLayout) B1_2.e0(rootView, id);
            if (siqAttDownloadButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_download_parent;
            RelativeLayout siqAttDownloadParent = (RelativeLayout) B1_2.e0(rootView, id);
            if (siqAttDownloadParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_file_dot_separator;
            View siqAttFileDotSeparator = B1_2.e0(rootView, id);
            if (siqAttFileDotSeparator == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_file_ext;
            TextView siqAttFileExt = (TextView) B1_2.e0(rootView, id);
            if (siqAttFileExt == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_icon;
            ImageView siqAttIcon = (ImageView) B1_2.e0(rootView, id);
            if (siqAttIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_icon_parent;
            RelativeLayout siqAttIconParent = (RelativeLayout) B1_2.e0(rootView, id);
            if (siqAttIconParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_name;
            TextView siqAttName = (TextView) B1_2.e0(rootView, id);
            if (siqAttName == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_progressbar;
            // A view found under the right id but of a different class throws ClassCastException
            // from the cast, not the missing-view NullPointerException below.
            CircularProgressIndicator siqAttProgressbar = (CircularProgressIndicator) B1_2.e0(rootView, id);
            if (siqAttProgressbar == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_size;
            TextView siqAttSize = (TextView) B1_2.e0(rootView, id);
            if (siqAttSize == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_status_icon;
            AppCompatImageView siqAttStatusIcon = (AppCompatImageView) B1_2.e0(rootView, id);
            if (siqAttStatusIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_status_layout;
            ConstraintLayout siqAttStatusLayout = (ConstraintLayout) B1_2.e0(rootView, id);
            if (siqAttStatusLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_att_timeView;
            MobilistenTextView siqAttTimeView = (MobilistenTextView) B1_2.e0(rootView, id);
            if (siqAttTimeView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_attachment_message_edited_text;
            MobilistenTextView siqAttachmentMessageEditedText = (MobilistenTextView) B1_2.e0(rootView, id);
            if (siqAttachmentMessageEditedText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_file_background_view;
            View siqFileBackgroundView = B1_2.e0(rootView, id);
            if (siqFileBackgroundView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_file_details_layout;
            LinearLayout siqFileDetailsLayout = (LinearLayout) B1_2.e0(rootView, id);
            if (siqFileDetailsLayout == null) {
                break missingId;
            }

            // siqMsgAttView is the root itself, the same object as rootView, so it has no id to
            // look up. It is taken before the last lookup, but that order has no effect.
            ConstraintLayout siqMsgAttView = (ConstraintLayout) rootView;
            id = ResourceIds.ViewIds.top_spacer_view_card;
            View topSpacerViewCard = B1_2.e0(rootView, id);
            if (topSpacerViewCard == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type (View, RelativeLayout, TextView, MobilistenTextView), so a swap would still
            // compile and bind the wrong view.
            return new SiqItemMsgAttBinding((ConstraintLayout) rootView, connectorView,
                siqAttActionIcon, siqAttDownloadButton, siqAttDownloadParent, siqAttFileDotSeparator,
                siqAttFileExt, siqAttIcon, siqAttIconParent, siqAttName, siqAttProgressbar,
                siqAttSize, siqAttStatusIcon, siqAttStatusLayout, siqAttTimeView,
                siqAttachmentMessageEditedText, siqFileBackgroundView, siqFileDetailsLayout,
                siqMsgAttView, topSpacerViewCard);
        }
        // id is the one assigned just before the failing lookup, which names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
