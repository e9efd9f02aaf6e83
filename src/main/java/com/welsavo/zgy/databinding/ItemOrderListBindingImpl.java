/*
 * Concrete data binding for item_order_list with no variables or expressions, so it only wires
 * views and keeps the rebind bookkeeping. sViewsWithIds maps each view id to a slot from 1 to 9,
 * and mapBindings fills an array of 10 entries with slot 0 as the root. The private constructor
 * hands those slots to ItemOrderListBinding. mDirtyFlags, accessed inside synchronized(this),
 * marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.welsavo.zgy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderBusinessIcon, 1);
        sViewsWithIds.put(R.id.orderBusinessName, 2);
        sViewsWithIds.put(R.id.orderCompaniesImage, 3);
        sViewsWithIds.put(R.id.orderStateText, 4);
        sViewsWithIds.put(R.id.orderChildRecycle, 5);
        sViewsWithIds.put(R.id.orderOperatingStateRoot, 6);
        sViewsWithIds.put(R.id.btnOrderCancel, 7);
        sViewsWithIds.put(R.id.btnOrderRenew, 8);
        sViewsWithIds.put(R.id.btnOrderPayment, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for slots 0 through 9; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, e.g. btnOrderCancel in
        // slot 7 comes first; 0 local fields means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and calling setRootTag stores this binding on the root so the library
        // can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the all-ones starting value with the single invalidate flag, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so binding only resets the flags that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
