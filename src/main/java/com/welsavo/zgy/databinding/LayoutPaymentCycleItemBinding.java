/*
 * Binds the layout_payment_cycle_item resource, whose root LinearLayout is exposed both through
 * getRoot and as llContainer. bind takes the container straight from the root without a lookup. It
 * then finds four TextViews in order and throws a NullPointerException naming the first absent
 * one.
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

public final class LayoutPaymentCycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvStaging;

  @NonNull
  public final TextView tvSymbol;

  private LayoutPaymentCycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAll, @NonNull TextView tvPayMethod,
      @NonNull TextView tvStaging, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAll = tvAll;
    this.tvPayMethod = tvPayMethod;
    this.tvStaging = tvStaging;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentCycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_cycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentCycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for the container: the root itself is cast, so a non-LinearLayout root
      // throws ClassCastException here, before any child is searched.
      LinearLayout llContainer = (LinearLayout) rootView;
      // From here each failed lookup exits with id set to that view. For example, tv_all found but
      // tv_pay_method missing makes the message name tv_pay_method and skips tv_staging and
      // tv_symbol.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_staging;
      TextView tvStaging = ViewBindings.findChildViewById(rootView, id);
      if (tvStaging == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the constructor receives the same
      // instance twice.
      return new LayoutPaymentCycleItemBinding((LinearLayout) rootView, llContainer, tvAll,
          tvPayMethod, tvStaging, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
