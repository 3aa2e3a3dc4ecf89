package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Holds the views of the siq_item_innerview_mutiple_product layout. Every field is set once in the
 * constructor and is non-null, because bind throws instead of building an instance with a missing
 * view.
 */
public final class SiqItemInnerviewMutipleProductBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView siqChatCardActionsList;

    @NonNull
    public final ImageView siqChatCardImage;

    @NonNull
    public final LinearLayout siqChatCardImageParentLayout;

    @NonNull
    public final ConstraintLayout siqChatCardImagesParent;

    @NonNull
    public final TextView siqChatCardSubtitleText;

    @NonNull
    public final TextView siqChatCardTitleText;

    @NonNull
    public final Guideline siqWidgetGuideLineBegin;

    private SiqItemInnerviewMutipleProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView siqChatCardActionsList, @NonNull ImageView siqChatCardImage,
            @NonNull LinearLayout siqChatCardImageParentLayout,
            @NonNull ConstraintLayout siqChatCardImagesParent, @NonNull TextView siqChatCardSubtitleText,
            @NonNull TextView siqChatCardTitleText, @NonNull Guideline siqWidgetGuideLineBegin) {
        this.rootView = rootView;
        this.siqChatCardActionsList = siqChatCardActionsList;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardImageParentLayout = siqChatCardImageParentLayout;
        this.siqChatCardImagesParent = siqChatCardImagesParent;
        this.siqChatCardSubtitleText = siqChatCardSubtitleText;
        this.siqChatCardTitleText = siqChatCardTitleText;
        this.siqWidgetGuideLineBegin = siqWidgetGuideLineBegin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemInnerviewMutipleProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToParent false, so the parent only supplies layout
     * params. It is added by hand afterwards, which means parent must be non-null whenever
     * attachToParent is true, or addView throws.
     */
    @NonNull
    public static SiqItemInnerviewMutipleProductBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.siq_item_innerview_mutiple_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemInnerviewMutipleProductBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last tried. After a break, the exception therefore names the
        // first missing view in this lookup order, not every missing one.
        missingId: {
            id = ResourceIds.ViewIds.siq_chat_card_actions_list;
            RecyclerView siqChatCardActionsList = (RecyclerView) B1_2.e0(rootView, id);
            if (siqChatCardActionsList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_image_parent_layout;
            LinearLayout siqChatCardImageParentLayout = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardImageParentLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_images_parent;
            ConstraintLayout siqChatCardImagesParent = (ConstraintLayout) B1_2.e0(rootView, id);
            if (siqChatCardImagesParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_subtitle_text;
            TextView siqChatCardSubtitleText = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardSubtitleText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_title_text;
            TextView siqChatCardTitleText = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardTitleText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_widget_guide_line_begin;
            Guideline siqWidgetGuideLineBegin = (Guideline) B1_2.e0(rootView, id);
            if (siqWidgetGuideLineBegin == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type fails this cast with a
            // ClassCastException.
            return new SiqItemInnerviewMutipleProductBinding((ConstraintLayout) rootView, siqChatCardActionsList,
                    siqChatCardImage, siqChatCardImageParentLayout, siqChatCardImagesParent,
                    siqChatCardSubtitleText, siqChatCardTitleText, siqWidgetGuideLineBegin);
        }
        // Reached only through a break, that is, when a required view came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
