/*
 * Binds the item_order_refund_select layout to typed, final view fields: an amount view, two
 * images and two text views under a RelativeLayout root. Callers either inflate the layout through
 * an inflate overload or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up each child by id and is the only caller of the private constructor.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.CustomAmountTextView;

public final class ItemOrderRefundSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAmountTextView amountText;

  @NonNull
  public final ImageView ivOrderImage;

  @NonNull
  public final ImageView ivOrderSelect;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  private ItemOrderRefundSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAmountTextView amountText, @NonNull ImageView ivOrderImage,
      @NonNull ImageView ivOrderSelect, @NonNull TextView orderName, @NonNull TextView orderNum) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.ivOrderImage = ivOrderImage;
    this.ivOrderSelect = ivOrderSelect;
    this.orderName = orderName;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRefundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are generated and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRefundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below, so the binding
    // always wraps the inflated layout root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_refund_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRefundSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view.
    // Lookups run in field order, so with both amountText and orderNum absent the error names
    // amountText.
    missingId: {
      id = R.id.amountText;
      CustomAmountTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.ivOrderImage;
      ImageView ivOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImage == null) {
        break missingId;
      }

      id = R.id.ivOrderSelect;
      ImageView ivOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSelect == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemOrderRefundSelectBinding((RelativeLayout) rootView, amountText, ivOrderImage,
          ivOrderSelect, orderName, orderNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
