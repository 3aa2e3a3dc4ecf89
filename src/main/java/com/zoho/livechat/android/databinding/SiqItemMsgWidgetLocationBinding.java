package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Typed references to the location widget's views. Both ConstraintLayout fields are set by bind:
 * siqChatCardTypeLocation from the view passed in, siqWidgetLocationCardLayout from a lookup by
 * id.
 */
public final class SiqItemMsgWidgetLocationBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final LinearLayout siqChatCardButton;
    @NonNull
    public final ImageView siqChatCardButtonIcon;
    @NonNull
    public final TextView siqChatCardButtonText;
    @NonNull
    public final ImageView siqChatCardImage;
    @NonNull
    public final ConstraintLayout siqChatCardTypeLocation;
    @NonNull
    public final ConstraintLayout siqWidgetLocationCardLayout;

    @NonNull
    public static SiqItemMsgWidgetLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root even when attaching.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_location, parent, false);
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

    private SiqItemMsgWidgetLocationBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton, @NonNull ImageView siqChatCardButtonIcon, @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage, @NonNull ConstraintLayout siqChatCardTypeLocation, @NonNull ConstraintLayout siqWidgetLocationCardLayout) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardButton = siqChatCardButton;
        this.siqChatCardButtonIcon = siqChatCardButtonIcon;
        this.siqChatCardButtonText = siqChatCardButtonText;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardTypeLocation = siqChatCardTypeLocation;
        this.siqWidgetLocationCardLayout = siqWidgetLocationCardLayout;
    }

    @NonNull
    public static SiqItemMsgWidgetLocationBinding bind(@NonNull View view) {
        // Setting id ahead of each lookup leaves it on the first view that is missing, which the
        // exception then names.
        int id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(view, id);
        if (connectorView != null) {
            id = ResourceIds.ViewIds.siq_chat_card_button;
            LinearLayout siqChatCardButton = (LinearLayout)B1_2.e0(view, id);
            if (siqChatCardButton != null) {
                id = ResourceIds.ViewIds.siq_chat_card_button_icon;
                ImageView siqChatCardButtonIcon = (ImageView)B1_2.e0(view, id);
                if (siqChatCardButtonIcon != null) {
                    id = ResourceIds.ViewIds.siq_chat_card_button_text;
                    TextView siqChatCardButtonText = (TextView)B1_2.e0(view, id);
                    if (siqChatCardButtonText != null) {
                        id = ResourceIds.ViewIds.siq_chat_card_image;
                        ImageView siqChatCardImage = (ImageView)B1_2.e0(view, id);
                        if (siqChatCardImage != null) {
                            ConstraintLayout rootLayout;
                            // The root is cast, not looked up, so no null check applies, and a
                            // root of another type throws ClassCastException. It becomes both
                            // rootView and siqChatCardTypeLocation.
                            ConstraintLayout siqChatCardTypeLocation = rootLayout = (ConstraintLayout)view;
                            id = ResourceIds.ViewIds.siq_widget_location_card_layout;
                            ConstraintLayout siqWidgetLocationCardLayout = (ConstraintLayout)B1_2.e0(view, id);
                            if (siqWidgetLocationCardLayout != null) {
                                return new SiqItemMsgWidgetLocationBinding(rootLayout, connectorView, siqChatCardButton, siqChatCardButtonIcon, siqChatCardButtonText, siqChatCardImage, siqChatCardTypeLocation, siqWidgetLocationCardLayout);
                            }
                        }
                    }
                }
            }
        }

        // Only reached after a null lookup, so bind never returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
