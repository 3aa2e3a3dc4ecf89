package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for the timezone item. Both text views are required. A missing one makes bind throw
 * instead of returning a partial binding.
 */
public final class SiqItemTimezoneBinding implements BindingRoot {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siqTzOffset;

  @NonNull
  public final TextView siqTzTitle;

  @NonNull
  public static SiqItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_item_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SiqItemTimezoneBinding(@NonNull LinearLayout rootView, @NonNull TextView siqTzOffset,
      @NonNull TextView siqTzTitle) {
    this.rootView = rootView;
    this.siqTzOffset = siqTzOffset;
    this.siqTzTitle = siqTzTitle;
  }

  @NonNull
  public static SiqItemTimezoneBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw. Lookups run
    // in the order written, so the offset view is reported when both are absent.
    missingId: {
      id = ResourceIds.ViewIds.siq_tz_offset;
      TextView siqTzOffset = (TextView) B1_2.e0(rootView, id);
      if (siqTzOffset == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_tz_title;
      TextView siqTzTitle = (TextView) B1_2.e0(rootView, id);
      if (siqTzTitle == null) {
        break missingId;
      }

      return new SiqItemTimezoneBinding((LinearLayout) rootView, siqTzOffset, siqTzTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, and
    // that replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
