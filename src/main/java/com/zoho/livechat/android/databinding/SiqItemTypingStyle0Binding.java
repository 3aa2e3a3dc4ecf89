package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for typing style 0: three circle views under a LinearLayout root, which is also exposed
 * as typingParent.
 */
public final class SiqItemTypingStyle0Binding implements BindingRoot {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View siqTypingCircle1;

  @NonNull
  public final View siqTypingCircle2;

  @NonNull
  public final View siqTypingCircle3;

  @NonNull
  public final LinearLayout typingParent;

  @NonNull
  public static SiqItemTypingStyle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTypingStyle0Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added manually afterwards. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.siq_item_typing_style0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SiqItemTypingStyle0Binding(@NonNull LinearLayout rootView,
      @NonNull View siqTypingCircle1, @NonNull View siqTypingCircle2, @NonNull View siqTypingCircle3,
      @NonNull LinearLayout typingParent) {
    this.rootView = rootView;
    this.siqTypingCircle1 = siqTypingCircle1;
    this.siqTypingCircle2 = siqTypingCircle2;
    this.siqTypingCircle3 = siqTypingCircle3;
    this.typingParent = typingParent;
  }

  @NonNull
  public static SiqItemTypingStyle0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The circles are checked in order 1, 2, 3. The first null stops the lookups, and its id is
      // the one named in the exception.
      id = ResourceIds.ViewIds.siq_typing_circle1;
      View siqTypingCircle1 = B1_2.e0(rootView, id);
      if (siqTypingCircle1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_typing_circle2;
      View siqTypingCircle2 = B1_2.e0(rootView, id);
      if (siqTypingCircle2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.siq_typing_circle3;
      View siqTypingCircle3 = B1_2.e0(rootView, id);
      if (siqTypingCircle3 == null) {
        break missingId;
      }

      // typingParent is the root itself, not a looked-up child. It has no id check and is always
      // the same object as rootView.
      LinearLayout typingParent = (LinearLayout) rootView;

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new SiqItemTypingStyle0Binding((LinearLayout) rootView, siqTypingCircle1, siqTypingCircle2,
          siqTypingCircle3, typingParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
