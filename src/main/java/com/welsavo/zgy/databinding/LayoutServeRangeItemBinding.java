/*
 * Binds a service-range item: a LinearLayout root holding a CusRecyclerView and a TextView for the
 * range name. Either inflate overload reads the layout resource and passes the tree to bind. bind
 * looks up both children by id and returns the holder only when each is found.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusRecyclerView;

public final class LayoutServeRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CusRecyclerView; the view with this id must be that class or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final CusRecyclerView crvSkuAtt;

  @NonNull
  public final TextView tvRangeName;

  private LayoutServeRangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CusRecyclerView crvSkuAtt, @NonNull TextView tvRangeName) {
    this.rootView = rootView;
    this.crvSkuAtt = crvSkuAtt;
    this.tvRangeName = tvRangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServeRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServeRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets the parent set layout params, while the flag below decides
    // whether the view is actually added.
    View root = inflater.inflate(R.layout.layout_serve_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServeRangeItemBinding bind(@NonNull View rootView) {
    int id;
    // crv_sku_att is checked first, so if both children are missing the exception names
    // crv_sku_att.
    missingId: {
      id = R.id.crv_sku_att;
      CusRecyclerView crvSkuAtt = ViewBindings.findChildViewById(rootView, id);
      if (crvSkuAtt == null) {
        break missingId;
      }

      id = R.id.tv_range_name;
      TextView tvRangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeName == null) {
        break missingId;
      }

      return new LayoutServeRangeItemBinding((LinearLayout) rootView, crvSkuAtt, tvRangeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
