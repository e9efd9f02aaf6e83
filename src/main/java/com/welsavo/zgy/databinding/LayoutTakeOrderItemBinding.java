/*
 * Binds the take-order item layout, exposing a CusRecyclerView list and a TextView under a
 * RelativeLayout root. Both inflate forms hand the inflated root to bind, which checks the two
 * children in order before constructing the binding.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusRecyclerView;

public final class LayoutTakeOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CusRecyclerView crvOrderList;

  @NonNull
  public final TextView tvOrderName;

  private LayoutTakeOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CusRecyclerView crvOrderList, @NonNull TextView tvOrderName) {
    this.rootView = rootView;
    this.crvOrderList = crvOrderList;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's own root. attachToParent true adds it to parent
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_take_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.crv_order_list;
      // The generic lookup is typed by this variable, so the view under crv_order_list must be a
      // CusRecyclerView or this assignment throws ClassCastException.
      CusRecyclerView crvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (crvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      return new LayoutTakeOrderItemBinding((RelativeLayout) rootView, crvOrderList, tvOrderName);
    }
    // id holds whichever lookup failed; if crv_order_list is present but tv_order_name is not, the
    // message names tv_order_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
