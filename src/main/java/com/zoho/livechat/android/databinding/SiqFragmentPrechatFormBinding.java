package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ResourceIds.ViewIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenButton;

import viewbinding.BindingRoot;

/**
 * Binding for the pre-chat form layout. siqPreChatFormContainer and the root are the same
 * ConstraintLayout.
 */
public final class SiqFragmentPrechatFormBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView siqFormRecyclerView;

  @NonNull
  public final CircularProgressIndicator siqFormSubmitProgress;

  @NonNull
  public final ConstraintLayout siqPreChatFormContainer;

  @NonNull
  public final CircularProgressIndicator siqPreChatFormProgress;

  @NonNull
  public final MobilistenButton siqSubmitButton;

  private SiqFragmentPrechatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView siqFormRecyclerView,
      @NonNull CircularProgressIndicator siqFormSubmitProgress,
      @NonNull ConstraintLayout siqPreChatFormContainer,
      @NonNull CircularProgressIndicator siqPreChatFormProgress,
      @NonNull MobilistenButton siqSubmitButton) {
    this.rootView = rootView;
    this.siqFormRecyclerView = siqFormRecyclerView;
    this.siqFormSubmitProgress = siqFormSubmitProgress;
    this.siqPreChatFormContainer = siqPreChatFormContainer;
    this.siqPreChatFormProgress = siqPreChatFormProgress;
    this.siqSubmitButton = siqSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static SiqFragmentPrechatFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_fragment_prechat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four child views are looked up, and the first missing one is reported by name. The container
   * is not looked up.
   */
  @NonNull
  public static SiqFragmentPrechatFormBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.siq_form_recycler_view;
      RecyclerView siqFormRecyclerView = (RecyclerView) B1_2.e0(rootView, id);
      if (siqFormRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.siq_form_submit_progress;
      CircularProgressIndicator siqFormSubmitProgress = (CircularProgressIndicator) B1_2.e0(rootView, id);
      if (siqFormSubmitProgress == null) {
        break missingId;
      }

      // The container is taken from the root, so it needs no id or null check. A root of another
      // class throws ClassCastException here, before the last two lookups run.
      ConstraintLayout siqPreChatFormContainer = (ConstraintLayout) rootView;

      id = ViewIds.siq_pre_chat_form_progress;
      CircularProgressIndicator siqPreChatFormProgress = (CircularProgressIndicator) B1_2.e0(rootView, id);
      if (siqPreChatFormProgress == null) {
        break missingId;
      }

      id = ViewIds.siq_submit_button;
      MobilistenButton siqSubmitButton = (MobilistenButton) B1_2.e0(rootView, id);
      if (siqSubmitButton == null) {
        break missingId;
      }

      return new SiqFragmentPrechatFormBinding((ConstraintLayout) rootView, siqFormRecyclerView,
          siqFormSubmitProgress, siqPreChatFormContainer, siqPreChatFormProgress, siqSubmitButton);
    }
    // id holds the lookup that broke out, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
