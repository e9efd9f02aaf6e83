/*
 * Tracks which inputs changed in a bit mask and applies them in executeBindings. Each setter
 * stores its variable, sets its bit and requests a rebind. executeBindings snapshots and clears
 * the mask under the lock, then sets the back view's click listener and the list adapter only when
 * their bits are set. A tap on the back view goes through mCallback3 to _internalCallbackOnClick,
 * which finishes the current activity if one is set.
 */
package com.welsavo.zgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsavo.zgy.R;

public class ActivityShoppingCarBindingImpl extends ActivityShoppingCarBinding implements com.welsavo.zgy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 13 of the bindings array; slots 0 to 2, the root, ivBack
        // and the list, are absent here and are found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safeView, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.shoppingCartManage, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.allSelectRoot, 7);
        sViewsWithIds.put(R.id.allSelectImage, 8);
        sViewsWithIds.put(R.id.totalAmountTitle, 9);
        sViewsWithIds.put(R.id.totalAmountText, 10);
        sViewsWithIds.put(R.id.btnToSettleAccount, 11);
        sViewsWithIds.put(R.id.manageDelete, 12);
        sViewsWithIds.put(R.id.shoppingCartSmart, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.cytefen.baselibrary.weight.ActionSafeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoppingCartRecycle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welsavo.zgy.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback3 exists, so the first executeBindings can attach it; it
        // replaces the all-ones initial mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit with no variable behind it; both the listener and the
                // adapter branches test a mask that includes 0x4, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.welsavo.zgy.ui.shopping.ShoppingCartActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.welsavo.zgy.viewMode.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.welsavo.zgy.ui.shopping.ShoppingCartActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is set, yet no branch in executeBindings tests it, because the activity is only
        // read when a click arrives.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welsavo.zgy.viewMode.ShoppingCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; a setter called after this point sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsavo.zgy.ui.shopping.ShoppingCartActivity activity = mActivity;
        com.welsavo.zgy.viewMode.ShoppingCartViewModel viewModel = mViewModel;
        com.cytefen.baselibrary.base.BaseBindingAdapter viewModelShoppingCarParentAdapter = null;

        // Example: after only setViewModel, the mask is 0x2. 0x2 & 0x6 is non-zero, so the adapter
        // is read and set. 0x2 & 0x4 is zero, so the listener is not set again. A null view model
        // yields a null adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getShoppingCarParentAdapter()
                    viewModelShoppingCarParentAdapter = viewModel.getShoppingCarParentAdapter();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.shoppingCartRecycle.setAdapter(viewModelShoppingCarParentAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.welsavo.zgy.ui.shopping.ShoppingCartActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
