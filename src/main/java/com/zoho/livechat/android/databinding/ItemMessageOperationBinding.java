package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import binding.BindingRoot;

/**
 * Binding for item_message_operation. messageOperationParent and the private root refer to the
 * same view.
 */
public final class ItemMessageOperationBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOperation;

  @NonNull
  public final ConstraintLayout messageOperationParent;

  @NonNull
  public final MobilistenTextView textOperation;

  private ItemMessageOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOperation, @NonNull ConstraintLayout messageOperationParent,
      @NonNull MobilistenTextView textOperation) {
    this.rootView = rootView;
    this.imageOperation = imageOperation;
    this.messageOperationParent = messageOperationParent;
    this.textOperation = textOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOperationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the inflated root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_message_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOperationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent only the first missing ID is
    // reported.
    missingId: {
      id = ResourceIds.ViewIds.image_operation;
      ImageView imageOperation = (ImageView) B1_2.e0(rootView, id);
      if (imageOperation == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. The cast only runs
      // after image_operation was found.
      ConstraintLayout messageOperationParent = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.text_operation;
      MobilistenTextView textOperation = (MobilistenTextView) B1_2.e0(rootView, id);
      if (textOperation == null) {
        break missingId;
      }

      return new ItemMessageOperationBinding((ConstraintLayout) rootView, imageOperation,
          messageOperationParent, textOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
