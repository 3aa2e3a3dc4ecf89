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
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Holds typed references to every view of the star rating message widget layout, so callers need
 * no lookups of their own. All references are fixed at construction. bind either fills every one
 * of them or throws, so no field is ever null.
 */
public final class SiqItemMsgWidgetStarRatingBinding implements ViewBinding {
    /**
     * Same object as siqChatCardTypeRatingStar, because bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final ImageView siqChatCardImage;

    @NonNull
    public final LinearLayout siqChatCardStarParent;

    /**
     * Not looked up by id. This is the root view itself, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeRatingStar;

    /**
     * Star images come in pairs, each with a RelativeLayout parent, numbered 1 to 10. That makes
     * ten images and ten parents in all.
     */
    @NonNull
    public final ImageView siqStar1;

    @NonNull
    public final ImageView siqStar10;

    @NonNull
    public final RelativeLayout siqStar10Parent;

    @NonNull
    public final RelativeLayout siqStar1Parent;

    @NonNull
    public final ImageView siqStar2;

    @NonNull
    public final RelativeLayout siqStar2Parent;

    @NonNull
    public final ImageView siqStar3;

    @NonNull
    public final RelativeLayout siqStar3Parent;

    @NonNull
    public final ImageView siqStar4;

    @NonNull
    public final RelativeLayout siqStar4Parent;

    @NonNull
    public final ImageView siqStar5;

    @NonNull
    public final RelativeLayout siqStar5Parent;

    @NonNull
    public final ImageView siqStar6;

    @NonNull
    public final RelativeLayout siqStar6Parent;

    @NonNull
    public final ImageView siqStar7;

    @NonNull
    public final RelativeLayout siqStar7Parent;

    @NonNull
    public final ImageView siqStar8;

    @NonNull
    public final RelativeLayout siqStar8Parent;

    @NonNull
    public final ImageView siqStar9;

    @NonNull
    public final RelativeLayout siqStar9Parent;

    @NonNull
    public final LinearLayout siqStarWidgetStatusLayout;

    @NonNull
    public final TextView siqStarWidgetTimetextview;

