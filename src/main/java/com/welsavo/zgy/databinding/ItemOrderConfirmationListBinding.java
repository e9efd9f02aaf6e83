/*
 * Holds direct references to the views of the item_order_confirmation_list layout, so each view is
 * found once rather than on every use. Both inflate overloads build the view tree from that layout
 * resource and hand its root to bind. bind looks up each required child by id and either returns a
 * filled instance or throws a NullPointerException naming the first id it could not find. All
 * fields are final and set only by the private constructor, so a binding never holds a null view
 * and never changes which views it points at.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.CustomAmountTextView;

public final class ItemOrderConfirmationListBinding implements ViewBinding {
  /**
   * Root of the item, typed as LinearLayout because bind casts the view it was given; getRoot is
   * the only way it leaves the class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are public for direct use by callers, and each is non-null because bind
   * refuses to build an instance when its view is absent.
   */
  @NonNull
  public final RelativeLayout currentPayAmountRoot;

  @NonNull
  public final ImageView ivOrderProductImage;

  @NonNull
  public final RelativeLayout orderBuyTimeRoot;

  @NonNull
  public final TextView orderBuyTimeText;

  @NonNull
  public final RelativeLayout orderServiceDataRoot;

  @NonNull
  public final TextView orderServiceDataText;

  @NonNull
  public final ProgressBar orderServiceProgress;

  @NonNull
  public final RelativeLayout orderServiceRoot;

  @NonNull
  public final TextView orderServiceText;

  @NonNull
  public final RecyclerView paymentCycleRecycle;

  @NonNull
  public final LinearLayout paymentCycleRoot;

  @NonNull
  public final TextView tvOrderProductName;

  @NonNull
  public final TextView tvOrderProductNum;

  @NonNull
  public final CustomAmountTextView tvPayableAmount;

  @NonNull
  public final CustomAmountTextView tvResidualAmount;

  @NonNull
  public final LinearLayout tvResidualRoot;

  @NonNull
  public final TextView tvResidualTitle;

  @NonNull
  public final CustomAmountTextView tvTotalAmount;

  /**
   * Held as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View vDivider;

  private ItemOrderConfirmationListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout currentPayAmountRoot, @NonNull ImageView ivOrderProductImage,
      @NonNull RelativeLayout orderBuyTimeRoot, @NonNull TextView orderBuyTimeText,
      @NonNull RelativeLayout orderServiceDataRoot, @NonNull TextView orderServiceDataText,
      @NonNull ProgressBar orderServiceProgress, @NonNull RelativeLayout orderServiceRoot,
      @NonNull TextView orderServiceText, @NonNull RecyclerView paymentCycleRecycle,
      @NonNull LinearLayout paymentCycleRoot, @NonNull TextView tvOrderProductName,
      @NonNull TextView tvOrderProductNum, @NonNull CustomAmountTextView tvPayableAmount,
      @NonNull CustomAmountTextView tvResidualAmount, @NonNull LinearLayout tvResidualRoot,
      @NonNull TextView tvResidualTitle, @NonNull CustomAmountTextView tvTotalAmount,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.currentPayAmountRoot = currentPayAmountRoot;
    this.ivOrderProductImage = ivOrderProductImage;
    this.orderBuyTimeRoot = orderBuyTimeRoot;
    this.orderBuyTimeText = orderBuyTimeText;
    this.orderServiceDataRoot = orderServiceDataRoot;
    this.orderServiceDataText = orderServiceDataText;
    this.orderServiceProgress = orderServiceProgress;
    this.orderServiceRoot = orderServiceRoot;
    this.orderServiceText = orderServiceText;
    this.paymentCycleRecycle = paymentCycleRecycle;
    this.paymentCycleRoot = paymentCycleRoot;
    this.tvOrderProductName = tvOrderProductName;
    this.tvOrderProductNum = tvOrderProductNum;
    this.tvPayableAmount = tvPayableAmount;
    this.tvResidualAmount = tvResidualAmount;
    this.tvResidualRoot = tvResidualRoot;
    this.tvResidualTitle = tvResidualTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for the root against, so the
   * root's layout attributes such as width and height are not applied until some container adds
   * it.
   */
  @NonNull
  public static ItemOrderConfirmationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent; passing parent still lets the root get layout params from it, and attachToParent
    // true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_order_confirmation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the end of
    // the block means all nineteen child views were found.
    missingId: {
      id = R.id.currentPayAmountRoot;
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id fails here with a ClassCastException rather than taking the missing-view
      // path.
      RelativeLayout currentPayAmountRoot = ViewBindings.findChildViewById(rootView, id);
      if (currentPayAmountRoot == null) {
        break missingId;
      }

      id = R.id.ivOrderProductImage;
      ImageView ivOrderProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderProductImage == null) {
        break missingId;
      }

      id = R.id.orderBuyTimeRoot;
      RelativeLayout orderBuyTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyTimeRoot == null) {
        break missingId;
      }

      id = R.id.orderBuyTimeText;
      TextView orderBuyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyTimeText == null) {
        break missingId;
      }

      id = R.id.orderServiceDataRoot;
      RelativeLayout orderServiceDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceDataRoot == null) {
        break missingId;
      }

      id = R.id.orderServiceDataText;
      TextView orderServiceDataText = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceDataText == null) {
        break missingId;
      }

      id = R.id.orderServiceProgress;
      ProgressBar orderServiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceProgress == null) {
        break missingId;
      }

      id = R.id.orderServiceRoot;
      RelativeLayout orderServiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceRoot == null) {
        break missingId;
      }

      id = R.id.orderServiceText;
      TextView orderServiceText = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceText == null) {
        break missingId;
      }

      id = R.id.paymentCycleRecycle;
      // Order matters only for the error: when several views are missing, the message names the
      // first one in this sequence, e.g. with both paymentCycleRecycle and tvTotalAmount absent it
      // reports paymentCycleRecycle.
      RecyclerView paymentCycleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCycleRecycle == null) {
        break missingId;
      }

      id = R.id.paymentCycleRoot;
      LinearLayout paymentCycleRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentCycleRoot == null) {
        break missingId;
      }

      id = R.id.tvOrderProductName;
      TextView tvOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductName == null) {
        break missingId;
      }

      id = R.id.tvOrderProductNum;
      TextView tvOrderProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductNum == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      CustomAmountTextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvResidualAmount;
      CustomAmountTextView tvResidualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualAmount == null) {
        break missingId;
      }

      id = R.id.tvResidualRoot;
      LinearLayout tvResidualRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualRoot == null) {
        break missingId;
      }

      id = R.id.tvResidualTitle;
      TextView tvResidualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomAmountTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The id is v_divider while the field is vDivider, so a search for the field name in the
      // layout will not find it.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with a ClassCastException
      // instead of the NullPointerException below.
      return new ItemOrderConfirmationListBinding((LinearLayout) rootView, currentPayAmountRoot,
          ivOrderProductImage, orderBuyTimeRoot, orderBuyTimeText, orderServiceDataRoot,
          orderServiceDataText, orderServiceProgress, orderServiceRoot, orderServiceText,
          paymentCycleRecycle, paymentCycleRoot, tvOrderProductName, tvOrderProductNum,
          tvPayableAmount, tvResidualAmount, tvResidualRoot, tvResidualTitle, tvTotalAmount,
          vDivider);
    }
    // id still holds the lookup that failed, so the message names the exact missing view, for
    // example "com.welsavo.zgy:id/v_divider".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so both inflate overloads pass it on to their callers
    // without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
