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
 * Same merge pattern as the alternative binding, for siq_item_message_text_merge_layout. rootView
 * is the caller's parent, not a view created here.
 */
public final class SiqItemMessageTextMergeLayoutBinding implements BindingRoot {
  @NonNull
  private final View rootView;

  @NonNull
  public final MobilistenTextView siqMessageText;

  @NonNull
  public final MobilistenTextView siqMessageTimeTextView;

  private SiqItemMessageTextMergeLayoutBinding(@NonNull View rootView,
      @NonNull MobilistenTextView siqMessageText,
      @NonNull MobilistenTextView siqMessageTimeTextView) {
    this.rootView = rootView;
    this.siqMessageText = siqMessageText;
    this.siqMessageTimeTextView = siqMessageTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.siq_message_text;
      MobilistenTextView siqMessageText = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqMessageText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_message_time_text_view;
      MobilistenTextView siqMessageTimeTextView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqMessageTimeTextView == null) {
        break missingId;
      }

      return new SiqItemMessageTextMergeLayoutBinding(rootView, siqMessageText, siqMessageTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with a
    // NullPointerException named "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.siq_item_message_text_merge_layout, parent);
    // Binding the parent means getRoot() later returns the caller's own ViewGroup.
    return bind(parent);
  }
}
