/*
 * Holds typed references to the views of the pay result layout. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by id and either returns a binding or
 * throws, naming the first id it could not find. The root view also serves as the main field.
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
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRecyclerView crvLike;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayResult;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull CusRecyclerView crvLike,
      @NonNull LinearLayout main, @NonNull TitleBar titleBar, @NonNull TextView tvBtnPay,
      @NonNull TextView tvHome, @NonNull TextView tvPayAmount, @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.crvLike = crvLike;
    this.main = main;
    this.titleBar = titleBar;
    this.tvBtnPay = tvBtnPay;
    this.tvHome = tvHome;
    this.tvPayAmount = tvPayAmount;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, so the parent only
    // supplies layout params during inflation. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      id = R.id.crv_like;
      CusRecyclerView crvLike = ViewBindings.findChildViewById(rootView, id);
      if (crvLike == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay;
      TextView tvBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((LinearLayout) rootView, crvLike, main, titleBar,
          tvBtnPay, tvHome, tvPayAmount, tvPayResult);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
