package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Binding for the siq_item_msg_widget_image layout. It covers the image card, a file provider
 * block, a video WebView, a links action list and an image action. All 15 public fields are
 * required, so a layout lacking any of the 14 looked-up views fails in bind.
 */
public final class SiqItemMsgWidgetImageBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final CardView siqCardviewBackground;

    @NonNull
    public final ImageView siqChatCardImage;

    @NonNull
    public final RecyclerView siqChatCardLinksActionlist;

    @NonNull
    public final LinearLayout siqChatCardLinksActionlistParent;

    /**
     * The same object as rootView and getRoot, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeImage;

    @NonNull
    public final ImageView siqChatFileproviderIcon;

    @NonNull
    public final LinearLayout siqChatFileproviderParent;

    @NonNull
    public final TextView siqChatFileproviderText;

    @NonNull
    public final LinearLayout siqChatFileproviderTextParent;

    @NonNull
    public final TextView siqChatFileproviderTitle;

    @NonNull
    public final RelativeLayout siqChatFileproviderTitleParent;

    @NonNull
    public final WebView siqChatVideoCardWebview;

    @NonNull
    public final ImageView siqImageAction;

    @NonNull
    public final RelativeLayout siqImageActionParent;

    /**
     * Arguments are positional, and several share a type: three ImageViews, three LinearLayouts,
     * two TextViews and two RelativeLayouts. Swapping two of the same type still compiles but
     * misassigns the fields.
     */
    private SiqItemMsgWidgetImageBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull View connectorView,
                                         @NonNull CardView siqCardviewBackground,
                                         @NonNull ImageView siqChatCardImage,
                                         @NonNull RecyclerView siqChatCardLinksActionlist,
                                         @NonNull LinearLayout siqChatCardLinksActionlistParent,
                                         @NonNull ConstraintLayout siqChatCardTypeImage,
                                         @NonNull ImageView siqChatFileproviderIcon,
                                         @NonNull LinearLayout siqChatFileproviderParent,
                                         @NonNull TextView siqChatFileproviderText,
                                         @NonNull LinearLayout siqChatFileproviderTextParent,
                                         @NonNull TextView siqChatFileproviderTitle,
                                         @NonNull RelativeLayout siqChatFileproviderTitleParent,
                                         @NonNull WebView siqChatVideoCardWebview,
                                         @NonNull ImageView siqImageAction,
                                         @NonNull RelativeLayout siqImageActionParent) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqCardviewBackground = siqCardviewBackground;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
        this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
        this.siqChatCardTypeImage = siqChatCardTypeImage;
        this.siqChatFileproviderIcon = siqChatFileproviderIcon;
        this.siqChatFileproviderParent = siqChatFileproviderParent;
        this.siqChatFileproviderText = siqChatFileproviderText;
        this.siqChatFileproviderTextParent = siqChatFileproviderTextParent;
        this.siqChatFileproviderTitle = siqChatFileproviderTitle;
        this.siqChatFileproviderTitleParent = siqChatFileproviderTitleParent;
        this.siqChatVideoCardWebview = siqChatVideoCardWebview;
        this.siqImageAction = siqImageAction;
        this.siqImageActionParent = siqImageActionParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored by LayoutInflater and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // False keeps the return value as the layout root, which bind requires. The parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_image, parent, false);
        // A null parent with a true flag throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetImageBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, the message names the view that
        // came back null.
        int id;
        // Leaving this block early means the view with the current id was not found.
        missingId: {
            id = ResourceIds.ViewIds.connector_view;
            // The only lookup without a cast, so any view type with this id passes. The others
            // throw ClassCastException on a wrong-typed view rather than reporting it missing.
            View connectorView = B1_2.e0(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_cardview_background;
            CardView siqCardviewBackground = (CardView) B1_2.e0(rootView, id);
            if (siqCardviewBackground == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_links_actionlist;
            RecyclerView siqChatCardLinksActionlist = (RecyclerView) B1_2.e0(rootView, id);
            if (siqChatCardLinksActionlist == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_links_actionlist_parent;
            LinearLayout siqChatCardLinksActionlistParent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardLinksActionlistParent == null) {
                break missingId;
            }

            // The root itself, placed between lookups. It cannot be missing, but a root that is
            // not a ConstraintLayout throws ClassCastException here, before the file provider
            // views are checked.
            ConstraintLayout siqChatCardTypeImage = (ConstraintLayout) rootView;

            id = ResourceIds.ViewIds.siq_chat_fileprovider_icon;
            ImageView siqChatFileproviderIcon = (ImageView) B1_2.e0(rootView, id);
            if (siqChatFileproviderIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_fileprovider_parent;
            LinearLayout siqChatFileproviderParent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatFileproviderParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_fileprovider_text;
            TextView siqChatFileproviderText = (TextView) B1_2.e0(rootView, id);
            if (siqChatFileproviderText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_fileprovider_text_parent;
            LinearLayout siqChatFileproviderTextParent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatFileproviderTextParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_fileprovider_title;
            TextView siqChatFileproviderTitle = (TextView) B1_2.e0(rootView, id);
            if (siqChatFileproviderTitle == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_fileprovider_title_parent;
            RelativeLayout siqChatFileproviderTitleParent = (RelativeLayout) B1_2.e0(rootView, id);
            if (siqChatFileproviderTitleParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_video_card_webview;
            WebView siqChatVideoCardWebview = (WebView) B1_2.e0(rootView, id);
            if (siqChatVideoCardWebview == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_image_action;
            ImageView siqImageAction = (ImageView) B1_2.e0(rootView, id);
            if (siqImageAction == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_image_action_parent;
            RelativeLayout siqImageActionParent = (RelativeLayout) B1_2.e0(rootView, id);
            if (siqImageActionParent == null) {
                break missingId;
            }

            return new SiqItemMsgWidgetImageBinding((ConstraintLayout) rootView, connectorView,
                    siqCardviewBackground, siqChatCardImage, siqChatCardLinksActionlist,
                    siqChatCardLinksActionlistParent, siqChatCardTypeImage, siqChatFileproviderIcon,
                    siqChatFileproviderParent, siqChatFileproviderText, siqChatFileproviderTextParent,
                    siqChatFileproviderTitle, siqChatFileproviderTitleParent, siqChatVideoCardWebview,
                    siqImageAction, siqImageActionParent);
        }
        // Only reached through a break. When several views are absent, only the first in lookup
        // order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
