package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

import viewbinding.BindingRoot;

/**
 * Holds typed references to the views of the siq_activity_salesiq layout, each resolved once in
 * bind. Every field is non-null once constructed, because bind throws before construction if any
 * view is absent.
 */
public final class SiqActivitySalesiqBinding implements BindingRoot {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout siqAppBarLayout;

  @NonNull
  public final View siqBottomNavigationSeparator;

  @NonNull
  public final View siqBottomTabSeparator;

  @NonNull
  public final ProgressBar siqConversationsProgressBar;

  @NonNull
  public final View siqConversationsScrimView;

  @NonNull
  public final MobilistenToggleFAB siqFabContainer;

  @NonNull
  public final FragmentContainerView siqFragmentContainerView;

  @NonNull
  public final MaterialToolbar siqLiveChatToolbar;

  @NonNull
  public final TextView siqOfflineMessage;

  @NonNull
  public final TabLayout siqTabview;

  @NonNull
  public final View siqToolbarSeparator;

  @NonNull
  public final Barrier siqTopBarrier;

  @NonNull
  public final CustomViewPager siqViewpager;

  private SiqActivitySalesiqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout childLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout siqAppBarLayout, @NonNull View siqBottomNavigationSeparator,
      @NonNull View siqBottomTabSeparator, @NonNull ProgressBar siqConversationsProgressBar,
      @NonNull View siqConversationsScrimView, @NonNull MobilistenToggleFAB siqFabContainer,
      @NonNull FragmentContainerView siqFragmentContainerView,
      @NonNull MaterialToolbar siqLiveChatToolbar, @NonNull TextView siqOfflineMessage,
      @NonNull TabLayout siqTabview, @NonNull View siqToolbarSeparator,
      @NonNull Barrier siqTopBarrier, @NonNull CustomViewPager siqViewpager) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.siqAppBarLayout = siqAppBarLayout;
    this.siqBottomNavigationSeparator = siqBottomNavigationSeparator;
    this.siqBottomTabSeparator = siqBottomTabSeparator;
    this.siqConversationsProgressBar = siqConversationsProgressBar;
    this.siqConversationsScrimView = siqConversationsScrimView;
    this.siqFabContainer = siqFabContainer;
    this.siqFragmentContainerView = siqFragmentContainerView;
    this.siqLiveChatToolbar = siqLiveChatToolbar;
    this.siqOfflineMessage = siqOfflineMessage;
    this.siqTabview = siqTabview;
    this.siqToolbarSeparator = siqToolbarSeparator;
    this.siqTopBarrier = siqTopBarrier;
    this.siqViewpager = siqViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivitySalesiqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivitySalesiqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but passing false gives the root the parent's layout params without
    // attaching it. Attaching happens below, only when asked.
    View root = inflater.inflate(ResourceIds.layout.siq_activity_salesiq, parent, false);
    // attachToParent requires a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivitySalesiqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on a null result, so only a complete set of views
    // reaches the constructor. Any break falls through to the throw below, with id still holding
    // the view that failed.
    missingId: {
      id = ResourceIds.ViewIds.child_layout;
      // A view found under this ID but of another type throws ClassCastException here, not the
      // missing-view message.
      ConstraintLayout childLayout = (ConstraintLayout) B1_2.e0(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so rootView must be a CoordinatorLayout or
      // this cast throws. coordinatorLayout and getRoot() return the same object.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds.ViewIds.siq_app_bar_layout;
      AppBarLayout siqAppBarLayout = (AppBarLayout) B1_2.e0(rootView, id);
      if (siqAppBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bottom_navigation_separator;
      View siqBottomNavigationSeparator = B1_2.e0(rootView, id);
      if (siqBottomNavigationSeparator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_bottom_tab_separator;
      View siqBottomTabSeparator = B1_2.e0(rootView, id);
      if (siqBottomTabSeparator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_conversations_progress_bar;
      ProgressBar siqConversationsProgressBar = (ProgressBar) B1_2.e0(rootView, id);
      if (siqConversationsProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_conversations_scrim_view;
      View siqConversationsScrimView = B1_2.e0(rootView, id);
      if (siqConversationsScrimView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_fab_container;
      MobilistenToggleFAB siqFabContainer = (MobilistenToggleFAB) B1_2.e0(rootView, id);
      if (siqFabContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_fragment_container_view;
      FragmentContainerView siqFragmentContainerView = (FragmentContainerView) B1_2.e0(rootView, id);
      if (siqFragmentContainerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_live_chat_toolbar;
      MaterialToolbar siqLiveChatToolbar = (MaterialToolbar) B1_2.e0(rootView, id);
      if (siqLiveChatToolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_offline_message;
      TextView siqOfflineMessage = (TextView) B1_2.e0(rootView, id);
      if (siqOfflineMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_tabview;
      TabLayout siqTabview = (TabLayout) B1_2.e0(rootView, id);
      if (siqTabview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_toolbar_separator;
      View siqToolbarSeparator = B1_2.e0(rootView, id);
      if (siqToolbarSeparator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_top_barrier;
      Barrier siqTopBarrier = (Barrier) B1_2.e0(rootView, id);
      if (siqTopBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_viewpager;
      CustomViewPager siqViewpager = (CustomViewPager) B1_2.e0(rootView, id);
      if (siqViewpager == null) {
        break missingId;
      }

      return new SiqActivitySalesiqBinding((CoordinatorLayout) rootView, childLayout,
          coordinatorLayout, siqAppBarLayout, siqBottomNavigationSeparator, siqBottomTabSeparator,
          siqConversationsProgressBar, siqConversationsScrimView, siqFabContainer,
          siqFragmentContainerView, siqLiveChatToolbar, siqOfflineMessage, siqTabview,
          siqToolbarSeparator, siqTopBarrier, siqViewpager);
    }
    // Only the first missing view in lookup order is reported, so reordering the lookups changes
    // which ID the message names. getResourceName throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
