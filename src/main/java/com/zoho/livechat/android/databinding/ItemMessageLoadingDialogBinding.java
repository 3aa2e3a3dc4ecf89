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
 * Holds the views of item_message_loading_dialog. Every field is non-null once built, because bind
 * throws rather than returning a partial binding.
 */
public final class ItemMessageLoadingDialogBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMessageLoadingDialog;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final View modalBackground;

  @NonNull
  public final MobilistenTextView textLoadingMessages;

  private ItemMessageLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMessageLoadingDialog, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout loadingLayout, @NonNull View modalBackground,
      @NonNull MobilistenTextView textLoadingMessages) {
    this.rootView = rootView;
    this.layoutMessageLoadingDialog = layoutMessageLoadingDialog;
    this.loader = loader;
    this.loadingLayout = loadingLayout;
    this.modalBackground = modalBackground;
    this.textLoadingMessages = textLoadingMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemMessageLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds by hand, so bind always gets the inflated layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(ResourceIds.layout.item_message_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break names exactly the view that was absent.
    missingId: {
      // The root is this field. It is cast before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view error.
      ConstraintLayout layoutMessageLoadingDialog = (ConstraintLayout) rootView;
      id = ResourceIds.ViewIds.loader;
      ProgressBar loader = (ProgressBar) B1_2.e0(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.loading_layout;
      ConstraintLayout loadingLayout = (ConstraintLayout) B1_2.e0(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.modal_background;
      View modalBackground = B1_2.e0(rootView, id);
      if (modalBackground == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.text_loading_messages;
      MobilistenTextView textLoadingMessages = (MobilistenTextView) B1_2.e0(rootView, id);
      if (textLoadingMessages == null) {
        break missingId;
      }

      return new ItemMessageLoadingDialogBinding((ConstraintLayout) rootView,
          layoutMessageLoadingDialog, loader, loadingLayout, modalBackground,
          textLoadingMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
