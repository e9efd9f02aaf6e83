/*
 * Concrete binding for fragment_order_type. It locates the views, records which inputs changed as
 * bits in mDirtyFlags, and pushes the view model's adapter into the RecyclerView when a rebind
 * runs. The setters and invalidateAll set bits under the instance lock and request a rebind.
 * executeBindings later copies and clears that mask under the same lock, then works on the views
 * outside it. Only the view model feeds a binding; the fragment reference is stored but nothing
 * here reads it.
 */
package com.welsavo.zgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;

public class FragmentOrderTypeBindingImpl extends FragmentOrderTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderTypeSmart, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the bound views, now that the references are
        // held.
        this.mboundView0.setTag(null);
        this.orderTypeRecycle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass assigns the adapter even when no view model has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already forces everything to rebind.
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
        // Id 3 maps to the fragment and id 4 to the view model. Any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setFragment((com.welsavo.zgy.ui.order.OrderTypeFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.welsavo.zgy.viewMode.OrderTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welsavo.zgy.ui.order.OrderTypeFragment Fragment) {
        // Only stores the fragment; no dirty bit is set and no rebind is requested, because
        // executeBindings does not read it.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.welsavo.zgy.viewMode.OrderTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty before notifying listeners with id 4, the same id
            // setVariable maps to the view model.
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
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsavo.zgy.viewMode.OrderTypeViewModel viewModel = mViewModel;
        com.cytefen.baselibrary.base.BaseBindingAdapter orderTypeListAdapter = null;

        // 0x6 covers 0x2 and 0x4. After setViewModel the mask is 0x2, and 0x2 & 0x6 = 2, so the
        // adapter is read; after invalidateAll, 0x4 & 0x6 = 4 does the same.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOrderTypeListAdapter()
                    orderTypeListAdapter = viewModel.getOrderTypeListAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves orderTypeListAdapter null, which clears the RecyclerView's
            // adapter.
            this.orderTypeRecycle.setAdapter(orderTypeListAdapter);
        }
    }
    // 0x2: viewModel changed, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
