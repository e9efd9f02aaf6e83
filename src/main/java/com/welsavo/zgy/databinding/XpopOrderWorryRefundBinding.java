/*
 * Inflates the xpop_order_worry_refund layout and binds a TextView, an ImageView, a RecyclerView
 * and a nested RelativeLayout under a LinearLayout root. inflate creates the tree and calls bind.
 * bind checks the four children in a fixed order and throws naming the first missing one, or else
 * returns a holder whose references never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopOrderWorryRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView and View methods are available through this field,
   * whatever role the layout gives it.
   */
  @NonNull
  public final TextView btnRefundNext;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView refundRecycle;

  @NonNull
  public final RelativeLayout topRoot;

  /**
   * Private, so the only route to an instance is bind, which has checked every reference for null.
   */
  private XpopOrderWorryRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRefundNext, @NonNull ImageView ivRemove,
      @NonNull RecyclerView refundRecycle, @NonNull RelativeLayout topRoot) {
    this.rootView = rootView;
    this.btnRefundNext = btnRefundNext;
    this.ivRemove = ivRemove;
    this.refundRecycle = refundRecycle;
    this.topRoot = topRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopOrderWorryRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form gives a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOrderWorryRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching, when requested, is a separate addView
    // call that follows.
    View root = inflater.inflate(R.layout.xpop_order_worry_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOrderWorryRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup. A miss at any step leaves it naming that step's view for
      // the message below.
      id = R.id.btnRefundNext;
      TextView btnRefundNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundNext == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.refundRecycle;
      // A view of another class under refundRecycle throws ClassCastException here, since the
      // result type comes from the variable.
      RecyclerView refundRecycle = ViewBindings.findChildViewById(rootView, id);
      if (refundRecycle == null) {
        break missingId;
      }

      id = R.id.topRoot;
      RelativeLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all four children are found.
      return new XpopOrderWorryRefundBinding((LinearLayout) rootView, btnRefundNext, ivRemove,
          refundRecycle, topRoot);
    }
    // For example, with btnRefundNext and ivRemove present but refundRecycle absent, id is
    // R.id.refundRecycle and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
