package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Same shape as the style 0 binding, plus a required text view. All four child views must exist,
 * or bind throws.
 */
public final class SiqItemTypingStyle1Binding implements BindingRoot {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View siqTypingCircle1;

  @NonNull
  public final View siqTypingCircle2;

  @NonNull
  public final View siqTypingCircle3;

  @NonNull
  public final TextView siqTypingText;

  @NonNull
  public final LinearLayout typingParent;

  @NonNull
  public static SiqItemTypingStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTypingStyle1Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.siq_item_typing_style1, parent, false);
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

  private SiqItemTypingStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull View siqTypingCircle1, @NonNull View siqTypingCircle2, @NonNull View siqTypingCircle3,
      @NonNull TextView siqTypingText, @NonNull LinearLayout typingParent) {
    this.rootView = rootView;
    this.siqTypingCircle1 = siqTypingCircle1;
    this.siqTypingCircle2 = siqTypingCircle2;
    this.siqTypingCircle3 = siqTypingCircle3;
    this.siqTypingText = siqTypingText;
    this.typingParent = typingParent;
  }

  @NonNull
  public static SiqItemTypingStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The text view is checked after all three circles. A layout missing both a circle and the
      // text reports the circle's id.
      id = ResourceIds.ViewIds.siq_typing_text;
      TextView siqTypingText = (TextView) B1_2.e0(rootView, id);
      if (siqTypingText == null) {
        break missingId;
      }

      // This aliases the root. It needs no lookup, so it can never be the missing view reported
      // below.
      LinearLayout typingParent = (LinearLayout) rootView;

      return new SiqItemTypingStyle1Binding((LinearLayout) rootView, siqTypingCircle1,
          siqTypingCircle2, siqTypingCircle3, siqTypingText, typingParent);
    }
    // id still holds the value of the failed lookup, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
