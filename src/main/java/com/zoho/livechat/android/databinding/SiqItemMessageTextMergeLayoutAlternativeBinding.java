package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import binding.BindingRoot;

/**
 * Binding for a merge layout, which has no root of its own. rootView is the parent the views were
 * merged into, and getRoot() returns that parent.
 */
public final class SiqItemMessageTextMergeLayoutAlternativeBinding implements BindingRoot {
  @NonNull
  private final View rootView;

  @NonNull
  public final MobilistenTextView siqMessageAlternativeText;

  @NonNull
  public final MobilistenTextView siqMessageAlternativeTimeTextView;

  private SiqItemMessageTextMergeLayoutAlternativeBinding(@NonNull View rootView,
      @NonNull MobilistenTextView siqMessageAlternativeText,
      @NonNull MobilistenTextView siqMessageAlternativeTimeTextView) {
    this.rootView = rootView;
    this.siqMessageAlternativeText = siqMessageAlternativeText;
    this.siqMessageAlternativeTimeTextView = siqMessageAlternativeTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutAlternativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.siq_message_alternative_text;
      MobilistenTextView siqMessageAlternativeText = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqMessageAlternativeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_message_alternative_time_text_view;
      MobilistenTextView siqMessageAlternativeTimeTextView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqMessageAlternativeTimeTextView == null) {
        break missingId;
      }

      return new SiqItemMessageTextMergeLayoutAlternativeBinding(rootView, siqMessageAlternativeText,
          siqMessageAlternativeTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutAlternativeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.siq_item_message_text_merge_layout_alternative, parent);
    // After merging, the children sit directly in parent, so parent is what gets bound.
    return bind(parent);
  }
}
