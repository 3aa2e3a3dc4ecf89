package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import viewbinding.BindingRoot;

/**
 * Binding for the siq_item_message_text_with_status layout, whose root is a ConstraintLayout.
 * Every child field is looked up once in bind, so a layout missing one of them fails there rather
 * than on first use.
 */
public final class SiqItemMessageTextWithStatusBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View connectorView;

    @NonNull
    public final ConstraintLayout siqMsgTextLayout;

    @NonNull
    public final ImageView siqSystemGeneratedIndicationIcon;

    @NonNull
    public static SiqItemMessageTextWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes take effect only once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMessageTextWithStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are generated from it, but attaching is done by
        // hand. Inflating with attach set to true would return the parent instead of the layout's
        // root.
        View root = inflater.inflate(ResourceIds.layout.siq_item_message_text_with_status, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SiqItemMessageTextWithStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull View connectorView, @NonNull ConstraintLayout siqMsgTextLayout,
            @NonNull ImageView siqSystemGeneratedIndicationIcon) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqMsgTextLayout = siqMsgTextLayout;
        this.siqSystemGeneratedIndicationIcon = siqSystemGeneratedIndicationIcon;
    }

    @NonNull
    public static SiqItemMessageTextWithStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.connector_view;
            View connectorView = B1_2.e0(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            // This view is the root itself, so it needs no lookup and no missing check. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;
            id = ResourceIds.ViewIds.siq_system_generated_indication_icon;
            ImageView siqSystemGeneratedIndicationIcon = (ImageView) B1_2.e0(rootView, id);
            if (siqSystemGeneratedIndicationIcon == null) {
                break missingId;
            }

            return new SiqItemMessageTextWithStatusBinding((ConstraintLayout) rootView, connectorView,
                siqMsgTextLayout, siqSystemGeneratedIndicationIcon);
        }
        // id still holds the last id assigned, which is the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
