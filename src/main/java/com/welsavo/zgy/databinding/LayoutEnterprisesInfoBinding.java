/*
 * Holds typed references to the views of the layout_enterprises_info layout, so callers can fill
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass the new
 * root to bind; bind can also be called directly on a view that is already inflated. bind looks up
 * every required child by id and calls the private constructor only after all of them are found.
 * Once built, every reference is final and points into the one view tree that getRoot returns. If
 * the root is not a ConstraintLayout, or any listed id is absent, bind throws instead of returning
 * a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

/**
 * <p>
 * description: 企业信息
 * </p>
 */
public final class LayoutEnterprisesInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ImageView ivSaleNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddCompany;

  @NonNull
  public final RelativeLayout rlCompany;

  /**
   * Typed as LinearLayout, the class bind requires for the tv_add view, so it takes container and
   * view calls rather than TextView calls.
   */
  @NonNull
  public final LinearLayout tvAdd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvNode1;

  @NonNull
  public final TextView tvNode2;

  @NonNull
  public final TextView tvNode3;

  @NonNull
  public final TextView tvNode4;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references and does no lookup of its own.
   */
  private LayoutEnterprisesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivCustomer, @NonNull ImageView ivSale,
      @NonNull ImageView ivSaleNum, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAddCompany, @NonNull RelativeLayout rlCompany,
      @NonNull LinearLayout tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvBalanceCount,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerCount, @NonNull TextView tvNode1, @NonNull TextView tvNode2,
      @NonNull TextView tvNode3, @NonNull TextView tvNode4, @NonNull TextView tvSale,
      @NonNull TextView tvSaleCount, @NonNull TextView tvSaleNum, @NonNull TextView tvSalesCount,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivCustomer = ivCustomer;
    this.ivSale = ivSale;
    this.ivSaleNum = ivSaleNum;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlAddCompany = rlAddCompany;
    this.rlCompany = rlCompany;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvBalanceCount = tvBalanceCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCustomer = tvCustomer;
    this.tvCustomerCount = tvCustomerCount;
    this.tvNode1 = tvNode1;
    this.tvNode2 = tvNode2;
    this.tvNode3 = tvNode3;
    this.tvNode4 = tvNode4;
    this.tvSale = tvSale;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleNum = tvSaleNum;
    this.tvSalesCount = tvSalesCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that inflate created or that was passed to bind, so adding it to a
    // hierarchy shows the views the fields point at.
    return rootView;
  }

  @NonNull
  public static LayoutEnterprisesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterprisesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params for that root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_enterprises_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterprisesInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order written. When several ids are absent, the exception names the
      // earliest one here: iv_balance is reported before tv_tip.
      id = R.id.iv_balance;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // generic result is assigned straight to the declared class, so a view of another class with
      // this id fails with ClassCastException.
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.iv_saleNum;
      ImageView ivSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_add_company;
      RelativeLayout rlAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCompany == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.tv_add;
      LinearLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_count;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_count;
      TextView tvCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tv_node_1;
      TextView tvNode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNode1 == null) {
        break missingId;
      }

      id = R.id.tv_node_2;
      TextView tvNode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNode2 == null) {
        break missingId;
      }

      id = R.id.tv_node_3;
      TextView tvNode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNode3 == null) {
        break missingId;
      }

      id = R.id.tv_node_4;
      TextView tvNode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNode4 == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_saleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sales_count;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root itself is cast to ConstraintLayout,
      // which throws ClassCastException if the layout's root element is of another class.
      return new LayoutEnterprisesInfoBinding((ConstraintLayout) rootView, ivBalance, ivCustomer,
          ivSale, ivSaleNum, llBottom, llTop, rlAddCompany, rlCompany, tvAdd, tvBalance,
          tvBalanceCount, tvCompanyName, tvCustomer, tvCustomerCount, tvNode1, tvNode2, tvNode3,
          tvNode4, tvSale, tvSaleCount, tvSaleNum, tvSalesCount, tvSubtitle, tvTip);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, so a missing tv_tip puts com.welsavo.zgy:id/tv_tip in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that has lost a required view fail at bind time, instead of
    // later when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
