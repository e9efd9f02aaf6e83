/*
 * Declares the typed handle for the fragment_order_type layout. It holds two public view fields, a
 * RecyclerView and a SmartRefreshLayout, and two bindable variables, a view model and a fragment,
 * whose setters a concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding with the fragment_order_type layout id, so callers get an instance without
 * naming the subclass. The shorter overloads fill in DataBindingUtil's default component, and the
 * overloads that take a component are deprecated.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavo.zgy.R;
import com.welsavo.zgy.ui.order.OrderTypeFragment;
import com.welsavo.zgy.viewMode.OrderTypeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderTypeRecycle;

  @NonNull
  public final SmartRefreshLayout orderTypeSmart;

  /**
   * Stays null until setViewModel assigns a model, and getViewModel returns it as is.
   */
  @Bindable
  protected OrderTypeViewModel mViewModel;

  @Bindable
  protected OrderTypeFragment mFragment;

  /**
   * Receives views the subclass has already found in the inflated tree, and passes
   * _localFieldCount unchanged to ViewDataBinding.
   */
  protected FragmentOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderTypeRecycle, SmartRefreshLayout orderTypeSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTypeRecycle = orderTypeRecycle;
    this.orderTypeSmart = orderTypeSmart;
  }

  public abstract void setViewModel(@Nullable OrderTypeViewModel viewModel);

  @Nullable
  public OrderTypeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable OrderTypeFragment fragment);

  @Nullable
  public OrderTypeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTypeBinding>inflateInternal(inflater, R.layout.fragment_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTypeBinding>inflateInternal(inflater, R.layout.fragment_order_type, null, false, component);
  }

  public static FragmentOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for fragment_order_type, so view is expected to
    // be the root of that layout.
    return (FragmentOrderTypeBinding)bind(component, view, R.layout.fragment_order_type);
  }
}
