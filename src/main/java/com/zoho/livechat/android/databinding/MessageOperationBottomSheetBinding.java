package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for message_operation_bottom_sheet. dragger is kept as a plain View, so its lookup
 * carries no cast.
 */
public final class MessageOperationBottomSheetBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dragger;

  @NonNull
  public final RecyclerView recyclerViewMessageOperations;

  private MessageOperationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dragger, @NonNull RecyclerView recyclerViewMessageOperations) {
    this.rootView = rootView;
    this.dragger = dragger;
    this.recyclerViewMessageOperations = recyclerViewMessageOperations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOperationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOperationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind sees the layout root. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(ResourceIds.layout.message_operation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOperationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // dragger is checked before the recycler view, so if both are absent the dragger ID is the one
    // reported.
    missingId: {
      id = ResourceIds.ViewIds.dragger;
      View dragger = B1_2.e0(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recycler_view_message_operations;
      RecyclerView recyclerViewMessageOperations = (RecyclerView) B1_2.e0(rootView, id);
      if (recyclerViewMessageOperations == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new MessageOperationBottomSheetBinding((ConstraintLayout) rootView, dragger,
          recyclerViewMessageOperations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
