package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Typed references for a tab item. bind fills all of them or throws.
 */
public final class SiqItemSalesiqTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView siqTabIcon;

    /**
     * Same object as the root, taken by cast rather than by id.
     */
    @NonNull
    public final LinearLayout siqTabParent;

    @NonNull
    public final TextView siqTabText;

    private SiqItemSalesiqTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView siqTabIcon,
            @NonNull LinearLayout siqTabParent, @NonNull TextView siqTabText) {
        this.rootView = rootView;
        this.siqTabIcon = siqTabIcon;
        this.siqTabParent = siqTabParent;
        this.siqTabText = siqTabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemSalesiqTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemSalesiqTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false so the returned view is the tab root, and the parent, when given,
        // only supplies layout params. addView below throws NullPointerException if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(ResourceIds.layout.siq_item_salesiq_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemSalesiqTabBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.ViewIds.siq_tab_icon;
        ImageView siqTabIcon = (ImageView) B1_2.e0(rootView, id);
        if (siqTabIcon != null) {
            // The root must be a LinearLayout, else ClassCastException.
            LinearLayout siqTabParent = (LinearLayout) rootView;
            id = ResourceIds.ViewIds.siq_tab_text;
            TextView siqTabText = (TextView) B1_2.e0(rootView, id);
            if (siqTabText != null) {
                return new SiqItemSalesiqTabBinding((LinearLayout) rootView, siqTabIcon,
                        siqTabParent, siqTabText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