    /**
     * Arguments are positional and many share a type. Swapping two of them, such as siqStar1 and
     * siqStar10, still compiles but binds the wrong view. The order here must match the call in
     * bind.
     */
    private SiqItemMsgWidgetStarRatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
            @NonNull LinearLayout siqChatCardStarParent,
            @NonNull ConstraintLayout siqChatCardTypeRatingStar, @NonNull ImageView siqStar1,
            @NonNull ImageView siqStar10, @NonNull RelativeLayout siqStar10Parent,
            @NonNull RelativeLayout siqStar1Parent, @NonNull ImageView siqStar2,
            @NonNull RelativeLayout siqStar2Parent, @NonNull ImageView siqStar3,
            @NonNull RelativeLayout siqStar3Parent, @NonNull ImageView siqStar4,
            @NonNull RelativeLayout siqStar4Parent, @NonNull ImageView siqStar5,
            @NonNull RelativeLayout siqStar5Parent, @NonNull ImageView siqStar6,
            @NonNull RelativeLayout siqStar6Parent, @NonNull ImageView siqStar7,
            @NonNull RelativeLayout siqStar7Parent, @NonNull ImageView siqStar8,
            @NonNull RelativeLayout siqStar8Parent, @NonNull ImageView siqStar9,
            @NonNull RelativeLayout siqStar9Parent,
            @NonNull LinearLayout siqStarWidgetStatusLayout,
            @NonNull TextView siqStarWidgetTimetextview) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardStarParent = siqChatCardStarParent;
        this.siqChatCardTypeRatingStar = siqChatCardTypeRatingStar;
        this.siqStar1 = siqStar1;
        this.siqStar10 = siqStar10;
        this.siqStar10Parent = siqStar10Parent;
        this.siqStar1Parent = siqStar1Parent;
        this.siqStar2 = siqStar2;
        this.siqStar2Parent = siqStar2Parent;
        this.siqStar3 = siqStar3;
        this.siqStar3Parent = siqStar3Parent;
        this.siqStar4 = siqStar4;
        this.siqStar4Parent = siqStar4Parent;
        this.siqStar5 = siqStar5;
        this.siqStar5Parent = siqStar5Parent;
        this.siqStar6 = siqStar6;
        this.siqStar6Parent = siqStar6Parent;
        this.siqStar7 = siqStar7;
        this.siqStar7Parent = siqStar7Parent;
        this.siqStar8 = siqStar8;
        this.siqStar8Parent = siqStar8Parent;
        this.siqStar9 = siqStar9;
        this.siqStar9Parent = siqStar9Parent;
        this.siqStarWidgetStatusLayout = siqStarWidgetStatusLayout;
        this.siqStarWidgetTimetextview = siqStarWidgetTimetextview;
    }

    /**
     * Returns the same instance exposed as siqChatCardTypeRatingStar.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static SiqItemMsgWidgetStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root's layout params are resolved against it;
     * attaching is done here instead. With attachToParent true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static SiqItemMsgWidgetStarRatingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_star_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks 25 views by id in a fixed order and stops at the first absent one. It throws instead
     * of returning null, so callers can use every field without checks.
     */
    @NonNull
    public static SiqItemMsgWidgetStarRatingBinding bind(@NonNull View rootView) {
        // Updated before each lookup. When the chain stops, it holds the id of the first view that
        // was missing.
        int id;
        id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(rootView, id);
        if (connectorView != null) {
            id = ResourceIds.ViewIds.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView) B1_2.e0(rootView, id);
            if (siqChatCardImage != null) {
                id = ResourceIds.ViewIds.siq_chat_card_star_parent;
                LinearLayout siqChatCardStarParent = (LinearLayout) B1_2.e0(rootView, id);
                if (siqChatCardStarParent != null) {
                    // The root must be a ConstraintLayout. Any other root type fails here with
                    // ClassCastException, not with the missing-view message.
                    ConstraintLayout siqChatCardTypeRatingStar = (ConstraintLayout) rootView;
                    id = ResourceIds.ViewIds.siq_star_1;
                    ImageView siqStar1 = (ImageView) B1_2.e0(rootView, id);
                    if (siqStar1 != null) {
                        // The order follows the field list, so star 10 is checked right after star
                        // 1, and the failure message names whichever missing view is reached
                        // first. Example: with siq_star_3 present and siq_star_3_parent absent,
                        // the message names siq_star_3_parent and stars 4 to 9 are never checked.
                        id = ResourceIds.ViewIds.siq_star_10;
                        ImageView siqStar10 = (ImageView) B1_2.e0(rootView, id);
                        if (siqStar10 != null) {
                            id = ResourceIds.ViewIds.siq_star_10_parent;
                            RelativeLayout siqStar10Parent = (RelativeLayout) B1_2.e0(rootView, id);
                            if (siqStar10Parent != null) {
                                id = ResourceIds.ViewIds.siq_star_1_parent;
                                RelativeLayout siqStar1Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                if (siqStar1Parent != null) {
                                    id = ResourceIds.ViewIds.siq_star_2;
                                    ImageView siqStar2 = (ImageView) B1_2.e0(rootView, id);
                                    if (siqStar2 != null) {
                                        id = ResourceIds.ViewIds.siq_star_2_parent;
                                        RelativeLayout siqStar2Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                        if (siqStar2Parent != null) {
                                            id = ResourceIds.ViewIds.siq_star_3;
                                            ImageView siqStar3 = (ImageView) B1_2.e0(rootView, id);
                                            if (siqStar3 != null) {
                                                id = ResourceIds.ViewIds.siq_star_3_parent;
                                                RelativeLayout siqStar3Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                if (siqStar3Parent != null) {
                                                    id = ResourceIds.ViewIds.siq_star_4;
                                                    ImageView siqStar4 = (ImageView) B1_2.e0(rootView, id);
                                                    if (siqStar4 != null) {
                                                        id = ResourceIds.ViewIds.siq_star_4_parent;
                                                        RelativeLayout siqStar4Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                        if (siqStar4Parent != null) {
                                                            id = ResourceIds.ViewIds.siq_star_5;
                                                            ImageView siqStar5 = (ImageView) B1_2.e0(rootView, id);
                                                            if (siqStar5 != null) {
                                                                id = ResourceIds.ViewIds.siq_star_5_parent;
                                                                RelativeLayout siqStar5Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                                if (siqStar5Parent != null) {
                                                                    id = ResourceIds.ViewIds.siq_star_6;
                                                                    ImageView siqStar6 = (ImageView) B1_2.e0(rootView, id);
                                                                    if (siqStar6 != null) {
                                                                        id = ResourceIds.ViewIds.siq_star_6_parent;
                                                                        RelativeLayout siqStar6Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                                        if (siqStar6Parent != null) {
                                                                            id = ResourceIds.ViewIds.siq_star_7;
                                                                            ImageView siqStar7 = (ImageView) B1_2.e0(rootView, id);
                                                                            if (siqStar7 != null) {
                                                                                id = ResourceIds.ViewIds.siq_star_7_parent;
                                                                                RelativeLayout siqStar7Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                                                if (siqStar7Parent != null) {
                                                                                    id = ResourceIds.ViewIds.siq_star_8;
                                                                                    ImageView siqStar8 = (ImageView) B1_2.e0(rootView, id);
                                                                                    if (siqStar8 != null) {
                                                                                        id = ResourceIds.ViewIds.siq_star_8_parent;
                                                                                        RelativeLayout siqStar8Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                                                        if (siqStar8Parent != null) {
                                                                                            id = ResourceIds.ViewIds.siq_star_9;
                                                                                            ImageView siqStar9 = (ImageView) B1_2.e0(rootView, id);
                                                                                            if (siqStar9 != null) {
                                                                                                id = ResourceIds.ViewIds.siq_star_9_parent;
                                                                                                RelativeLayout siqStar9Parent = (RelativeLayout) B1_2.e0(rootView, id);
                                                                                                if (siqStar9Parent != null) {
                                                                                                    id = ResourceIds.ViewIds.siq_star_widget_status_layout;
                                                                                                    LinearLayout siqStarWidgetStatusLayout = (LinearLayout) B1_2.e0(rootView, id);
                                                                                                    if (siqStarWidgetStatusLayout != null) {
                                                                                                        id = ResourceIds.ViewIds.siq_star_widget_timetextview;
                                                                                                        TextView siqStarWidgetTimetextview = (TextView) B1_2.e0(rootView, id);
                                                                                                        if (siqStarWidgetTimetextview != null) {
                                                                                                            // The root appears twice, as rootView and as
                                                                                                            // siqChatCardTypeRatingStar.
                                                                                                            return new SiqItemMsgWidgetStarRatingBinding(siqChatCardTypeRatingStar, connectorView, siqChatCardImage, siqChatCardStarParent, siqChatCardTypeRatingStar, siqStar1, siqStar10, siqStar10Parent, siqStar1Parent, siqStar2, siqStar2Parent, siqStar3, siqStar3Parent, siqStar4, siqStar4Parent, siqStar5, siqStar5Parent, siqStar6, siqStar6Parent, siqStar7, siqStar7Parent, siqStar8, siqStar8Parent, siqStar9, siqStar9Parent, siqStarWidgetStatusLayout, siqStarWidgetTimetextview);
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
                        }
                    }
                }
            }
        }
        // Reached only when a check failed, so id names the first missing view. getResourceName
        // throws Resources.NotFoundException if id is not a known resource, and that exception
        // replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view means the layout and this class disagree. Failing here stops a
        // half-filled binding from being returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
