package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.zoho.livechat.android.ResourceIds;

import binding.BindingRoot;

/**
 * The root is a plain View because the layout is inflated into the caller's parent and bound
 * there.
 */
public final class ItemRecyclerViewBinding implements BindingRoot {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView siqRecyclerView;

  private ItemRecyclerViewBinding(@NonNull View rootView, @NonNull RecyclerView siqRecyclerView) {
    this.rootView = rootView;
    this.siqRecyclerView = siqRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.siq_recycler_view;
      RecyclerView siqRecyclerView = (RecyclerView) B1_2.e0(rootView, id);
      if (siqRecyclerView == null) {
        break missingId;
      }

      return new ItemRecyclerViewBinding(rootView, siqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the sibling bindings, this inflates straight into parent and binds parent itself, so
   * getRoot() returns the caller's ViewGroup. The explicit check rejects a null parent before
   * inflation starts.
   */
  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.item_recycler_view, parent);
    return bind(parent);
  }
}
