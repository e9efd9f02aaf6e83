/*
 * Declares the view references for the item_order_child_list data-binding layout, which shows one
 * order row. The class is abstract. Its inflate and bind factories defer to ViewDataBinding, which
 * creates the binding class registered for this layout id and fills these final fields through the
 * protected constructor. Each pair of overloads differs only in the binding component. The plain
 * overloads use DataBindingUtil's default component, and the deprecated ones accept a component
 * explicitly. Callers read the views through the public fields, which hold the same objects for
 * the binding's lifetime.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.CustomAmountTextView;

public abstract class ItemOrderChildListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOrderPayAgain;

  @NonNull
  public final LinearLayout orderAmountRoot;

  @NonNull
  public final CustomAmountTextView orderAmountText;

  @NonNull
  public final CustomAmountTextView orderBalanceNumText;

  @NonNull
  public final LinearLayout orderBalanceRoot;

  @NonNull
  public final View orderBottomLine;

  @NonNull
  public final LinearLayout orderCancelTimeRoot;

  @NonNull
  public final TextView orderCancelTimeText;

  @NonNull
  public final LinearLayout orderContentRoot;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final LinearLayout orderServiceDataRoot;

  @NonNull
  public final TextView orderServiceDataText;

  @NonNull
  public final ProgressBar orderServiceProgress;

  @NonNull
  public final LinearLayout orderServiceRoot;

  @NonNull
  public final TextView orderServiceText;

  @NonNull
  public final LinearLayout orderTimeRoot;

  @NonNull
  public final TextView orderTimeText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The remaining
   * arguments must be the views matching each field, in declared order.
   */
  protected ItemOrderChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOrderPayAgain, LinearLayout orderAmountRoot, CustomAmountTextView orderAmountText,
      CustomAmountTextView orderBalanceNumText, LinearLayout orderBalanceRoot,
      View orderBottomLine, LinearLayout orderCancelTimeRoot, TextView orderCancelTimeText,
      LinearLayout orderContentRoot, ImageView orderImage, TextView orderName,
      TextView orderNumText, LinearLayout orderServiceDataRoot, TextView orderServiceDataText,
      ProgressBar orderServiceProgress, LinearLayout orderServiceRoot, TextView orderServiceText,
      LinearLayout orderTimeRoot, TextView orderTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderPayAgain = btnOrderPayAgain;
    this.orderAmountRoot = orderAmountRoot;
    this.orderAmountText = orderAmountText;
    this.orderBalanceNumText = orderBalanceNumText;
    this.orderBalanceRoot = orderBalanceRoot;
    this.orderBottomLine = orderBottomLine;
    this.orderCancelTimeRoot = orderCancelTimeRoot;
    this.orderCancelTimeText = orderCancelTimeText;
    this.orderContentRoot = orderContentRoot;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderNumText = orderNumText;
    this.orderServiceDataRoot = orderServiceDataRoot;
    this.orderServiceDataText = orderServiceDataText;
    this.orderServiceProgress = orderServiceProgress;
    this.orderServiceRoot = orderServiceRoot;
    this.orderServiceText = orderServiceText;
    this.orderTimeRoot = orderTimeRoot;
    this.orderTimeText = orderTimeText;
  }

  @NonNull
  public static ItemOrderChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, attaches it to root when asked, and returns the
    // binding that the data-binding mapper creates for it.
    return ViewDataBinding.<ItemOrderChildListBinding>inflateInternal(inflater, R.layout.item_order_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument inflate with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given layout params from a container.
    return ViewDataBinding.<ItemOrderChildListBinding>inflateInternal(inflater, R.layout.item_order_child_list, null, false, component);
  }

  public static ItemOrderChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class by layout id; the cast holds because the
    // class it creates for this layout extends this one.
    return (ItemOrderChildListBinding)bind(component, view, R.layout.item_order_child_list);
  }
}
