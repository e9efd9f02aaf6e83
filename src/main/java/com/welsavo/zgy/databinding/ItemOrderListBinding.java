/*
 * Declares the typed view fields for the item_order_list layout under the data binding library, as
 * an abstract ViewDataBinding whose subclass supplies the binding logic. Every static factory
 * passes R.layout.item_order_list to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which produce the binding object. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once through the protected
 * constructor that subclasses such as ItemOrderListBindingImpl call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavo.zgy.R;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOrderCancel;

  @NonNull
  public final TextView btnOrderPayment;

  @NonNull
  public final TextView btnOrderRenew;

  @NonNull
  public final ImageView orderBusinessIcon;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final RecyclerView orderChildRecycle;

  @NonNull
  public final ImageView orderCompaniesImage;

  @NonNull
  public final LinearLayout orderOperatingStateRoot;

  @NonNull
  public final TextView orderStateText;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields a subclass
   * tracks; ItemOrderListBindingImpl passes 0.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOrderCancel, TextView btnOrderPayment, TextView btnOrderRenew,
      ImageView orderBusinessIcon, TextView orderBusinessName, RecyclerView orderChildRecycle,
      ImageView orderCompaniesImage, LinearLayout orderOperatingStateRoot,
      TextView orderStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderPayment = btnOrderPayment;
    this.btnOrderRenew = btnOrderRenew;
    this.orderBusinessIcon = orderBusinessIcon;
    this.orderBusinessName = orderBusinessName;
    this.orderChildRecycle = orderChildRecycle;
    this.orderCompaniesImage = orderCompaniesImage;
    this.orderOperatingStateRoot = orderOperatingStateRoot;
    this.orderStateText = orderStateText;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the library's result typed as this class; with attachToRoot true the
    // root is added to the given parent.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned item is detached and its root layout attributes are
    // not resolved until it is added to a container.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
