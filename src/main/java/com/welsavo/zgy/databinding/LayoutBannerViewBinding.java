/*
 * Binds layout_banner_view, whose whole tree is a single NonScrollRecyclerView. recyclerView and
 * getRoot() return that same view, and bind performs no child lookups.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.NonScrollRecyclerView;

public final class LayoutBannerViewBinding implements ViewBinding {
  @NonNull
  private final NonScrollRecyclerView rootView;

  @NonNull
  public final NonScrollRecyclerView recyclerView;

  private LayoutBannerViewBinding(@NonNull NonScrollRecyclerView rootView,
      @NonNull NonScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NonScrollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the recycler itself is returned and bound. When attachToParent is
    // true it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerViewBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because casting null succeeds, so without it a null root
    // would pass into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler; a root of any other type throws ClassCastException here.
    NonScrollRecyclerView recyclerView = (NonScrollRecyclerView) rootView;

    return new LayoutBannerViewBinding((NonScrollRecyclerView) rootView, recyclerView);
  }
}
