/*
 * Declares the typed handle for the fragment_personal layout. It holds twenty-six public view
 * fields and two bindable variables, a PersonalViewModel and a PersonalFragment, whose setters a
 * concrete subclass supplies. The constructor takes the views in field-declaration order and
 * stores each one, while the subclass does the work of finding them in the inflated tree. Every
 * static inflate and bind overload reaches ViewDataBinding with the fragment_personal layout id.
 * The shorter overloads supply DataBindingUtil's default component.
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
import com.welsavo.zgy.components.home.OrderBannerView;
import com.welsavo.zgy.ui.home.fragment.PersonalFragment;
import com.welsavo.zgy.viewMode.PersonalViewModel;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout MyBusinessRoot;

  @NonNull
  public final LinearLayout allOrderRoot;

  @NonNull
  public final ImageView ivAdCorporate;

  @NonNull
  public final ImageView ivAdJoin;

  @NonNull
  public final ImageView ivAdUndertaking;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMyBusiness;

  @NonNull
  public final ImageView ivMyModel;

  @NonNull
  public final ImageView ivPersonalBg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAddErp;

  @NonNull
  public final LinearLayout llEnterpriseTool;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llStoreInquiry;

  @NonNull
  public final RelativeLayout myModelRoot;

  @NonNull
  public final OrderBannerView orderBannerView;

  @NonNull
  public final RelativeLayout rlLoginInfo;

  /**
   * The only view the concrete subclass binds to data: it receives the view model's adapter
   * whenever the bindings run.
   */
  @NonNull
  public final RecyclerView rvPersonalOrder;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPersonalEnterpriseLocation;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalPigNumb;

  @NonNull
  public final TextView tvQuickLogin;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * Stored for the layout's use; the concrete subclass keeps it without scheduling any rebind.
   */
  @Bindable
  protected PersonalFragment mFragment;

  /**
   * Parameters follow the field-declaration order, not the order of views in the layout, so the
   * subclass must match them position by position. Swapping two views of the same type would still
   * compile but would bind the wrong view.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MyBusinessRoot, LinearLayout allOrderRoot, ImageView ivAdCorporate,
      ImageView ivAdJoin, ImageView ivAdUndertaking, ImageView ivAdd, ImageView ivAvatar,
      ImageView ivMyBusiness, ImageView ivMyModel, ImageView ivPersonalBg, ImageView ivSet,
      ImageView ivShoppingCart, ImageView ivVip, LinearLayout llAddErp, LinearLayout llEnterpriseTool,
      LinearLayout llLogin, LinearLayout llStoreInquiry, RelativeLayout myModelRoot,
      OrderBannerView orderBannerView, RelativeLayout rlLoginInfo, RecyclerView rvPersonalOrder,
      TextView tvAdd, TextView tvPersonalEnterpriseLocation, TextView tvPersonalName,
      TextView tvPersonalPigNumb, TextView tvQuickLogin) {
    // _localFieldCount is handed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.MyBusinessRoot = MyBusinessRoot;
    this.allOrderRoot = allOrderRoot;
    this.ivAdCorporate = ivAdCorporate;
    this.ivAdJoin = ivAdJoin;
    this.ivAdUndertaking = ivAdUndertaking;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivMyBusiness = ivMyBusiness;
    this.ivMyModel = ivMyModel;
    this.ivPersonalBg = ivPersonalBg;
    this.ivSet = ivSet;
    this.ivShoppingCart = ivShoppingCart;
    this.ivVip = ivVip;
    this.llAddErp = llAddErp;
    this.llEnterpriseTool = llEnterpriseTool;
    this.llLogin = llLogin;
    this.llStoreInquiry = llStoreInquiry;
    this.myModelRoot = myModelRoot;
    this.orderBannerView = orderBannerView;
    this.rlLoginInfo = rlLoginInfo;
    this.rvPersonalOrder = rvPersonalOrder;
    this.tvAdd = tvAdd;
    this.tvPersonalEnterpriseLocation = tvPersonalEnterpriseLocation;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalPigNumb = tvPersonalPigNumb;
    this.tvQuickLogin = tvQuickLogin;
  }

  /**
   * Abstract so the subclass can record a dirty bit and schedule a rebind along with storing the
   * model.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable PersonalFragment fragment);

  @Nullable
  public PersonalFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as the deprecated overload called with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for fragment_personal, so view should be the
    // root of that layout.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
