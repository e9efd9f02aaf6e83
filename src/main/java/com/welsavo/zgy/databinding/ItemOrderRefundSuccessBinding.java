/*
 * Binds the item_order_refund_success layout, a LinearLayout holding an amount view, one image and
 * five text views, to final typed fields. Both inflate overloads end in bind. bind resolves each
 * child by id in field order and passes the results to the private constructor, so a binding only
 * exists when all seven children were found.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.CustomAmountTextView;

public final class ItemOrderRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAmountTextView amountText;

  @NonNull
  public final ImageView ivOrderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView refundOrderNoText;

  @NonNull
  public final TextView refundOrderStateText;

  private ItemOrderRefundSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAmountTextView amountText, @NonNull ImageView ivOrderImage,
      @NonNull TextView orderName, @NonNull TextView orderNum, @NonNull TextView orderTime,
      @NonNull TextView refundOrderNoText, @NonNull TextView refundOrderStateText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.ivOrderImage = ivOrderImage;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.refundOrderNoText = refundOrderNoText;
    this.refundOrderStateText = refundOrderStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater creates no container-specific LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is used. Attaching is done by hand below,
    // so this method returns a binding over the layout root, not the parent. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRefundSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: every lookup records its id first, and the first null breaks out with id
    // still pointing at that view. Of the seven required views, only one absent view is reported
    // per call: the earliest in this order.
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

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.refundOrderNoText;
      TextView refundOrderNoText = ViewBindings.findChildViewById(rootView, id);
      if (refundOrderNoText == null) {
        break missingId;
      }

      id = R.id.refundOrderStateText;
      TextView refundOrderStateText = ViewBindings.findChildViewById(rootView, id);
      if (refundOrderStateText == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemOrderRefundSuccessBinding((LinearLayout) rootView, amountText, ivOrderImage,
          orderName, orderNum, orderTime, refundOrderNoText, refundOrderStateText);
    }
    // The resource name, not the raw integer, goes into the NullPointerException so the absent
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
