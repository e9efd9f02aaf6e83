/*
 * Declares the data-binding contract for the activity_order_list layout. It provides typed view
 * fields plus one bindable activity variable, whose setter is left to a concrete subclass. The
 * static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. They use DataBindingUtil's default component
 * unless one is passed. View fields are set once in the constructor, and the activity variable
 * changes only through setActivity.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.welsavo.zgy.R;
import com.welsavo.zgy.ui.order.OrderListActivity;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScreenOrder;

  @NonNull
  public final ImageView orderBackImage;

  @NonNull
  public final EditText orderSearchEdit;

  @NonNull
  public final CommonTabLayout orderTab;

  @NonNull
  public final ViewPager orderViewPager;

  @NonNull
  public final LinearLayout screenOrderRoot;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TextView tvScreenOrder;

  /**
   * Current value of the activity variable. It is protected so the implementing subclass can write
   * it in setActivity, while callers read it through getActivity.
   */
  @Bindable
  protected OrderListActivity mActivity;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields to
   * track; the implementation passes 0.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScreenOrder, ImageView orderBackImage, EditText orderSearchEdit,
      CommonTabLayout orderTab, ViewPager orderViewPager, LinearLayout screenOrderRoot,
      LinearLayout searchRoot, TextView tvScreenOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenOrder = ivScreenOrder;
    this.orderBackImage = orderBackImage;
    this.orderSearchEdit = orderSearchEdit;
    this.orderTab = orderTab;
    this.orderViewPager = orderViewPager;
    this.screenOrderRoot = screenOrderRoot;
    this.searchRoot = searchRoot;
    this.tvScreenOrder = tvScreenOrder;
  }

  /**
   * Abstract so the implementation can both store the value in mActivity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable OrderListActivity activity);

  @Nullable
  public OrderListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result as
    // ActivityOrderListBinding, so no cast is needed.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding. The layout id passed
    // here tells the framework which binding to create for the view.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
