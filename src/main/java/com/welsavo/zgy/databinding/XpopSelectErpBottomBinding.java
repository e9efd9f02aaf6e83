/*
 * Binds the xpop_select_erp_bottom layout, whose FrameLayout root must contain a RecyclerView with
 * ID erpRecycle, and exposes both as fields once bind has confirmed the child exists.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopSelectErpBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView erpRecycle;

  private XpopSelectErpBottomBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView erpRecycle) {
    this.rootView = rootView;
    this.erpRecycle = erpRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopSelectErpBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopSelectErpBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.xpop_select_erp_bottom, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopSelectErpBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // With a single required view, the break path is taken only when erpRecycle is absent, and the
    // message then names that ID.
    missingId: {
      id = R.id.erpRecycle;
      RecyclerView erpRecycle = ViewBindings.findChildViewById(rootView, id);
      if (erpRecycle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a FrameLayout.
      return new XpopSelectErpBottomBinding((FrameLayout) rootView, erpRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
