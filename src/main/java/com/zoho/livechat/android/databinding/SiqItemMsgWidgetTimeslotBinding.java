package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Typed references to the views of the timeslot message widget layout. bind fills all of them or
 * throws.
 */
public final class SiqItemMsgWidgetTimeslotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final TextView siqChatCardButtonText;

    @NonNull
    public final ImageView siqChatCardImage;

    /**
     * Same object as rootView. It is the root cast, not looked up by id.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeTimeslots;

    @NonNull
    public final LinearLayout siqTimeslotButtonView;

    @NonNull
    public final ImageView siqTimeslotCalenderIcon;

    /**
     * Arguments are positional. siqChatCardImage and siqTimeslotCalenderIcon are both ImageView,
     * so swapping them still compiles but binds the wrong views.
     */
    private SiqItemMsgWidgetTimeslotBinding(@NonNull ConstraintLayout rootView,
            @NonNull View connectorView, @NonNull TextView siqChatCardButtonText,
            @NonNull ImageView siqChatCardImage,
            @NonNull ConstraintLayout siqChatCardTypeTimeslots,
            @NonNull LinearLayout siqTimeslotButtonView,
            @NonNull ImageView siqTimeslotCalenderIcon) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardButtonText = siqChatCardButtonText;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardTypeTimeslots = siqChatCardTypeTimeslots;
        this.siqTimeslotButtonView = siqTimeslotButtonView;
        this.siqTimeslotCalenderIcon = siqTimeslotCalenderIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetTimeslotBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Attaching, if asked, is
        // done by addView, which throws NullPointerException when parent is null.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_timeslot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetTimeslotBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(rootView, id);
        if (connectorView != null) {
            id = ResourceIds.ViewIds.siq_chat_card_button_text;
            TextView siqChatCardButtonText = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardButtonText != null) {
                id = ResourceIds.ViewIds.siq_chat_card_image;
                ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
                if (siqChatCardImage != null) {
                    // The root must be a ConstraintLayout, else ClassCastException before the
                    // remaining checks.
                    ConstraintLayout siqChatCardTypeTimeslots = (ConstraintLayout) rootView;
                    id = ResourceIds.ViewIds.siq_timeslot_button_view;
                    LinearLayout siqTimeslotButtonView = (LinearLayout) B1_2.e0(rootView, id);
                    if (siqTimeslotButtonView != null) {
                        id = ResourceIds.ViewIds.siq_timeslot_calender_icon;
                        ImageView siqTimeslotCalenderIcon = (ImageView) B1_2.e0(rootView, id);
                        if (siqTimeslotCalenderIcon != null) {
                            return new SiqItemMsgWidgetTimeslotBinding(siqChatCardTypeTimeslots, connectorView, siqChatCardButtonText, siqChatCardImage, siqChatCardTypeTimeslots, siqTimeslotButtonView, siqTimeslotCalenderIcon);
                        }
                    }
                }
            }
        }
        // id holds the first missing view, for example siq_timeslot_button_view when that check
        // fails, since later ids are never assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
