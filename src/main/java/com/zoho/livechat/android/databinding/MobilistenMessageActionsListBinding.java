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
 * Binding for mobilisten_message_actions_list. siqMessageActionsList and the private root are the
 * same view.
 */
public final class MobilistenMessageActionsListBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mobilistenMessageActionsRecyclerView;

  @NonNull
  public final ConstraintLayout siqMessageActionsList;

  private MobilistenMessageActionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mobilistenMessageActionsRecyclerView,
      @NonNull ConstraintLayout siqMessageActionsList) {
    this.rootView = rootView;
    this.mobilistenMessageActionsRecyclerView = mobilistenMessageActionsRecyclerView;
    this.siqMessageActionsList = siqMessageActionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilistenMessageActionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilistenMessageActionsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root comes back detached. It is attached only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.mobilisten_message_actions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilistenMessageActionsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only looked-up child, so a failure here always reports
      // mobilisten_message_actions_recycler_view.
      id = ResourceIds.ViewIds.mobilisten_message_actions_recycler_view;
      RecyclerView mobilistenMessageActionsRecyclerView = (RecyclerView) B1_2.e0(rootView, id);
      if (mobilistenMessageActionsRecyclerView == null) {
        break missingId;
      }

      // Aliases the root and needs no null check. The cast runs after the recycler view was found.
      ConstraintLayout siqMessageActionsList = (ConstraintLayout) rootView;

      return new MobilistenMessageActionsListBinding((ConstraintLayout) rootView,
          mobilistenMessageActionsRecyclerView, siqMessageActionsList);
    }
    // Turns the numeric ID into its package:type/name form for the message. It throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
