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
 * Typed references to the like/dislike rating widget's twelve views. bind fills all of them or
 * throws, so none is ever null.
 */
public final class SiqItemMsgWidgetLikeRatingBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final ImageView siqChatCardDislikeIcon;
    @NonNull
    public final LinearLayout siqChatCardDislikeParent;
    @NonNull
    public final TextView siqChatCardDislikeText;
    @NonNull
    public final ImageView siqChatCardImage;
    @NonNull
    public final ImageView siqChatCardLikeIcon;
    @NonNull
    public final LinearLayout siqChatCardLikeParent;
    @NonNull
    public final LinearLayout siqChatCardLikeRatingParent;
    @NonNull
    public final TextView siqChatCardLikeText;
    @NonNull
    public final ConstraintLayout siqChatCardTypeRatingLike;
    @NonNull
    public final TextView siqWidgetLikeTimeView;

    @NonNull
    public static SiqItemMsgWidgetLikeRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent means the root gets no layout params from a parent and stays detached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetLikeRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, since it would then return the parent instead of
        // the layout root. Attaching is done by hand after inflation, and a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_like_rating, parent, false);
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
     * rootView and siqChatCardTypeRatingLike both receive the layout root itself.
     */
    private SiqItemMsgWidgetLikeRatingBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView, @NonNull ImageView siqChatCardDislikeIcon, @NonNull LinearLayout siqChatCardDislikeParent, @NonNull TextView siqChatCardDislikeText, @NonNull ImageView siqChatCardImage, @NonNull ImageView siqChatCardLikeIcon, @NonNull LinearLayout siqChatCardLikeParent, @NonNull LinearLayout siqChatCardLikeRatingParent, @NonNull TextView siqChatCardLikeText, @NonNull ConstraintLayout siqChatCardTypeRatingLike, @NonNull TextView siqWidgetLikeTimeView) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardDislikeIcon = siqChatCardDislikeIcon;
        this.siqChatCardDislikeParent = siqChatCardDislikeParent;
        this.siqChatCardDislikeText = siqChatCardDislikeText;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardLikeIcon = siqChatCardLikeIcon;
        this.siqChatCardLikeParent = siqChatCardLikeParent;
        this.siqChatCardLikeRatingParent = siqChatCardLikeRatingParent;
        this.siqChatCardLikeText = siqChatCardLikeText;
        this.siqChatCardTypeRatingLike = siqChatCardTypeRatingLike;
        this.siqWidgetLikeTimeView = siqWidgetLikeTimeView;
    }

    @NonNull
    public static SiqItemMsgWidgetLikeRatingBinding bind(@NonNull View view) {
        // Every lookup is preceded by setting id, so when the nested checks fall through, id holds
        // the first view found missing. Reordering these blocks changes which id an error names,
        // not what succeeds.
        int id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(view, id);
        if (connectorView != null) {
            id = ResourceIds.ViewIds.siq_chat_card_dislike_icon;
            ImageView siqChatCardDislikeIcon = (ImageView)B1_2.e0(view, id);
            if (siqChatCardDislikeIcon != null) {
                id = ResourceIds.ViewIds.siq_chat_card_dislike_parent;
                LinearLayout siqChatCardDislikeParent = (LinearLayout)B1_2.e0(view, id);
                if (siqChatCardDislikeParent != null) {
                    id = ResourceIds.ViewIds.siq_chat_card_dislike_text;
                    TextView siqChatCardDislikeText = (TextView)B1_2.e0(view, id);
                    if (siqChatCardDislikeText != null) {
                        id = ResourceIds.ViewIds.siq_chat_card_image;
                        ImageView siqChatCardImage = (ImageView)B1_2.e0(view, id);
                        if (siqChatCardImage != null) {
                            id = ResourceIds.ViewIds.siq_chat_card_like_icon;
                            ImageView siqChatCardLikeIcon = (ImageView)B1_2.e0(view, id);
                            if (siqChatCardLikeIcon != null) {
                                id = ResourceIds.ViewIds.siq_chat_card_like_parent;
                                LinearLayout siqChatCardLikeParent = (LinearLayout)B1_2.e0(view, id);
                                if (siqChatCardLikeParent != null) {
                                    id = ResourceIds.ViewIds.siq_chat_card_like_rating_parent;
                                    LinearLayout siqChatCardLikeRatingParent = (LinearLayout)B1_2.e0(view, id);
                                    if (siqChatCardLikeRatingParent != null) {
                                        id = ResourceIds.ViewIds.siq_chat_card_like_text;
                                        TextView siqChatCardLikeText = (TextView)B1_2.e0(view, id);
                                        if (siqChatCardLikeText != null) {
                                            // Cast, not looked up, so a root that is not a
                                            // ConstraintLayout throws ClassCastException here,
                                            // before the time view is checked.
                                            ConstraintLayout siqChatCardTypeRatingLike = (ConstraintLayout)view;
                                            id = ResourceIds.ViewIds.siq_widget_like_timeView;
                                            // Each cast assumes the layout's view type. A view
                                            // with the right id but a different class throws
                                            // ClassCastException rather than the
                                            // NullPointerException below.
                                            TextView siqWidgetLikeTimeView = (TextView)B1_2.e0(view, id);
                                            if (siqWidgetLikeTimeView != null) {
                                                return new SiqItemMsgWidgetLikeRatingBinding(siqChatCardTypeRatingLike, connectorView, siqChatCardDislikeIcon, siqChatCardDislikeParent, siqChatCardDislikeText, siqChatCardImage, siqChatCardLikeIcon, siqChatCardLikeParent, siqChatCardLikeRatingParent, siqChatCardLikeText, siqChatCardTypeRatingLike, siqWidgetLikeTimeView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fall-through from any null lookup. getResourceName throws Resources.NotFoundException
        // for an id with no resource entry, which replaces the intended message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
