package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ResourceIds.ViewIds;

import viewbinding.BindingRoot;

/**
 * Binding for the conversations base layout, holding only the fragment container besides the root.
 */
public final class SiqFragmentConversationsBaseBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView siqConversationBaseFrame;

  private SiqFragmentConversationsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView siqConversationBaseFrame) {
    this.rootView = rootView;
    this.siqConversationBaseFrame = siqConversationBaseFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SiqFragmentConversationsBaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_fragment_conversations_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the fragment container is looked up. If it is absent, the error names its id. The root
   * must be a ConstraintLayout, cast only after that lookup succeeds.
   */
  @NonNull
  public static SiqFragmentConversationsBaseBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.siq_conversation_base_frame;
      FragmentContainerView siqConversationBaseFrame = (FragmentContainerView) B1_2.e0(rootView, id);
      if (siqConversationBaseFrame == null) {
        break missingId;
      }

      return new SiqFragmentConversationsBaseBinding((ConstraintLayout) rootView,
          siqConversationBaseFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
