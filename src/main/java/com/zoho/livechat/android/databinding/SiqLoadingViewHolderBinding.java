package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import binding.BindingRoot;

/**
 * Binding for the loading row: a progress bar and a message text view. Both are required before a
 * binding is returned.
 */
public final class SiqLoadingViewHolderBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MobilistenTextView textLoadingMessages;

  @NonNull
  public static SiqLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added only when attachToParent is true. That case needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.siq_loading_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SiqLoadingViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MobilistenTextView textLoadingMessages) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textLoadingMessages = textLoadingMessages;
  }

  @NonNull
  public static SiqLoadingViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first. If both views are absent, its id is the one named.
      id = ResourceIds.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) B1_2.e0(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.text_loading_messages;
      MobilistenTextView textLoadingMessages = (MobilistenTextView) B1_2.e0(rootView, id);
      if (textLoadingMessages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, instead of the
      // NullPointerException below.
      return new SiqLoadingViewHolderBinding((ConstraintLayout) rootView, progressBar,
          textLoadingMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
