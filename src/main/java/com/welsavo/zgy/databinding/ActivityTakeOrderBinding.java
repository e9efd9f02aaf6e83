/*
 * Holds typed references to the views of the activity_take_order layout, plus two bindable
 * variables: an OrderConfirmationActivity and an OrderConfirmationViewModel. The static inflate
 * and bind factories pass the layout id to the ViewDataBinding base class. The base class finds
 * the concrete subclass, and that subclass fills every view field through the protected
 * constructor. The abstract setters are left to the subclass, which decides whether storing a
 * variable also schedules a rebind. The getters return whatever was last stored, so they are null
 * until a setter runs.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavo.zgy.R;
import com.welsavo.zgy.ui.shopping.OrderConfirmationActivity;
import com.welsavo.zgy.viewMode.OrderConfirmationViewModel;
import com.cytefen.baselibrary.components.TitleBar;

/**
 * Every view field is final and set once in the constructor, so a binding instance always points
 * at the views of the single layout it was created from.
 */
public abstract class ActivityTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bindErpRoot;

  @NonNull
  public final RadioGroup bugUserRg;

  @NonNull
  public final RecyclerView crvTakeOrder;

  @NonNull
  public final TextView erpBugText;

  @NonNull
  public final ImageView erpDownImage;

  @NonNull
  public final LinearLayout hasBuyUseRoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noBindErpRoot;

  @NonNull
  public final LinearLayout noBuyUseRoot;

  @NonNull
  public final TextView noBuyUseTextInfo;

  @NonNull
  public final TextView noBuyUseTitle;

  @NonNull
  public final LinearLayout noWeChatRoot;

  @NonNull
  public final ImageView orderBusinessIcon;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final RadioButton rbErp;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Written only through setActivitys, which the subclass implements; the getter reads it back
   * directly.
   */
  @Bindable
  protected OrderConfirmationActivity mActivitys;

  /**
   * Written through setViewModel; the subclass reads this field when it applies bindings to the
   * views.
   */
  @Bindable
  protected OrderConfirmationViewModel mViewModel;

  /**
   * The view arguments are in alphabetical order by field name, not layout order, so a subclass
   * must pass its looked-up views in exactly this sequence or fields will hold the wrong view
   * type.
   */
  protected ActivityTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bindErpRoot, RadioGroup bugUserRg, RecyclerView crvTakeOrder, TextView erpBugText,
      ImageView erpDownImage, LinearLayout hasBuyUseRoot, LinearLayout llBottom, RelativeLayout main,
      LinearLayout noBindErpRoot, LinearLayout noBuyUseRoot, TextView noBuyUseTextInfo,
      TextView noBuyUseTitle, LinearLayout noWeChatRoot, ImageView orderBusinessIcon,
      TextView orderBusinessName, RadioButton rbErp, RadioButton rbPersonal, RadioButton rbWechat,
      RadioButton rbZfb, RadioGroup rgPaymentMethod, TitleBar titleBar, TextView tvSubmit,
      TextView tvTotalAmount) {
    // The local field count tells the base class how many observable fields this binding tracks
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindErpRoot = bindErpRoot;
    this.bugUserRg = bugUserRg;
    this.crvTakeOrder = crvTakeOrder;
    this.erpBugText = erpBugText;
    this.erpDownImage = erpDownImage;
    this.hasBuyUseRoot = hasBuyUseRoot;
    this.llBottom = llBottom;
    this.main = main;
    this.noBindErpRoot = noBindErpRoot;
    this.noBuyUseRoot = noBuyUseRoot;
    this.noBuyUseTextInfo = noBuyUseTextInfo;
    this.noBuyUseTitle = noBuyUseTitle;
    this.noWeChatRoot = noWeChatRoot;
    this.orderBusinessIcon = orderBusinessIcon;
    this.orderBusinessName = orderBusinessName;
    this.rbErp = rbErp;
    this.rbPersonal = rbPersonal;
    this.rbWechat = rbWechat;
    this.rbZfb = rbZfb;
    this.rgPaymentMethod = rgPaymentMethod;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract so that the subclass controls whether storing the activity marks anything dirty.
   */
  public abstract void setActivitys(@Nullable OrderConfirmationActivity activitys);

  @Nullable
  public OrderConfirmationActivity getActivitys() {
    return mActivitys;
  }

  /**
   * Abstract so that the subclass can set its dirty flag and request a rebind along with storing
   * the reference.
   */
  public abstract void setViewModel(@Nullable OrderConfirmationViewModel viewModel);

  @Nullable
  public OrderConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component, which DataBindingUtil holds, so callers do not need to
   * supply one.
   */
  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant; the base class inflates
   * R.layout.activity_take_order and returns the matching binding subclass.
   */
  @Deprecated
  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeOrderBinding>inflateInternal(inflater, R.layout.activity_take_order, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view's layout params come only from the
    // layout itself, and the caller must add the view to a hierarchy.
    return ViewDataBinding.<ActivityTakeOrderBinding>inflateInternal(inflater, R.layout.activity_take_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_take_order, for example one set through
   * setContentView, using the default component.
   */
  @NonNull
  public static ActivityTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the subclass registered for this layout id; a
    // view from another layout does not produce this binding type.
    return (ActivityTakeOrderBinding)bind(component, view, R.layout.activity_take_order);
  }
}
