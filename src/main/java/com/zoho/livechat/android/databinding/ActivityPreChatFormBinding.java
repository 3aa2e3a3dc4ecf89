package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.livechat.android.R;

import viewbinding.BindingRoot;

/**
 * Typed handles to the views of activity_pre_chat_form. bind throws before construction if any
 * looked-up view is absent.
 */
public final class ActivityPreChatFormBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppBarLayout siqPreChatAppBarLayout;

  @NonNull
  public final ConstraintLayout siqPreChatFormsMain;

  @NonNull
  public final MaterialToolbar siqPreChatFormsToolbar;

  private ActivityPreChatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull AppBarLayout siqPreChatAppBarLayout,
      @NonNull ConstraintLayout siqPreChatFormsMain,
      @NonNull MaterialToolbar siqPreChatFormsToolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.siqPreChatAppBarLayout = siqPreChatAppBarLayout;
    this.siqPreChatFormsMain = siqPreChatFormsMain;
    this.siqPreChatFormsToolbar = siqPreChatFormsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreChatFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added here when requested. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_chat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreChatFormBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing view.
    int id;
    // A null from any lookup jumps past the return to the error below.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) B1_2.e0(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.siq_pre_chat_app_bar_layout;
      AppBarLayout siqPreChatAppBarLayout = (AppBarLayout) B1_2.e0(rootView, id);
      if (siqPreChatAppBarLayout == null) {
        break missingId;
      }

      // The root itself is siqPreChatFormsMain, so there is no lookup and no null check. id still
      // holds the app bar id until the toolbar step sets it.
      ConstraintLayout siqPreChatFormsMain = (ConstraintLayout) rootView;

      id = R.id.siq_pre_chat_forms_toolbar;
      MaterialToolbar siqPreChatFormsToolbar = (MaterialToolbar) B1_2.e0(rootView, id);
      if (siqPreChatFormsToolbar == null) {
        break missingId;
      }

      // rootView and siqPreChatFormsMain are the same object, so both casts need a
      // ConstraintLayout root.
      return new ActivityPreChatFormBinding((ConstraintLayout) rootView, fragmentContainerView,
          siqPreChatAppBarLayout, siqPreChatFormsMain, siqPreChatFormsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
