package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import viewbinding.BindingRoot;

/**
 * Binding for a merge layout. Its views are added straight into the caller's container, so that
 * container becomes rootView. The layout has no root of its own.
 */
public final class SiqItemMessageTextWithStatusMergeLayoutBinding implements BindingRoot {
    @NonNull
    private final View rootView;

    @NonNull
    public final View endBarrier;

    @NonNull
    public final MobilistenTextView siqMessageEdited;

    @NonNull
    public final ImageView siqMessageStatusIcon;

    @NonNull
    public final MobilistenTextView siqMessageText;

    @NonNull
    public final MobilistenTextView siqMessageTimeTextView;

    private SiqItemMessageTextWithStatusMergeLayoutBinding(@NonNull View rootView,
            @NonNull View endBarrier, @NonNull MobilistenTextView siqMessageEdited,
            @NonNull ImageView siqMessageStatusIcon, @NonNull MobilistenTextView siqMessageText,
            @NonNull MobilistenTextView siqMessageTimeTextView) {
        this.rootView = rootView;
        this.endBarrier = endBarrier;
        this.siqMessageEdited = siqMessageEdited;
        this.siqMessageStatusIcon = siqMessageStatusIcon;
        this.siqMessageText = siqMessageText;
        this.siqMessageTimeTextView = siqMessageTimeTextView;
    }

    /**
     * rootView must be the container the merge layout was inflated into, since the children are
     * searched for there.
     */
    @NonNull
    public static SiqItemMessageTextWithStatusMergeLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookups run in this order, so when several views are missing only the first one is
        // named in the exception.
        missingId: {
            id = ResourceIds.ViewIds.end_barrier;
            View endBarrier = B1_2.e0(rootView, id);
            if (endBarrier == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_message_edited;
            MobilistenTextView siqMessageEdited = (MobilistenTextView) B1_2.e0(rootView, id);
            if (siqMessageEdited == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_message_status_icon;
            ImageView siqMessageStatusIcon = (ImageView) B1_2.e0(rootView, id);
            if (siqMessageStatusIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_message_text;
            MobilistenTextView siqMessageText = (MobilistenTextView) B1_2.e0(rootView, id);
            if (siqMessageText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_message_time_text_view;
            MobilistenTextView siqMessageTimeTextView = (MobilistenTextView) B1_2.e0(rootView, id);
            if (siqMessageTimeTextView == null) {
                break missingId;
            }

            return new SiqItemMessageTextWithStatusMergeLayoutBinding(rootView, endBarrier,
                siqMessageEdited, siqMessageStatusIcon, siqMessageText, siqMessageTimeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SiqItemMessageTextWithStatusMergeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // NonNull is not enforced at run time, so a null parent is rejected here with a clear
        // message before inflation.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the merged children to root.
        // That is why root, not the inflate result, is then passed to bind.
        inflater.inflate(ResourceIds.layout.siq_item_message_text_with_status_merge_layout, root);
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
