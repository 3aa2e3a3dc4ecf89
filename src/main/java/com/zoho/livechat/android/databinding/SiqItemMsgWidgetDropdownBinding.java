package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Binding for the siq_item_msg_widget_dropdown layout. Only the private constructor sets its final
 * fields, so bind is the only way an instance is made, and it fails rather than leave a field
 * null.
 */
public final class SiqItemMsgWidgetDropdownBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final ImageView siqChatCardDropdownButton;

    @NonNull
    public final RelativeLayout siqChatCardDropdownButtonParent;

    @NonNull
    public final TextView siqChatCardDropdownEdittext;

    @NonNull
    public final LinearLayout siqChatCardDropdownParent;

    @NonNull
    public final ImageView siqChatCardImage;

    @NonNull
    public final ConstraintLayout siqChatCardTypeDropdown;

    @NonNull
    public final TextView siqDropdownTimetextview;

    /**
     * Arguments are positional. Swapping two of the same type, such as the two ImageViews, still
     * compiles but binds the wrong view to each field.
     */
    private SiqItemMsgWidgetDropdownBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View connectorView,
                                            @NonNull ImageView siqChatCardDropdownButton,
                                            @NonNull RelativeLayout siqChatCardDropdownButtonParent,
                                            @NonNull TextView siqChatCardDropdownEdittext,
                                            @NonNull LinearLayout siqChatCardDropdownParent,
                                            @NonNull ImageView siqChatCardImage,
                                            @NonNull ConstraintLayout siqChatCardTypeDropdown,
                                            @NonNull TextView siqDropdownTimetextview) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardDropdownButton = siqChatCardDropdownButton;
        this.siqChatCardDropdownButtonParent = siqChatCardDropdownButtonParent;
        this.siqChatCardDropdownEdittext = siqChatCardDropdownEdittext;
        this.siqChatCardDropdownParent = siqChatCardDropdownParent;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardTypeDropdown = siqChatCardTypeDropdown;
        this.siqDropdownTimetextview = siqDropdownTimetextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are ignored by
        // LayoutInflater, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetDropdownBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // False is passed even when attaching. The parent only supplies layout params, and inflate
        // returns the layout root rather than the parent, so bind gets the right view.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_dropdown, parent,
                false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetDropdownBinding bind(@NonNull View rootView) {
        // Must be assigned before each lookup so that, after a break, it still holds the id that
        // came back null.
        int id;
        // Leaving this block early means the view with the current id was not found.
        missingId: {
            id = ResourceIds.ViewIds.connector_view;
            // Not cast, so a view of any type with this id is accepted. The later lookups cast, so
            // a view of the wrong type fails with ClassCastException, not the missing-view
            // message.
            View connectorView = B1_2.e0(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_dropdown_button;
            ImageView siqChatCardDropdownButton = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardDropdownButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_dropdown_button_parent;
            RelativeLayout siqChatCardDropdownButtonParent = (RelativeLayout) B1_2.e0(rootView, id);
            if (siqChatCardDropdownButtonParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_dropdown_edittext;
            TextView siqChatCardDropdownEdittext = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardDropdownEdittext == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_dropdown_parent;
            LinearLayout siqChatCardDropdownParent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardDropdownParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }

            // This is the root itself, so it can never be the missing view. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout siqChatCardTypeDropdown = (ConstraintLayout) rootView;

            id = ResourceIds.ViewIds.siq_dropdown_timetextview;
            TextView siqDropdownTimetextview = (TextView) B1_2.e0(rootView, id);
            if (siqDropdownTimetextview == null) {
                break missingId;
            }

            return new SiqItemMsgWidgetDropdownBinding((ConstraintLayout) rootView, connectorView,
                    siqChatCardDropdownButton, siqChatCardDropdownButtonParent,
                    siqChatCardDropdownEdittext, siqChatCardDropdownParent, siqChatCardImage,
                    siqChatCardTypeDropdown, siqDropdownTimetextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Checks run in field order, so when several views are absent only the first is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
