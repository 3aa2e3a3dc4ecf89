package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Typed references to the multiple-product widget root, plus a card view and a flex parent found
 * by id.
 */
public final class SiqItemMsgWidgetMultipleProductBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final ConstraintLayout siqChatCardTypeMultipleProductParent;
    @NonNull
    public final CardView siqWidgetMultipleProductCardview;
    @NonNull
    public final ConstraintLayout siqWidgetMultipleProductFlexParent;

    @NonNull
    public static SiqItemMsgWidgetMultipleProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetMultipleProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the layout root. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(ResourceIds.layout.siq_item_msg_widget_multiple_product, parent, false);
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

    private SiqItemMsgWidgetMultipleProductBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView, @NonNull ConstraintLayout siqChatCardTypeMultipleProductParent, @NonNull CardView siqWidgetMultipleProductCardview, @NonNull ConstraintLayout siqWidgetMultipleProductFlexParent) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardTypeMultipleProductParent = siqChatCardTypeMultipleProductParent;
        this.siqWidgetMultipleProductCardview = siqWidgetMultipleProductCardview;
        this.siqWidgetMultipleProductFlexParent = siqWidgetMultipleProductFlexParent;
    }

    @NonNull
    public static SiqItemMsgWidgetMultipleProductBinding bind(@NonNull View view) {
        // id tracks the current lookup so that a null result reports that view's name.
        int id = ResourceIds.ViewIds.connector_view;
        View connectorView = B1_2.e0(view, id);
        if (connectorView != null) {
            ConstraintLayout rootLayout;
            // The cast runs only after the connector view is found, so a missing connector is
            // reported before a wrong root type could throw ClassCastException. The root fills
            // both rootView and siqChatCardTypeMultipleProductParent.
            ConstraintLayout siqChatCardTypeMultipleProductParent = rootLayout = (ConstraintLayout)view;
            id = ResourceIds.ViewIds.siq_widget_multiple_product_cardview;
            CardView siqWidgetMultipleProductCardview = (CardView)B1_2.e0(view, id);
            if (siqWidgetMultipleProductCardview != null) {
                id = ResourceIds.ViewIds.siq_widget_multipleProduct_flex_parent;
                ConstraintLayout siqWidgetMultipleProductFlexParent = (ConstraintLayout)B1_2.e0(view, id);
                if (siqWidgetMultipleProductFlexParent != null) {
                    return new SiqItemMsgWidgetMultipleProductBinding(rootLayout, connectorView, siqChatCardTypeMultipleProductParent, siqWidgetMultipleProductCardview, siqWidgetMultipleProductFlexParent);
                }
            }
        }

        // Reached only on a null lookup, so bind never returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
