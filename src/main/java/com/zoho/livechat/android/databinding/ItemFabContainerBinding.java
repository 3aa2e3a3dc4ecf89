package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

import viewbinding.BindingRoot;

/**
 * Typed handles to the views of item_fab_container. bind only constructs this once all eight
 * looked-up views exist, keeping every field non-null.
 */
public final class ItemFabContainerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View primaryFabCenterView;

  @NonNull
  public final SalesIQFloatingActionButton siqFabAddChat;

  @NonNull
  public final SalesIQFloatingActionButton siqFabCall;

  @NonNull
  public final Group siqFabCallGroup;

  @NonNull
  public final MobilistenTextView siqFabCallTitle;

  @NonNull
  public final SalesIQFloatingActionButton siqFabChat;

  @NonNull
  public final Group siqFabChatGroup;

  @NonNull
  public final MobilistenTextView siqFabChatTitle;

  @NonNull
  public final ConstraintLayout siqFabContainer;

  private ItemFabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View primaryFabCenterView, @NonNull SalesIQFloatingActionButton siqFabAddChat,
      @NonNull SalesIQFloatingActionButton siqFabCall, @NonNull Group siqFabCallGroup,
      @NonNull MobilistenTextView siqFabCallTitle, @NonNull SalesIQFloatingActionButton siqFabChat,
      @NonNull Group siqFabChatGroup, @NonNull MobilistenTextView siqFabChatTitle,
      @NonNull ConstraintLayout siqFabContainer) {
    this.rootView = rootView;
    this.primaryFabCenterView = primaryFabCenterView;
    this.siqFabAddChat = siqFabAddChat;
    this.siqFabCall = siqFabCall;
    this.siqFabCallGroup = siqFabCallGroup;
    this.siqFabCallTitle = siqFabCallTitle;
    this.siqFabChat = siqFabChat;
    this.siqFabChatGroup = siqFabChatGroup;
    this.siqFabChatTitle = siqFabChatTitle;
    this.siqFabContainer = siqFabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; the view is added when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabContainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing view.
    int id;
    // Lookups stop at the first missing view, and the error names only that view.
    missingId: {
      id = R.id.primary_fab_center_view;
      View primaryFabCenterView = B1_2.e0(rootView, id);
      if (primaryFabCenterView == null) {
        break missingId;
      }

      id = R.id.siq_fab_add_chat;
      SalesIQFloatingActionButton siqFabAddChat = (SalesIQFloatingActionButton) B1_2.e0(rootView, id);
      if (siqFabAddChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_call;
      SalesIQFloatingActionButton siqFabCall = (SalesIQFloatingActionButton) B1_2.e0(rootView, id);
      if (siqFabCall == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_group;
      Group siqFabCallGroup = (Group) B1_2.e0(rootView, id);
      if (siqFabCallGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_title;
      MobilistenTextView siqFabCallTitle = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqFabCallTitle == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat;
      SalesIQFloatingActionButton siqFabChat = (SalesIQFloatingActionButton) B1_2.e0(rootView, id);
      if (siqFabChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_group;
      Group siqFabChatGroup = (Group) B1_2.e0(rootView, id);
      if (siqFabChatGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_title;
      MobilistenTextView siqFabChatTitle = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqFabChatTitle == null) {
        break missingId;
      }

      // The root doubles as siqFabContainer without a lookup. It comes after every id check, so a
      // failure never points at it.
      ConstraintLayout siqFabContainer = (ConstraintLayout) rootView;

      // Three arguments share the SalesIQFloatingActionButton type and two share Group. Order must
      // match the constructor, since a swap would still compile.
      return new ItemFabContainerBinding((ConstraintLayout) rootView, primaryFabCenterView,
          siqFabAddChat, siqFabCall, siqFabCallGroup, siqFabCallTitle, siqFabChat, siqFabChatGroup,
          siqFabChatTitle, siqFabContainer);
    }
    // The missing id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
