package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;

import binding.BindingRoot;

/**
 * Binding for the launcher: a toggle button and a scrim view, with the ConstraintLayout root also
 * exposed as the parent layout.
 */
public final class SiqLauncherBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenToggleFAB siqCustomCoreFab;

  @NonNull
  public final ConstraintLayout siqLauncherParentLayout;

  @NonNull
  public final View siqLauncherScrimView;

  @NonNull
  public static SiqLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqLauncherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added explicitly, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(ResourceIds.layout.siq_launcher, parent, false);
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

  private SiqLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenToggleFAB siqCustomCoreFab,
      @NonNull ConstraintLayout siqLauncherParentLayout, @NonNull View siqLauncherScrimView) {
    this.rootView = rootView;
    this.siqCustomCoreFab = siqCustomCoreFab;
    this.siqLauncherParentLayout = siqLauncherParentLayout;
    this.siqLauncherScrimView = siqLauncherScrimView;
  }

  @NonNull
  public static SiqLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.siq_custom_core_fab;
      MobilistenToggleFAB siqCustomCoreFab = (MobilistenToggleFAB) B1_2.e0(rootView, id);
      if (siqCustomCoreFab == null) {
        break missingId;
      }

      // Taken from the root between the two lookups. It needs no check, so its position does not
      // change which id is reported.
      ConstraintLayout siqLauncherParentLayout = (ConstraintLayout) rootView;

      // id must be reset here. Without it, a missing scrim view would be reported under the
      // button's id.
      id = ResourceIds.ViewIds.siq_launcher_scrim_view;
      View siqLauncherScrimView = B1_2.e0(rootView, id);
      if (siqLauncherScrimView == null) {
        break missingId;
      }

      return new SiqLauncherBinding((ConstraintLayout) rootView, siqCustomCoreFab,
          siqLauncherParentLayout, siqLauncherScrimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
