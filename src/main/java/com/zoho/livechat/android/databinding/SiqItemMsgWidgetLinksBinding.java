package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Typed references to the links widget layout, including two RecyclerViews. Every field is set
 * once by bind and is never null.
 */
public final class SiqItemMsgWidgetLinksBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final AppCompatImageView siqChatCardImage;
    @NonNull
    public final RecyclerView siqChatCardLinksActionlist;
    @NonNull
    public final LinearLayout siqChatCardLinksActionlistLayout;
    @NonNull
    public final LinearLayout siqChatCardLinksActionlistParent;
    @NonNull
    public final RecyclerView siqChatCardLinksList;
    @NonNull
    public final ConstraintLayout siqChatCardTypeLinks;

    @NonNull
    public static SiqItemMsgWidgetLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetLinksBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the return value is the layout root, which bind needs. The
        // optional attach happens afterwards and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has null-checked every looked-up argument.
     */
    private SiqItemMsgWidgetLinksBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView, @NonNull AppCompatImageView siqChatCardImage, @NonNull RecyclerView siqChatCardLinksActionlist, @NonNull LinearLayout siqChatCardLinksActionlistLayout, @NonNull LinearLayout siqChatCardLinksActionlistParent, @NonNull RecyclerView siqChatCardLinksList, @NonNull ConstraintLayout siqChatCardTypeLinks) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
        this.siqChatCardLinksActionlistLayout = siqChatCardLinksActionlistLayout;
        this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
        this.siqChatCardLinksList = siqChatCardLinksList;
        this.siqChatCardTypeLinks = siqChatCardTypeLinks;
    }

    @NonNull
    public static SiqItemMsgWidgetLinksBinding bind(@NonNull View view) {
        // id is updated before each lookup so the failure path below names the first view that
        // came back null.
        int id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(view, id);
        if (connectorView != null) {
            id = ResourceIds.ViewIds.siq_chat_card_image;
            AppCompatImageView siqChatCardImage = (AppCompatImageView)B1_2.e0(view, id);
            if (siqChatCardImage != null) {
                id = ResourceIds.ViewIds.siq_chat_card_links_actionlist;
                RecyclerView siqChatCardLinksActionlist = (RecyclerView)B1_2.e0(view, id);
                if (siqChatCardLinksActionlist != null) {
                    id = ResourceIds.ViewIds.siq_chat_card_links_actionlist_layout;
                    LinearLayout siqChatCardLinksActionlistLayout = (LinearLayout)B1_2.e0(view, id);
                    if (siqChatCardLinksActionlistLayout != null) {
                        id = ResourceIds.ViewIds.siq_chat_card_links_actionlist_parent;
                        LinearLayout siqChatCardLinksActionlistParent = (LinearLayout)B1_2.e0(view, id);
                        if (siqChatCardLinksActionlistParent != null) {
                            id = ResourceIds.ViewIds.siq_chat_card_links_list;
                            RecyclerView siqChatCardLinksList = (RecyclerView)B1_2.e0(view, id);
                            if (siqChatCardLinksList != null) {
                                ConstraintLayout rootLayout;
                                // Unlike the other views, the root comes from a cast with no null
                                // check, and it fills both rootView and siqChatCardTypeLinks. A
                                // root that is not a ConstraintLayout throws ClassCastException.
                                ConstraintLayout siqChatCardTypeLinks = rootLayout = (ConstraintLayout)view;
                                return new SiqItemMsgWidgetLinksBinding(rootLayout, connectorView, siqChatCardImage, siqChatCardLinksActionlist, siqChatCardLinksActionlistLayout, siqChatCardLinksActionlistParent, siqChatCardLinksList, siqChatCardTypeLinks);
                            }
                        }
                    }
                }
            }
        }

        // Only a null lookup gets here, so bind either returns a binding or throws.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
