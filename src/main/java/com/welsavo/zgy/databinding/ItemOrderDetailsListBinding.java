/*
 * Holds direct references to the views of the item_order_details_list layout, including three
 * button texts and an orderOperatingStateRoot container that the confirmation item does not have.
 * inflate builds the view tree from that layout and passes its root to bind. bind finds each of
 * the seventeen required children by id and either returns a filled instance or throws a
 * NullPointerException naming the first id not found. Fields are final and set only in the private
 * constructor, so every one is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.CustomAmountTextView;

public final class ItemOrderDetailsListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its LinearLayout type comes from the cast in bind, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btn fields are TextViews, so click handling has to be attached to them as plain
   * views; nothing in this class sets listeners.
   */
  @NonNull
  public final TextView btnOrderPayAgain;

  @NonNull
  public final TextView btnOrderRenew;

  @NonNull
  public final TextView btnWorryFreeRefund;

  @NonNull
  public final ImageView ivOrderProductImage;

  @NonNull
  public final RelativeLayout orderBuyTimeRoot;

  @NonNull
  public final TextView orderBuyTimeText;

  @NonNull
  public final LinearLayout orderOperatingStateRoot;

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
  public final TextView tvOrderProductName;

  @NonNull
  public final TextView tvOrderProductNum;

  @NonNull
  public final CustomAmountTextView tvPayableAmount;

  @NonNull
  public final CustomAmountTextView tvResidualAmount;

  @NonNull
  public final LinearLayout tvResidualRoot;

  /**
   * Private: bind is the only caller and invokes it only after all seventeen lookups returned
   * non-null views.
   */
  private ItemOrderDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOrderPayAgain, @NonNull TextView btnOrderRenew,
      @NonNull TextView btnWorryFreeRefund, @NonNull ImageView ivOrderProductImage,
      @NonNull RelativeLayout orderBuyTimeRoot, @NonNull TextView orderBuyTimeText,
      @NonNull LinearLayout orderOperatingStateRoot, @NonNull RelativeLayout orderServiceDataRoot,
      @NonNull TextView orderServiceDataText, @NonNull ProgressBar orderServiceProgress,
      @NonNull RelativeLayout orderServiceRoot, @NonNull TextView orderServiceText,
      @NonNull TextView tvOrderProductName, @NonNull TextView tvOrderProductNum,
      @NonNull CustomAmountTextView tvPayableAmount,
      @NonNull CustomAmountTextView tvResidualAmount, @NonNull LinearLayout tvResidualRoot) {
    this.rootView = rootView;
    this.btnOrderPayAgain = btnOrderPayAgain;
    this.btnOrderRenew = btnOrderRenew;
    this.btnWorryFreeRefund = btnWorryFreeRefund;
    this.ivOrderProductImage = ivOrderProductImage;
    this.orderBuyTimeRoot = orderBuyTimeRoot;
    this.orderBuyTimeText = orderBuyTimeText;
    this.orderOperatingStateRoot = orderOperatingStateRoot;
    this.orderServiceDataRoot = orderServiceDataRoot;
    this.orderServiceDataText = orderServiceDataText;
    this.orderServiceProgress = orderServiceProgress;
    this.orderServiceRoot = orderServiceRoot;
    this.orderServiceText = orderServiceText;
    this.tvOrderProductName = tvOrderProductName;
    this.tvOrderProductNum = tvOrderProductNum;
    this.tvPayableAmount = tvPayableAmount;
    this.tvResidualAmount = tvResidualAmount;
    this.tvResidualRoot = tvResidualRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item comes back detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; passing parent still
    // lets the root's layout attributes be resolved, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_order_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and a view is missing, bind throws after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.btnOrderPayAgain;
      // Lookups run in field order; when several ids are absent only the first is reported, e.g.
      // with btnOrderRenew and tvResidualRoot both missing the message names btnOrderRenew.
      TextView btnOrderPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPayAgain == null) {
        break missingId;
      }

      id = R.id.btnOrderRenew;
      TextView btnOrderRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRenew == null) {
        break missingId;
      }

      id = R.id.btnWorryFreeRefund;
      TextView btnWorryFreeRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnWorryFreeRefund == null) {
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

      // If the layout declares a class other than LinearLayout under this id, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.orderOperatingStateRoot;
      LinearLayout orderOperatingStateRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderOperatingStateRoot == null) {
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

      // Casting rootView to LinearLayout fails with ClassCastException when the layout's root is
      // another type, before any instance is built.
      return new ItemOrderDetailsListBinding((LinearLayout) rootView, btnOrderPayAgain,
          btnOrderRenew, btnWorryFreeRefund, ivOrderProductImage, orderBuyTimeRoot,
          orderBuyTimeText, orderOperatingStateRoot, orderServiceDataRoot, orderServiceDataText,
          orderServiceProgress, orderServiceRoot, orderServiceText, tvOrderProductName,
          tvOrderProductNum, tvPayableAmount, tvResidualAmount, tvResidualRoot);
    }
    // Turns the numeric id into its full resource name, such as com.welsavo.zgy:id/tvResidualRoot,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so both inflate overloads pass this on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
