package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * Binding for the load-more row: two line views, a background view, a progress bar and a text
 * label. All five are required.
 */
public final class SiqMessageLoadMoreViewHolderBinding implements BindingRoot {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View loadMoreBackground;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView textLoadMore;

  @NonNull
  public static SiqMessageLoadMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters that a parent would supply are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqMessageLoadMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added manually. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(ResourceIds.layout.siq_message_load_more_view_holder, parent, false);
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

  private SiqMessageLoadMoreViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftLine, @NonNull View loadMoreBackground, @NonNull ProgressBar loader,
      @NonNull View rightLine, @NonNull TextView textLoadMore) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.loadMoreBackground = loadMoreBackground;
    this.loader = loader;
    this.rightLine = rightLine;
    this.textLoadMore = textLoadMore;
  }

  @NonNull
  public static SiqMessageLoadMoreViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run left line, background, loader, right line, text. The first one that returns
      // null ends the block, and its id is reported.
      id = ResourceIds.ViewIds.left_line;
      View leftLine = B1_2.e0(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.load_more_background;
      View loadMoreBackground = B1_2.e0(rootView, id);
      if (loadMoreBackground == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.loader;
      ProgressBar loader = (ProgressBar) B1_2.e0(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.right_line;
      View rightLine = B1_2.e0(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.text_load_more;
      TextView textLoadMore = (TextView) B1_2.e0(rootView, id);
      if (textLoadMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SiqMessageLoadMoreViewHolderBinding((ConstraintLayout) rootView, leftLine,
          loadMoreBackground, loader, rightLine, textLoadMore);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, which would replace
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
