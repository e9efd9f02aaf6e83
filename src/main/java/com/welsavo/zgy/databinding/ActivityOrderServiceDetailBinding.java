/*
 * Declares the data-binding contract for the activity_order_service_detail layout. It provides
 * typed fields for its views and two bindable variables, a view model and the activity, whose
 * setters a concrete subclass supplies. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent(). The constructor
 * assigns each view field once. Each getter returns whatever the last matching setter stored, and
 * null until a setter has been called.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavo.zgy.R;
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity;
import com.welsavo.zgy.viewMode.OrderDetailViewModel;
import com.welsavo.zgy.widget.CustomAmountTextView;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public abstract class ActivityOrderServiceDetailBinding extends ViewDataBinding {
  /**
   * View fields are public and final: callers may change each view's state, but cannot swap in a
   * different view.
   */
  @NonNull
  public final TextView btnOrderCancel;

  @NonNull
  public final TextView btnOrderPayment;

  @NonNull
  public final ImageView ivLookAllInfo;

  @NonNull
  public final LinearLayout lookAllOrderInfoRoot;

  @NonNull
  public final ImageView orderBusinessIcon;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final ImageView orderCompaniesImage;

  @NonNull
  public final RecyclerView orderDetailProductRecycle;

  @NonNull
  public final LinearLayout orderHideInfoRoot;

  @NonNull
  public final TextView orderNoCopy;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final LinearLayout orderOperatingStateRoot;

  @NonNull
  public final ImageView orderQualityCommitmentImage;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final CusRecyclerView productLikeRecycle;

  @NonNull
  public final CustomAmountTextView refundAmountText;

  @NonNull
  public final LinearLayout refundRoot;

  @NonNull
  public final TextView refundTimeValue;

  @NonNull
  public final TextView refundTypeValue;

  @NonNull
  public final TextView refundWayValue;

  @NonNull
  public final LinearLayout storeContentRoot;

  @NonNull
  public final LinearLayout storeMoreRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLookAllOrderInfo;

  @NonNull
  public final TextView tvOrderBuyWay;

  @NonNull
  public final TextView tvOrderConfirmTime;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayWay;

  @NonNull
  public final CustomAmountTextView tvPayableAmount;

  @NonNull
  public final RelativeLayout tvPayableAmountRoot;

  @NonNull
  public final CustomAmountTextView tvRefundAmount;

  @NonNull
  public final RelativeLayout tvRefundAmountRoot;

  @NonNull
  public final CustomAmountTextView tvResidualAmount;

  @NonNull
  public final LinearLayout tvResidualAmountRoot;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNearest;

  /**
   * Last view model stored by the subclass's setViewModel, read back unchanged by getViewModel and
   * null until set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Last activity stored by the subclass's setActivity. It is held apart from the view model so
   * each can be replaced on its own.
   */
  @Bindable
  protected OrderServiceDetailActivity mActivity;

  /**
   * Views arrive in alphabetical order of field name. The argument order must be kept, because
   * adjacent arguments of the same type, such as the runs of TextViews, would silently land in the
   * wrong fields if reordered.
   */
  protected ActivityOrderServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOrderCancel, TextView btnOrderPayment, ImageView ivLookAllInfo,
      LinearLayout lookAllOrderInfoRoot, ImageView orderBusinessIcon, TextView orderBusinessName,
      ImageView orderCompaniesImage, RecyclerView orderDetailProductRecycle,
      LinearLayout orderHideInfoRoot, TextView orderNoCopy, TextView orderNoText,
      LinearLayout orderOperatingStateRoot, ImageView orderQualityCommitmentImage,
      TextView orderStateText, CusRecyclerView productLikeRecycle,
      CustomAmountTextView refundAmountText, LinearLayout refundRoot, TextView refundTimeValue,
      TextView refundTypeValue, TextView refundWayValue, LinearLayout storeContentRoot,
      LinearLayout storeMoreRoot, TitleBar titleBar, TextView tvLookAllOrderInfo,
      TextView tvOrderBuyWay, TextView tvOrderConfirmTime, TextView tvOrderPayTime,
      TextView tvOrderPayWay, CustomAmountTextView tvPayableAmount,
      RelativeLayout tvPayableAmountRoot, CustomAmountTextView tvRefundAmount,
      RelativeLayout tvRefundAmountRoot, CustomAmountTextView tvResidualAmount,
      LinearLayout tvResidualAmountRoot, TextView tvStoreAddress, TextView tvStoreLocation,
      TextView tvStoreName, TextView tvStoreNearest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderPayment = btnOrderPayment;
    this.ivLookAllInfo = ivLookAllInfo;
    this.lookAllOrderInfoRoot = lookAllOrderInfoRoot;
    this.orderBusinessIcon = orderBusinessIcon;
    this.orderBusinessName = orderBusinessName;
    this.orderCompaniesImage = orderCompaniesImage;
    this.orderDetailProductRecycle = orderDetailProductRecycle;
    this.orderHideInfoRoot = orderHideInfoRoot;
    this.orderNoCopy = orderNoCopy;
    this.orderNoText = orderNoText;
    this.orderOperatingStateRoot = orderOperatingStateRoot;
    this.orderQualityCommitmentImage = orderQualityCommitmentImage;
    this.orderStateText = orderStateText;
    this.productLikeRecycle = productLikeRecycle;
    this.refundAmountText = refundAmountText;
    this.refundRoot = refundRoot;
    this.refundTimeValue = refundTimeValue;
    this.refundTypeValue = refundTypeValue;
    this.refundWayValue = refundWayValue;
    this.storeContentRoot = storeContentRoot;
    this.storeMoreRoot = storeMoreRoot;
    this.titleBar = titleBar;
    this.tvLookAllOrderInfo = tvLookAllOrderInfo;
    this.tvOrderBuyWay = tvOrderBuyWay;
    this.tvOrderConfirmTime = tvOrderConfirmTime;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayWay = tvOrderPayWay;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableAmountRoot = tvPayableAmountRoot;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountRoot = tvRefundAmountRoot;
    this.tvResidualAmount = tvResidualAmount;
    this.tvResidualAmountRoot = tvResidualAmountRoot;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreName = tvStoreName;
    this.tvStoreNearest = tvStoreNearest;
  }

  /**
   * Abstract: the subclass stores the value in mViewModel and decides how the change reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; the value ends up in mActivity.
   */
  public abstract void setActivity(@Nullable OrderServiceDetailActivity activity);

  @Nullable
  public OrderServiceDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result as this binding type, so
    // no cast is needed.
    return ViewDataBinding.<ActivityOrderServiceDetailBinding>inflateInternal(inflater, R.layout.activity_order_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false directly; the caller places the returned root view.
    return ViewDataBinding.<ActivityOrderServiceDetailBinding>inflateInternal(inflater, R.layout.activity_order_service_detail, null, false, component);
  }

  public static ActivityOrderServiceDetailBinding bind(@NonNull View view) {
    // Works on a tree that is already inflated instead of inflating one, delegating with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderServiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding. The layout id tells the
    // framework which binding to create for the view.
    return (ActivityOrderServiceDetailBinding)bind(component, view, R.layout.activity_order_service_detail);
  }
}
