/*
 * Binds the cart SKU item layout: a name text and a CusRecyclerView under a LinearLayout root.
 * inflate always goes through bind, which looks up crv_sku_att and then tv_cart_sku_name and
 * throws on the first one not found.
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

public final class LayoutCartSkuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRecyclerView crvSkuAtt;

  @NonNull
  public final TextView tvCartSkuName;

  private LayoutCartSkuItemBinding(@NonNull LinearLayout rootView,
      @NonNull CusRecyclerView crvSkuAtt, @NonNull TextView tvCartSkuName) {
    this.rootView = rootView;
    this.crvSkuAtt = crvSkuAtt;
    this.tvCartSkuName = tvCartSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartSkuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_sku_att;
      // The generic lookup is assigned to a CusRecyclerView variable, so the view with this id
      // must be that class or a subclass; otherwise the assignment fails with a
      // ClassCastException.
      CusRecyclerView crvSkuAtt = ViewBindings.findChildViewById(rootView, id);
      if (crvSkuAtt == null) {
        break missingId;
      }

      id = R.id.tv_cart_sku_name;
      TextView tvCartSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSkuName == null) {
        break missingId;
      }

      return new LayoutCartSkuItemBinding((LinearLayout) rootView, crvSkuAtt, tvCartSkuName);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable resource
    // name for the exception, e.g. the name of tv_cart_sku_name when only the recycler was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
