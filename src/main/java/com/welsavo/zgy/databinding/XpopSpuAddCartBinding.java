/*
 * Binds the xpop_spu_add_cart layout, a RelativeLayout root with seventeen required child views:
 * CartAddNum and StoreLayout widgets, CusRecyclerView and CusScrollView containers, text fields
 * and a plain View named vOut. Callers obtain an instance through an inflate overload, which hands
 * the freshly inflated root to bind, or by calling bind on an existing root. bind resolves the
 * children one by one in a fixed order and constructs the binding only once all have been found.
 * The first absent child stops the process, and its resource name is reported in a
 * NullPointerException.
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
import com.welsavo.zgy.components.common.CartAddNum;
import com.welsavo.zgy.components.home.StoreLayout;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.CusScrollView;

public final class XpopSpuAddCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field refers to a view located beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CartAddNum cartNum;

  @NonNull
  public final StoreLayout cartStore;

  @NonNull
  public final CusRecyclerView crvPeriod;

  @NonNull
  public final CusRecyclerView crvSku;

  @NonNull
  public final ImageView ivCartImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llServeRange;

  @NonNull
  public final CusScrollView srvContent;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCartAmount;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRangeTitle;

  @NonNull
  public final TextView tvServeArea;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so any view class at v_out satisfies the lookup.
   */
  @NonNull
  public final View vOut;

  /**
   * Argument order mirrors the lookup order in bind; because many parameters share a type,
   * swapping two TextView arguments would still compile and bind the wrong views to the fields.
   */
  private XpopSpuAddCartBinding(@NonNull RelativeLayout rootView, @NonNull CartAddNum cartNum,
      @NonNull StoreLayout cartStore, @NonNull CusRecyclerView crvPeriod,
      @NonNull CusRecyclerView crvSku, @NonNull ImageView ivCartImage,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llServeRange,
      @NonNull CusScrollView srvContent, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvCartAmount, @NonNull TextView tvCartName, @NonNull TextView tvEndTime,
      @NonNull TextView tvRangeTitle, @NonNull TextView tvServeArea, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull View vOut) {
    this.rootView = rootView;
    this.cartNum = cartNum;
    this.cartStore = cartStore;
    this.crvPeriod = crvPeriod;
    this.crvSku = crvSku;
    this.ivCartImage = ivCartImage;
    this.llBottom = llBottom;
    this.llServeRange = llServeRange;
    this.srvContent = srvContent;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCartAmount = tvCartAmount;
    this.tvCartName = tvCartName;
    this.tvEndTime = tvEndTime;
    this.tvRangeTitle = tvRangeTitle;
    this.tvServeArea = tvServeArea;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.vOut = vOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopSpuAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopSpuAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params from it; attachToRoot false keeps
    // the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.xpop_spu_add_cart, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopSpuAddCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before every lookup, so the value it holds on break belongs to the view just
    // found missing. Example: if tv_end_time is absent, the eleven views already found are
    // discarded and the message names tv_end_time; the five lookups after it never run.
    missingId: {
      id = R.id.cart_num;
      // The generic lookup casts to CartAddNum at assignment, so a view of another class here
      // throws ClassCastException rather than taking the missing-view path.
      CartAddNum cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cart_store;
      StoreLayout cartStore = ViewBindings.findChildViewById(rootView, id);
      if (cartStore == null) {
        break missingId;
      }

      id = R.id.crv_period;
      CusRecyclerView crvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (crvPeriod == null) {
        break missingId;
      }

      id = R.id.crv_sku;
      CusRecyclerView crvSku = ViewBindings.findChildViewById(rootView, id);
      if (crvSku == null) {
        break missingId;
      }

      id = R.id.iv_cart_image;
      ImageView ivCartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCartImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_serve_range;
      LinearLayout llServeRange = ViewBindings.findChildViewById(rootView, id);
      if (llServeRange == null) {
        break missingId;
      }

      id = R.id.srv_content;
      CusScrollView srvContent = ViewBindings.findChildViewById(rootView, id);
      if (srvContent == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_amount;
      TextView tvCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_name;
      TextView tvCartName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_range_title;
      TextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_serve_area;
      TextView tvServeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServeArea == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_out;
      // Since vOut is typed View, this check fails only when the view is absent, never because of
      // its type.
      View vOut = ViewBindings.findChildViewById(rootView, id);
      if (vOut == null) {
        break missingId;
      }

      // Reached with all seventeen children non-null; the RelativeLayout cast is the sole check on
      // the root's own type.
      return new XpopSpuAddCartBinding((RelativeLayout) rootView, cartNum, cartStore, crvPeriod,
          crvSku, ivCartImage, llBottom, llServeRange, srvContent, tvAreaTitle, tvCartAmount,
          tvCartName, tvEndTime, tvRangeTitle, tvServeArea, tvStartTime, tvSubmit, vOut);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
