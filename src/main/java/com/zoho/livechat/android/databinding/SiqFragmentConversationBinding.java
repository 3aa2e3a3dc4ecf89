package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ResourceIds.ViewIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

import viewbinding.BindingRoot;

/**
 * Binding for the conversation layout. siqParentLayout and the root are the same FrameLayout, so
 * both fields refer to one view.
 */
public final class SiqFragmentConversationBinding implements BindingRoot {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutConversation;

  @NonNull
  public final ScrollView siqConversationEmptystate;

  @NonNull
  public final RecyclerView siqConversationView;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  @NonNull
  public final LinearLayout siqNoInternetLayout;

  @NonNull
  public final ProgressBar siqNoInternetProgressBar;

  @NonNull
  public final MobilistenTextView siqNoInternetTextView;

  @NonNull
  public final FrameLayout siqParentLayout;

  private SiqFragmentConversationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutConversation, @NonNull ScrollView siqConversationEmptystate,
      @NonNull RecyclerView siqConversationView, @NonNull ImageView siqEmptyStateIcon,
      @NonNull TextView siqEmptyStateText, @NonNull LinearLayout siqNoInternetLayout,
      @NonNull ProgressBar siqNoInternetProgressBar,
      @NonNull MobilistenTextView siqNoInternetTextView, @NonNull FrameLayout siqParentLayout) {
    this.rootView = rootView;
    this.layoutConversation = layoutConversation;
    this.siqConversationEmptystate = siqConversationEmptystate;
    this.siqConversationView = siqConversationView;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
    this.siqNoInternetLayout = siqNoInternetLayout;
    this.siqNoInternetProgressBar = siqNoInternetProgressBar;
    this.siqNoInternetTextView = siqNoInternetTextView;
    this.siqParentLayout = siqParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters but gets the view only when attachToParent is true. A null
   * parent with true throws at addView.
   */
  @NonNull
  public static SiqFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight child views are looked up in the order below, and the first null result is reported by
   * resource name. siqParentLayout has no lookup, so it can never be the missing view.
   */
  @NonNull
  public static SiqFragmentConversationBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.layout_conversation;
      LinearLayout layoutConversation = (LinearLayout) B1_2.e0(rootView, id);
      if (layoutConversation == null) {
        break missingId;
      }

      id = ViewIds.siq_conversation_emptystate;
      ScrollView siqConversationEmptystate = (ScrollView) B1_2.e0(rootView, id);
      if (siqConversationEmptystate == null) {
        break missingId;
      }

      id = ViewIds.siq_conversation_view;
      RecyclerView siqConversationView = (RecyclerView) B1_2.e0(rootView, id);
      if (siqConversationView == null) {
        break missingId;
      }

      id = ViewIds.siq_empty_state_icon;
      ImageView siqEmptyStateIcon = (ImageView) B1_2.e0(rootView, id);
      if (siqEmptyStateIcon == null) {
        break missingId;
      }

      id = ViewIds.siq_empty_state_text;
      TextView siqEmptyStateText = (TextView) B1_2.e0(rootView, id);
      if (siqEmptyStateText == null) {
        break missingId;
      }

      id = ViewIds.siq_noInternet_layout;
      LinearLayout siqNoInternetLayout = (LinearLayout) B1_2.e0(rootView, id);
      if (siqNoInternetLayout == null) {
        break missingId;
      }

      id = ViewIds.siq_noInternet_progressBar;
      ProgressBar siqNoInternetProgressBar = (ProgressBar) B1_2.e0(rootView, id);
      if (siqNoInternetProgressBar == null) {
        break missingId;
      }

      id = ViewIds.siq_no_internet_text_view;
      MobilistenTextView siqNoInternetTextView = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqNoInternetTextView == null) {
        break missingId;
      }

      // The parent layout is the root itself rather than a child. A root that is not a FrameLayout
      // fails here with ClassCastException, after every lookup has already passed.
      FrameLayout siqParentLayout = (FrameLayout) rootView;

      return new SiqFragmentConversationBinding((FrameLayout) rootView, layoutConversation,
          siqConversationEmptystate, siqConversationView, siqEmptyStateIcon, siqEmptyStateText,
          siqNoInternetLayout, siqNoInternetProgressBar, siqNoInternetTextView, siqParentLayout);
    }
    // id holds the lookup that broke out. Its resource name makes the message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
