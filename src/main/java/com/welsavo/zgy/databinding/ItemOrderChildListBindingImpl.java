/*
 * Concrete binding for item_order_child_list that wires every view with an id into the fields
 * declared by ItemOrderChildListBinding. mapBindings walks the root once and puts each view into a
 * 20-slot array. Slot 0 holds the root, and slots 1 to 19 follow the id-to-index table built in
 * the static block. The constructor then passes those slots to the parent class by position. No
 * data is ever written to the views. The only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports.
 */
package com.welsavo.zgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;

public class ItemOrderChildListBindingImpl extends ItemOrderChildListBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. For example, R.id.btnOrderPayAgain maps to
        // 18, so bindings[18] becomes btnOrderPayAgain in the constructor. Values must stay
        // distinct and between 1 and 19, since slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderImage, 1);
        sViewsWithIds.put(R.id.orderName, 2);
        sViewsWithIds.put(R.id.orderContentRoot, 3);
        sViewsWithIds.put(R.id.orderServiceRoot, 4);
        sViewsWithIds.put(R.id.orderServiceProgress, 5);
        sViewsWithIds.put(R.id.orderServiceText, 6);
        sViewsWithIds.put(R.id.orderServiceDataRoot, 7);
        sViewsWithIds.put(R.id.orderServiceDataText, 8);
        sViewsWithIds.put(R.id.orderTimeRoot, 9);
        sViewsWithIds.put(R.id.orderTimeText, 10);
        sViewsWithIds.put(R.id.orderCancelTimeRoot, 11);
        sViewsWithIds.put(R.id.orderCancelTimeText, 12);
        sViewsWithIds.put(R.id.orderAmountRoot, 13);
        sViewsWithIds.put(R.id.orderAmountText, 14);
        sViewsWithIds.put(R.id.orderNumText, 15);
        sViewsWithIds.put(R.id.orderBalanceRoot, 16);
        sViewsWithIds.put(R.id.orderBalanceNumText, 17);
        sViewsWithIds.put(R.id.btnOrderPayAgain, 18);
        sViewsWithIds.put(R.id.orderBottomLine, 19);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root's slot 0 plus the 19 mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemOrderChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means there are no local observable fields. Each cast uses the slot assigned in
        // sViewsWithIds, so any edit to that table needs a matching edit to these indexes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.welsavo.zgy.widget.CustomAmountTextView) bindings[14]
            , (com.welsavo.zgy.widget.CustomAmountTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then links this binding to the root view so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags uses this lock, so a rebind request and its
        // execution see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 1 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every id is reported as set, and nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered here, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view property is written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
