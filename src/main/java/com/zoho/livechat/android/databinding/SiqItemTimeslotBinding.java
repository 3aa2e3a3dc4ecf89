package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

/**
 * Typed references for a timeslot group: a title and the RecyclerView siqTimeslotSlotLayout.
 */
public final class SiqItemTimeslotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView siqTimeslotSlotLayout;

    @NonNull
    public final TextView siqTimeslotTitle;

    private SiqItemTimeslotBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView siqTimeslotSlotLayout, @NonNull TextView siqTimeslotTitle) {
        this.rootView = rootView;
        this.siqTimeslotSlotLayout = siqTimeslotSlotLayout;
        this.siqTimeslotTitle = siqTimeslotTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemTimeslotBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Same inflate rule as the other bindings: attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(ResourceIds.layout.siq_item_timeslot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemTimeslotBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.ViewIds.siq_timeslot_slot_layout;
        RecyclerView siqTimeslotSlotLayout = (RecyclerView) B1_2.e0(rootView, id);
        if (siqTimeslotSlotLayout != null) {
            id = ResourceIds.ViewIds.siq_timeslot_title;
            TextView siqTimeslotTitle = (TextView) B1_2.e0(rootView, id);
            if (siqTimeslotTitle != null) {
                // The root must be a LinearLayout. Another root type fails here with
                // ClassCastException, only after both id checks pass.
                return new SiqItemTimeslotBinding((LinearLayout) rootView, siqTimeslotSlotLayout, siqTimeslotTitle);
            }
        }
        // id holds siq_timeslot_slot_layout if the first check failed, otherwise
        // siq_timeslot_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
