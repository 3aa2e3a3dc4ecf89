package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

import binding.BindingRoot;

/**
 * Binding for the launcher layout: a floating action button and a badge text view under a
 * FrameLayout root, which doubles as the parent layout.
 */
public final class SiqLayoutLauncherBinding implements BindingRoot {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SalesIQFloatingActionButton siqFab;

  @NonNull
  public final TextView siqLauncherBadge;

  @NonNull
  public final FrameLayout siqLauncherParentLayout;

  @NonNull
  public static SiqLayoutLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLayoutLauncherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, after inflation has already
    // happened.
    View root = inflater.inflate(ResourceIds.layout.siq_layout_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private SiqLayoutLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull SalesIQFloatingActionButton siqFab, @NonNull TextView siqLauncherBadge,
      @NonNull FrameLayout siqLauncherParentLayout) {
    this.rootView = rootView;
    this.siqFab = siqFab;
    this.siqLauncherBadge = siqLauncherBadge;
    this.siqLauncherParentLayout = siqLauncherParentLayout;
  }

  @NonNull
  public static SiqLayoutLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the badge. The first missing view's id goes into the
      // exception message.
      id = ResourceIds.ViewIds.siq_fab;
      SalesIQFloatingActionButton siqFab = (SalesIQFloatingActionButton) B1_2.e0(rootView, id);
      if (siqFab == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_launcher_badge;
      TextView siqLauncherBadge = (TextView) B1_2.e0(rootView, id);
      if (siqLauncherBadge == null) {
        break missingId;
      }

      // Same object as rootView, not a child lookup, so it has no null check.
      FrameLayout siqLauncherParentLayout = (FrameLayout) rootView;

      return new SiqLayoutLauncherBinding((FrameLayout) rootView, siqFab, siqLauncherBadge,
          siqLauncherParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
