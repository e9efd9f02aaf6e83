/*
 * Binds the item_payment_cycle layout, whose root LinearLayout is itself exposed as
 * paymentCycleRoot next to two text views. bind resolves the two text children by id and reuses
 * the root for the third field, so getRoot() and paymentCycleRoot return the same object.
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

public final class ItemPaymentCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentCycleAmount;

  @NonNull
  public final LinearLayout paymentCycleRoot;

  @NonNull
  public final TextView paymentCycleText;

  private ItemPaymentCycleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentCycleAmount, @NonNull LinearLayout paymentCycleRoot,
      @NonNull TextView paymentCycleText) {
    this.rootView = rootView;
    this.paymentCycleAmount = paymentCycleAmount;
    this.paymentCycleRoot = paymentCycleRoot;
    this.paymentCycleText = paymentCycleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. The parent, when given,
    // only supplies LayoutParams. Adding happens below only if requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_payment_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCycleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the absent view for
    // the error message.
    missingId: {
      id = R.id.paymentCycleAmount;
      TextView paymentCycleAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentCycleAmount == null) {
        break missingId;
      }

      // The root is cast rather than looked up: findChildViewById searches only the root's
      // children, so an id on the root itself would never be found there.
      LinearLayout paymentCycleRoot = (LinearLayout) rootView;

      id = R.id.paymentCycleText;
      TextView paymentCycleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCycleText == null) {
        break missingId;
      }

      return new ItemPaymentCycleBinding((LinearLayout) rootView, paymentCycleAmount,
          paymentCycleRoot, paymentCycleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
