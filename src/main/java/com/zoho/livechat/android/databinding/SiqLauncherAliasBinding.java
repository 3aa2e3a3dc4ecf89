package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

import binding.BindingRoot;

/**
 * Binding for the launcher alias: a badge text view and a floating action button, held under a
 * ConstraintLayout root.
 */
public final class SiqLauncherAliasBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenTextView siqBadgeCount;

  @NonNull
  public final SalesIQFloatingActionButton siqBaseFab;

  @NonNull
  public final ConstraintLayout siqLauncherAliasParentLayout;

  @NonNull
  public static SiqLauncherAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLauncherAliasBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(ResourceIds.layout.siq_launcher_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SiqLauncherAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenTextView siqBadgeCount, @NonNull SalesIQFloatingActionButton siqBaseFab,
      @NonNull ConstraintLayout siqLauncherAliasParentLayout) {
    this.rootView = rootView;
    this.siqBadgeCount = siqBadgeCount;
    this.siqBaseFab = siqBaseFab;
    this.siqLauncherAliasParentLayout = siqLauncherAliasParentLayout;
  }

  @NonNull
  public static SiqLauncherAliasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge is looked up before the button. When both are absent, the badge id is the one
      // reported.
      id = ResourceIds.ViewIds.siq_badge_count;
      MobilistenTextView siqBadgeCount = (MobilistenTextView) B1_2.e0(rootView, id);
      if (siqBadgeCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_base_fab;
      SalesIQFloatingActionButton siqBaseFab = (SalesIQFloatingActionButton) B1_2.e0(rootView, id);
      if (siqBaseFab == null) {
        break missingId;
      }

      // The parent layout field is the root itself. It and rootView always refer to the same
      // object.
      ConstraintLayout siqLauncherAliasParentLayout = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SiqLauncherAliasBinding((ConstraintLayout) rootView, siqBadgeCount, siqBaseFab,
          siqLauncherAliasParentLayout);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
