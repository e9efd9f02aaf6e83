/*
 * Binds the layout_tablayout_viewpager resource to final fields: a LinearLayout root containing a
 * RadioGroup, a plain indicator View and a ViewPager2. Callers get an instance either from
 * inflate, which creates the tree and calls bind, or from bind on a root inflated elsewhere.
 * Either way, every field is resolved once, so the views need no further lookup by id.
 */
package com.cytefen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cytefen.baselibrary.R;

public final class LayoutTablayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgroupTablayout;

  /**
   * Typed only as View, so any view class placed under view_indicator satisfies the lookup.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final ViewPager2 vpView;

  private LayoutTablayoutViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgroupTablayout, @NonNull View viewIndicator,
      @NonNull ViewPager2 vpView) {
    this.rootView = rootView;
    this.rgroupTablayout = rgroupTablayout;
    this.viewIndicator = viewIndicator;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tablayout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves rgroup_tablayout, view_indicator and vp_view in that order. If the view under an id
   * is not of the expected class, assigning the generic lookup result throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static LayoutTablayoutViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rgroup_tablayout;
      RadioGroup rgroupTablayout = ViewBindings.findChildViewById(rootView, id);
      if (rgroupTablayout == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager2 vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      return new LayoutTablayoutViewpagerBinding((LinearLayout) rootView, rgroupTablayout,
          viewIndicator, vpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
