/*
 * Binds the take-order child item layout, a RelativeLayout root with an ImageView, a LinearLayout,
 * seven TextViews and a plain View. inflate builds the tree and hands it to bind, which looks up
 * the ten children in a fixed order and only then calls the private constructor. A missing child
 * stops binding with an exception naming it, so fields on a returned instance are never null.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutTakeOrderChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpuImage;

  /**
   * Held as a TextView, which is the type bind looks up under iv_spu_name.
   */
  @NonNull
  public final TextView ivSpuName;

  @NonNull
  public final LinearLayout llFinalPayment;

  @NonNull
  public final TextView pBuyTime;

  @NonNull
  public final TextView pServicePeriod;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvFinalPayment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayment;

  /**
   * Typed only as View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vDivider;

  private LayoutTakeOrderChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpuImage, @NonNull TextView ivSpuName,
      @NonNull LinearLayout llFinalPayment, @NonNull TextView pBuyTime,
      @NonNull TextView pServicePeriod, @NonNull TextView tvBuyTime,
      @NonNull TextView tvFinalPayment, @NonNull TextView tvNum, @NonNull TextView tvPayment,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivSpuImage = ivSpuImage;
    this.ivSpuName = ivSpuName;
    this.llFinalPayment = llFinalPayment;
    this.pBuyTime = pBuyTime;
    this.pServicePeriod = pServicePeriod;
    this.tvBuyTime = tvBuyTime;
    this.tvFinalPayment = tvFinalPayment;
    this.tvNum = tvNum;
    this.tvPayment = tvPayment;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root itself. parent, when given, only
    // supplies layout params unless attachToParent asks for addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_take_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeOrderChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: id is reassigned before every lookup, so the first
      // absent child in this sequence is the one reported, e.g. p_buy_time when it and v_divider
      // are both missing.
      id = R.id.iv_spu_image;
      ImageView ivSpuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuImage == null) {
        break missingId;
      }

      id = R.id.iv_spu_name;
      TextView ivSpuName = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuName == null) {
        break missingId;
      }

      id = R.id.ll_final_payment;
      LinearLayout llFinalPayment = ViewBindings.findChildViewById(rootView, id);
      if (llFinalPayment == null) {
        break missingId;
      }

      id = R.id.p_buy_time;
      TextView pBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (pBuyTime == null) {
        break missingId;
      }

      id = R.id.p_service_period;
      TextView pServicePeriod = ViewBindings.findChildViewById(rootView, id);
      if (pServicePeriod == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_final_payment;
      TextView tvFinalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPayment == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // A View lookup accepts any view type under v_divider, so only absence, not type, can fail
      // this step.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Runs only after all ten checks passed; the cast requires the root to be a RelativeLayout.
      return new LayoutTakeOrderChildItemBinding((RelativeLayout) rootView, ivSpuImage, ivSpuName,
          llFinalPayment, pBuyTime, pServicePeriod, tvBuyTime, tvFinalPayment, tvNum, tvPayment,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
