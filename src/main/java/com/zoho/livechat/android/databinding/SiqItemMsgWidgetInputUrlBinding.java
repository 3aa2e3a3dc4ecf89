package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Typed references to every view of the url-input widget layout, all resolved once in bind and
 * fixed afterwards.
 */
public final class SiqItemMsgWidgetInputUrlBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final ImageView siqChatCardImage;
    @NonNull
    public final TextView siqChatCardInputErrorview;
    @NonNull
    public final RelativeLayout siqChatCardInputSendButton;
    @NonNull
    public final EditText siqChatCardInputUrlEdittext;
    @NonNull
    public final LinearLayout siqChatCardInputUrlParent;
    @NonNull
    public final ConstraintLayout siqChatCardTypeInputUrl;
    @NonNull
    public final TextView siqInputUrlTimetextview;

    @NonNull
    public static SiqItemMsgWidgetInputUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params reach the inflated root and nothing is
        // attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetInputUrlBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always false here, because inflating with attach true returns the parent, not the layout
        // root that bind expects. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_input_url, parent, false);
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
     * rootView and siqChatCardTypeInputUrl are the same object, the layout root.
     */
    private SiqItemMsgWidgetInputUrlBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView, @NonNull ImageView siqChatCardImage, @NonNull TextView siqChatCardInputErrorview, @NonNull RelativeLayout siqChatCardInputSendButton, @NonNull EditText siqChatCardInputUrlEdittext, @NonNull LinearLayout siqChatCardInputUrlParent, @NonNull ConstraintLayout siqChatCardTypeInputUrl, @NonNull TextView siqInputUrlTimetextview) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardInputErrorview = siqChatCardInputErrorview;
        this.siqChatCardInputSendButton = siqChatCardInputSendButton;
        this.siqChatCardInputUrlEdittext = siqChatCardInputUrlEdittext;
        this.siqChatCardInputUrlParent = siqChatCardInputUrlParent;
        this.siqChatCardTypeInputUrl = siqChatCardTypeInputUrl;
        this.siqInputUrlTimetextview = siqInputUrlTimetextview;
    }

    @NonNull
    public static SiqItemMsgWidgetInputUrlBinding bind(@NonNull View view) {
        // id is set before each lookup so that, on the first null result, it still names that view
        // for the error below. The order of these blocks decides which missing view is reported.
        int id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(view, id);
        if (connectorView != null) {
            id = ResourceIds.ViewIds.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView)B1_2.e0(view, id);
            if (siqChatCardImage != null) {
                id = ResourceIds.ViewIds.siq_chat_card_input_errorview;
                TextView siqChatCardInputErrorview = (TextView)B1_2.e0(view, id);
                if (siqChatCardInputErrorview != null) {
                    id = ResourceIds.ViewIds.siq_chat_card_input_send_button;
                    RelativeLayout siqChatCardInputSendButton = (RelativeLayout)B1_2.e0(view, id);
                    if (siqChatCardInputSendButton != null) {
                        id = ResourceIds.ViewIds.siq_chat_card_input_url_edittext;
                        EditText siqChatCardInputUrlEdittext = (EditText)B1_2.e0(view, id);
                        if (siqChatCardInputUrlEdittext != null) {
                            id = ResourceIds.ViewIds.siq_chat_card_input_url_parent;
                            LinearLayout siqChatCardInputUrlParent = (LinearLayout)B1_2.e0(view, id);
                            if (siqChatCardInputUrlParent != null) {
                                // The root is cast rather than looked up, so it cannot be missing,
                                // but a root of another type throws ClassCastException.
                                ConstraintLayout siqChatCardTypeInputUrl = (ConstraintLayout)view;
                                id = ResourceIds.ViewIds.siq_input_url_timetextview;
                                TextView siqInputUrlTimetextview = (TextView)B1_2.e0(view, id);
                                if (siqInputUrlTimetextview != null) {
                                    return new SiqItemMsgWidgetInputUrlBinding(siqChatCardTypeInputUrl, connectorView, siqChatCardImage, siqChatCardInputErrorview, siqChatCardInputSendButton, siqChatCardInputUrlEdittext, siqChatCardInputUrlParent, siqChatCardTypeInputUrl, siqInputUrlTimetextview);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, so bind never returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
