package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

/**
 * Typed references for the replied-message layout. Unlike the sibling bindings, its root is the
 * parent passed to inflate, not a view of its own.
 */
public final class SiqItemRepliedMessageBinding implements ViewBinding {
    /**
     * A plain View, since the root may be any container passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageRepliedAttachmentType;

    @NonNull
    public final View repliedMessageBackground;

    @NonNull
    public final MobilistenTextView textViewRepliedMessage;

    @NonNull
    public final MobilistenTextView textViewRepliedMessageSenderName;

    @NonNull
    public final View verticalBar;

    @NonNull
    public final View verticalBarBottomSpace;

    private SiqItemRepliedMessageBinding(@NonNull View rootView,
            @NonNull ImageView imageRepliedAttachmentType, @NonNull View repliedMessageBackground,
            @NonNull MobilistenTextView textViewRepliedMessage,
            @NonNull MobilistenTextView textViewRepliedMessageSenderName,
            @NonNull View verticalBar, @NonNull View verticalBarBottomSpace) {
        this.rootView = rootView;
        this.imageRepliedAttachmentType = imageRepliedAttachmentType;
        this.repliedMessageBackground = repliedMessageBackground;
        this.textViewRepliedMessage = textViewRepliedMessage;
        this.textViewRepliedMessageSenderName = textViewRepliedMessageSenderName;
        this.verticalBar = verticalBar;
        this.verticalBarBottomSpace = verticalBarBottomSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Parent is required: the layout is inflated into it and the parent becomes the binding root.
     * There is no variant without a parent.
     */
    @NonNull
    public static SiqItemRepliedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null argument. This fails fast with "parent" before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null parent attaches the inflated views to it.
        inflater.inflate(ResourceIds.layout.siq_item_replied_message, parent);
        // Binds the parent, so all lookups start from it rather than from the inflated view.
        return bind(parent);
    }

    @NonNull
    public static SiqItemRepliedMessageBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.ViewIds.image_replied_attachment_type;
        ImageView imageRepliedAttachmentType = (ImageView) B1_2.e0(rootView, id);
        if (imageRepliedAttachmentType != null) {
            id = ResourceIds.ViewIds.replied_message_background;
            View repliedMessageBackground = B1_2.e0(rootView, id);
            if (repliedMessageBackground != null) {
                id = ResourceIds.ViewIds.text_view_replied_message;
                MobilistenTextView textViewRepliedMessage = (MobilistenTextView) B1_2.e0(rootView, id);
                if (textViewRepliedMessage != null) {
                    id = ResourceIds.ViewIds.text_view_replied_message_sender_name;
                    MobilistenTextView textViewRepliedMessageSenderName = (MobilistenTextView) B1_2.e0(rootView, id);
                    if (textViewRepliedMessageSenderName != null) {
                        id = ResourceIds.ViewIds.vertical_bar;
                        View verticalBar = B1_2.e0(rootView, id);
                        if (verticalBar != null) {
                            id = ResourceIds.ViewIds.vertical_bar_bottom_space;
                            View verticalBarBottomSpace = B1_2.e0(rootView, id);
                            if (verticalBarBottomSpace != null) {
                                // rootView is kept as given, with no cast, so any View works as
                                // the root.
                                return new SiqItemRepliedMessageBinding(rootView, imageRepliedAttachmentType, repliedMessageBackground, textViewRepliedMessage, textViewRepliedMessageSenderName, verticalBar, verticalBarBottomSpace);
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view, in the order checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
