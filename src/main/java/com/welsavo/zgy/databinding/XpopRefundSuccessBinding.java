/*
 * Holds direct references to the views of the xpop_refund_success layout, so callers reach them as
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, and bind can
 * also be handed a root that was inflated elsewhere. bind looks up nine required child views in a
 * fixed order and builds the binding only when every one is present; otherwise it throws, naming
 * the first ID it could not find. The root itself must be a LinearLayout because bind casts it to
 * that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopRefundSuccessBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every child field below sits somewhere
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView lookRefundDetails;

  @NonNull
  public final ImageView orderBusinessIcon;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final RecyclerView orderProductRecycle;

  @NonNull
  public final TextView refundAmountText;

  @NonNull
  public final ImageView refundIcon;

  @NonNull
  public final TextView refundSuccessDes;

  @NonNull
  public final TextView refundTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private XpopRefundSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull TextView lookRefundDetails, @NonNull ImageView orderBusinessIcon,
      @NonNull TextView orderBusinessName, @NonNull RecyclerView orderProductRecycle,
      @NonNull TextView refundAmountText, @NonNull ImageView refundIcon,
      @NonNull TextView refundSuccessDes, @NonNull TextView refundTitle) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.lookRefundDetails = lookRefundDetails;
    this.orderBusinessIcon = orderBusinessIcon;
    this.orderBusinessName = orderBusinessName;
    this.orderProductRecycle = orderProductRecycle;
    this.refundAmountText = refundAmountText;
    this.refundIcon = refundIcon;
    this.refundSuccessDes = refundSuccessDes;
    this.refundTitle = refundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static XpopRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // yet still return the layout's own root; with true it would return parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.xpop_refund_success, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, since the view is
    // added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopRefundSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup stores its ID in id before searching, so on a break id still names the view that
    // was not found. Example: if refundAmountText is absent, the five views found before it are
    // dropped and id equals R.id.refundAmountText.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.lookRefundDetails;
      TextView lookRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (lookRefundDetails == null) {
        break missingId;
      }

      id = R.id.orderBusinessIcon;
      ImageView orderBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessIcon == null) {
        break missingId;
      }

      id = R.id.orderBusinessName;
      TextView orderBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessName == null) {
        break missingId;
      }

      id = R.id.orderProductRecycle;
      RecyclerView orderProductRecycle = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecycle == null) {
        break missingId;
      }

      id = R.id.refundAmountText;
      TextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      id = R.id.refundIcon;
      ImageView refundIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundIcon == null) {
        break missingId;
      }

      id = R.id.refundSuccessDes;
      TextView refundSuccessDes = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccessDes == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new XpopRefundSuccessBinding((LinearLayout) rootView, ivRemove, lookRefundDetails,
          orderBusinessIcon, orderBusinessName, orderProductRecycle, refundAmountText, refundIcon,
          refundSuccessDes, refundTitle);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
