package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Holds the views of the timeslot-times item. Each field is checked for null once in bind, so
 * callers can use the fields without further checks.
 */
public final class SiqItemTimeslotTimesBinding implements BindingRoot {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout siqTimeslotParent;

  @NonNull
  public final TextView siqTimeslotText;

  @NonNull
  public final RelativeLayout siqTimeslotView;

  @NonNull
  public static SiqItemTimeslotTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters from a parent are applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTimeslotTimesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.siq_item_timeslot_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private SiqItemTimeslotTimesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout siqTimeslotParent, @NonNull TextView siqTimeslotText,
      @NonNull RelativeLayout siqTimeslotView) {
    this.rootView = rootView;
    this.siqTimeslotParent = siqTimeslotParent;
    this.siqTimeslotText = siqTimeslotText;
    this.siqTimeslotView = siqTimeslotView;
  }

  @NonNull
  public static SiqItemTimeslotTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that the error path below names the first view that
      // is missing.
      id = ResourceIds.ViewIds.siq_timeslot_parent;
      LinearLayout siqTimeslotParent = (LinearLayout) B1_2.e0(rootView, id);
      if (siqTimeslotParent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_timeslot_text;
      TextView siqTimeslotText = (TextView) B1_2.e0(rootView, id);
      if (siqTimeslotText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_timeslot_view;
      RelativeLayout siqTimeslotView = (RelativeLayout) B1_2.e0(rootView, id);
      if (siqTimeslotView == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the exception below, when the root is not a
      // CardView.
      return new SiqItemTimeslotTimesBinding((CardView) rootView, siqTimeslotParent, siqTimeslotText,
          siqTimeslotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
