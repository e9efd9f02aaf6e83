/*
 * Binds the delivery item layout and exposes its icon, two TextViews and the root again under the
 * name orderRoot. bind looks up three children in order, takes orderRoot from the root itself, and
 * throws on the first absent child, so a binding exists only when all were found.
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

public final class LayoutSpuDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelivery;

  /**
   * Same object as rootView: bind casts the root for it rather than searching the children, so
   * getRoot() and orderRoot always refer to one view.
   */
  @NonNull
  public final RelativeLayout orderRoot;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final TextView tvDeliveryTitle;

  private LayoutSpuDeliveryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelivery, @NonNull RelativeLayout orderRoot,
      @NonNull TextView tvDeliveryTip, @NonNull TextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.ivDelivery = ivDelivery;
    this.orderRoot = orderRoot;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpuDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpuDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attachToParent true then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_spu_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpuDeliveryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      // Taken from rootView directly with no lookup, so it cannot trigger the missing-view path;
      // this cast, like the one below, throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout orderRoot = (RelativeLayout) rootView;

      id = R.id.tv_delivery_tip;
      TextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      return new LayoutSpuDeliveryItemBinding((RelativeLayout) rootView, ivDelivery, orderRoot,
          tvDeliveryTip, tvDeliveryTitle);
    }
    // id still holds the last id tried, so the message names the first child absent in the order
    // iv_delivery, tv_delivery_tip, tv_delivery_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
