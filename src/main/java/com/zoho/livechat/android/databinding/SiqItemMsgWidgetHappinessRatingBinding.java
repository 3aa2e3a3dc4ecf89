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

import viewbinding.BindingRoot;

/**
 * Binding for the siq_item_msg_widget_happiness_rating layout: a timestamp, an image, and five
 * rating levels that each have a parent, an icon and a text. All 20 public fields are non-null
 * once bind returns, and every one is required. A layout missing any of the 19 looked-up views
 * cannot be bound at all.
 */
public final class SiqItemMsgWidgetHappinessRatingBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final ImageView siqChatCardHappinessImage;

    @NonNull
    public final LinearLayout siqChatCardHappinessParent;

    @NonNull
    public final TextView siqChatCardHappinessTimetextview;

    @NonNull
    public final ImageView siqChatCardLevel1Icon;

    @NonNull
    public final LinearLayout siqChatCardLevel1Parent;

    @NonNull
    public final TextView siqChatCardLevel1Text;

    @NonNull
    public final ImageView siqChatCardLevel2Icon;

    @NonNull
    public final LinearLayout siqChatCardLevel2Parent;

    @NonNull
    public final TextView siqChatCardLevel2Text;

    @NonNull
    public final ImageView siqChatCardLevel3Icon;

    @NonNull
    public final LinearLayout siqChatCardLevel3Parent;

    @NonNull
    public final TextView siqChatCardLevel3Text;

    @NonNull
    public final ImageView siqChatCardLevel4Icon;

    @NonNull
    public final LinearLayout siqChatCardLevel4Parent;

    @NonNull
    public final TextView siqChatCardLevel4Text;

    @NonNull
    public final ImageView siqChatCardLevel5Icon;

    @NonNull
    public final LinearLayout siqChatCardLevel5Parent;

    @NonNull
    public final TextView siqChatCardLevel5Text;

    /**
     * The same object as rootView. getRoot and this field always return one instance.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeRatingHappy;

    /**
     * All 21 arguments are positional, and many share a type, such as fifteen level views in three
     * types. A misordered pair of the same type compiles but binds each field to the other's view.
     */
    private SiqItemMsgWidgetHappinessRatingBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull View connectorView,
                                                   @NonNull ImageView siqChatCardHappinessImage,
                                                   @NonNull LinearLayout siqChatCardHappinessParent,
                                                   @NonNull TextView siqChatCardHappinessTimetextview,
                                                   @NonNull ImageView siqChatCardLevel1Icon,
                                                   @NonNull LinearLayout siqChatCardLevel1Parent,
                                                   @NonNull TextView siqChatCardLevel1Text,
                                                   @NonNull ImageView siqChatCardLevel2Icon,
                                                   @NonNull LinearLayout siqChatCardLevel2Parent,
                                                   @NonNull TextView siqChatCardLevel2Text,
                                                   @NonNull ImageView siqChatCardLevel3Icon,
                                                   @NonNull LinearLayout siqChatCardLevel3Parent,
                                                   @NonNull TextView siqChatCardLevel3Text,
                                                   @NonNull ImageView siqChatCardLevel4Icon,
                                                   @NonNull LinearLayout siqChatCardLevel4Parent,
                                                   @NonNull TextView siqChatCardLevel4Text,
                                                   @NonNull ImageView siqChatCardLevel5Icon,
                                                   @NonNull LinearLayout siqChatCardLevel5Parent,
                                                   @NonNull TextView siqChatCardLevel5Text,
                                                   @NonNull ConstraintLayout siqChatCardTypeRatingHappy) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardHappinessImage = siqChatCardHappinessImage;
        this.siqChatCardHappinessParent = siqChatCardHappinessParent;
        this.siqChatCardHappinessTimetextview = siqChatCardHappinessTimetextview;
        this.siqChatCardLevel1Icon = siqChatCardLevel1Icon;
        this.siqChatCardLevel1Parent = siqChatCardLevel1Parent;
        this.siqChatCardLevel1Text = siqChatCardLevel1Text;
        this.siqChatCardLevel2Icon = siqChatCardLevel2Icon;
        this.siqChatCardLevel2Parent = siqChatCardLevel2Parent;
        this.siqChatCardLevel2Text = siqChatCardLevel2Text;
        this.siqChatCardLevel3Icon = siqChatCardLevel3Icon;
        this.siqChatCardLevel3Parent = siqChatCardLevel3Parent;
        this.siqChatCardLevel3Text = siqChatCardLevel3Text;
        this.siqChatCardLevel4Icon = siqChatCardLevel4Icon;
        this.siqChatCardLevel4Parent = siqChatCardLevel4Parent;
        this.siqChatCardLevel4Text = siqChatCardLevel4Text;
        this.siqChatCardLevel5Icon = siqChatCardLevel5Icon;
        this.siqChatCardLevel5Parent = siqChatCardLevel5Parent;
        this.siqChatCardLevel5Text = siqChatCardLevel5Text;
        this.siqChatCardTypeRatingHappy = siqChatCardTypeRatingHappy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetHappinessRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped by LayoutInflater and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetHappinessRatingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. Passing true would make
        // LayoutInflater return the parent instead.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_happiness_rating,
                parent, false);
        // Requires a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetHappinessRatingBinding bind(@NonNull View rootView) {
        // Updated before each lookup. After a break it holds the id whose lookup returned null,
        // and the error message is built from it.
        int id;
        // Leaving this block early means the view with the current id was not found.
        missingId: {
            id = ResourceIds.ViewIds.connector_view;
            // Left as View, so any view type with this id passes. Every other lookup is cast, and
            // a wrong-typed view throws ClassCastException instead of reaching the missing-view
            // message.
            View connectorView = B1_2.e0(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_happiness_image;
            ImageView siqChatCardHappinessImage = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardHappinessImage == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_happiness_parent;
            LinearLayout siqChatCardHappinessParent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardHappinessParent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_happiness_timetextview;
            TextView siqChatCardHappinessTimetextview = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardHappinessTimetextview == null) {
                break missingId;
            }

            // The levels are checked 1 to 5, and within each level as icon, parent, text. If level
            // 2's text and level 4's icon are both absent, only level 2's text is reported.
            id = ResourceIds.ViewIds.siq_chat_card_level1_icon;
            ImageView siqChatCardLevel1Icon = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardLevel1Icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level1_parent;
            LinearLayout siqChatCardLevel1Parent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardLevel1Parent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level1_text;
            TextView siqChatCardLevel1Text = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardLevel1Text == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level2_icon;
            ImageView siqChatCardLevel2Icon = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardLevel2Icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level2_parent;
            LinearLayout siqChatCardLevel2Parent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardLevel2Parent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level2_text;
            TextView siqChatCardLevel2Text = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardLevel2Text == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level3_icon;
            ImageView siqChatCardLevel3Icon = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardLevel3Icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level3_parent;
            LinearLayout siqChatCardLevel3Parent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardLevel3Parent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level3_text;
            TextView siqChatCardLevel3Text = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardLevel3Text == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level4_icon;
            ImageView siqChatCardLevel4Icon = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardLevel4Icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level4_parent;
            LinearLayout siqChatCardLevel4Parent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardLevel4Parent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level4_text;
            TextView siqChatCardLevel4Text = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardLevel4Text == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level5_icon;
            ImageView siqChatCardLevel5Icon = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardLevel5Icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level5_parent;
            LinearLayout siqChatCardLevel5Parent = (LinearLayout) B1_2.e0(rootView, id);
            if (siqChatCardLevel5Parent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.siq_chat_card_level5_text;
            TextView siqChatCardLevel5Text = (TextView) B1_2.e0(rootView, id);
            if (siqChatCardLevel5Text == null) {
                break missingId;
            }

            // Taken from the root, not looked up, so it can never trigger the missing-view path. A
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout siqChatCardTypeRatingHappy = (ConstraintLayout) rootView;

            return new SiqItemMsgWidgetHappinessRatingBinding((ConstraintLayout) rootView, connectorView, siqChatCardHappinessImage, siqChatCardHappinessParent, siqChatCardHappinessTimetextview, siqChatCardLevel1Icon, siqChatCardLevel1Parent, siqChatCardLevel1Text, siqChatCardLevel2Icon, siqChatCardLevel2Parent, siqChatCardLevel2Text, siqChatCardLevel3Icon, siqChatCardLevel3Parent, siqChatCardLevel3Text, siqChatCardLevel4Icon, siqChatCardLevel4Parent, siqChatCardLevel4Text, siqChatCardLevel5Icon, siqChatCardLevel5Parent, siqChatCardLevel5Text, siqChatCardTypeRatingHappy);
        }
        // Only reached by a break. getResourceName gives the id in its package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
