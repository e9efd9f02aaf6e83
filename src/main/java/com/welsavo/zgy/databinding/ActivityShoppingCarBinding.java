/*
 * Holds typed references to the thirteen views of the shopping-cart layout, plus two bindable
 * variables: the screen's activity and its view model. Static factories either inflate
 * R.layout.activity_shopping_car or wrap a view already inflated from it. The getters here only
 * read the protected fields. Storing values and scheduling a rebind are left to the concrete
 * subclass through the abstract setters. Every factory ends in a ViewDataBinding lookup and casts
 * the result to this type, so callers receive the subclass instance built for this layout.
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
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity;
import com.welsavo.zgy.viewMode.ShoppingCartViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cytefen.baselibrary.weight.ActionSafeView;

public abstract class ActivityShoppingCarBinding extends ViewDataBinding {

    /**
     * Read by the subclass's click handler each time the back view is tapped, so a new value takes
     * effect without a rebind.
     */
    @Bindable
    protected ShoppingCartActivity mActivity;

    /**
     * Supplies the adapter that the subclass attaches to shoppingCartRecycle; a null view model
     * leaves the list with a null adapter.
     */
    @Bindable
    protected ShoppingCartViewModel mViewModel;
    @NonNull
    public final ImageView allSelectImage;
    @NonNull
    public final LinearLayout allSelectRoot;
    @NonNull
    public final RelativeLayout bottomView;
    @NonNull
    public final TextView btnToSettleAccount;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView manageDelete;
    @NonNull
    public final ActionSafeView safeView;
    @NonNull
    public final TextView shoppingCartManage;
    @NonNull
    public final RecyclerView shoppingCartRecycle;
    @NonNull
    public final SmartRefreshLayout shoppingCartSmart;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView totalAmountTitle;

    /**
     * The views arrive already found by the subclass and are stored once in final fields, so a
     * binding never points at a different view later. _localFieldCount is the number of observable
     * fields the base class tracks for change callbacks.
     */
    protected ActivityShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView allSelectImage, LinearLayout allSelectRoot, RelativeLayout bottomView
        , TextView btnToSettleAccount, ImageView ivBack, TextView manageDelete
        , ActionSafeView safeView, TextView shoppingCartManage, RecyclerView shoppingCartRecycle
        , SmartRefreshLayout shoppingCartSmart, RelativeLayout titleBar, TextView totalAmountText
        , TextView totalAmountTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSelectImage = allSelectImage;
        this.allSelectRoot = allSelectRoot;
        this.bottomView = bottomView;
        this.btnToSettleAccount = btnToSettleAccount;
        this.ivBack = ivBack;
        this.manageDelete = manageDelete;
        this.safeView = safeView;
        this.shoppingCartManage = shoppingCartManage;
        this.shoppingCartRecycle = shoppingCartRecycle;
        this.shoppingCartSmart = shoppingCartSmart;
        this.titleBar = titleBar;
        this.totalAmountText = totalAmountText;
        this.totalAmountTitle = totalAmountTitle;
    }

    public ShoppingCartActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract because setting a variable must also mark it dirty and request a rebind, which only
     * the subclass does.
     */
    public abstract void setActivity(@Nullable ShoppingCartActivity activity);

    public ShoppingCartViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);

    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater
                                                     , @Nullable ViewGroup root
                                                     , boolean attachToRoot) {
        // Delegates with the default binding component, the same one the non-deprecated bind path
        // uses.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater
                                                     , @Nullable ViewGroup root
                                                     , boolean attachToRoot
                                                     , @Nullable Object bindingComponent) {
        return (ActivityShoppingCarBinding)ViewDataBinding.inflateInternal(inflater
          , R.layout.activity_shopping_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // hierarchy itself, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater
                                                     , @Nullable Object bindingComponent) {
        return (ActivityShoppingCarBinding)ViewDataBinding.inflateInternal(inflater
          , R.layout.activity_shopping_car, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_shopping_car; nothing is inflated here.
     */
    public static ActivityShoppingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShoppingCarBinding bind(@NonNull View view
                                                  , @Nullable Object bindingComponent) {
        return (ActivityShoppingCarBinding)bind(bindingComponent, view, R.layout.activity_shopping_car);
    }
}
