/*
 * Concrete binding for activity_order_list that wires one click handler: tapping the back image
 * calls finish on the bound activity. The constructor collects the layout's views into an array
 * through mapBindings and hands them to the parent constructor by index. A bit mask in mDirtyFlags
 * records what changed: 0x1 for the activity variable and 0x2 for a full refresh. executeBindings
 * drains the mask under the object lock and reapplies the click listener only when 0x2 is set. The
 * click path reads mActivity at tap time, so a newly set activity is used on the next tap without
 * any rebind.
 */
package com.welsavo.zgy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsavo.zgy.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding implements com.welsavo.zgy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (the root) and 1 (the back image)
        // are not listed here and are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchRoot, 2);
        sViewsWithIds.put(R.id.orderSearchEdit, 3);
        sViewsWithIds.put(R.id.screenOrderRoot, 4);
        sViewsWithIds.put(R.id.ivScreenOrder, 5);
        sViewsWithIds.put(R.id.tvScreenOrder, 6);
        sViewsWithIds.put(R.id.orderTab, 7);
        sViewsWithIds.put(R.id.orderViewPager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 to 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.flyco.tablayout.CommonTabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.orderBackImage.setTag(null);
        // Records this binding on the root view so the data-binding framework can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welsavo.zgy.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees every view field assigned and sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, replacing any pending 0x1 bit; 0x2 alone is enough
                // because it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the activity variable, matching notifyPropertyChanged(1) in setActivity. Any
        // other id returns false.
        if (1 == variableId) {
            setActivity((com.welsavo.zgy.ui.order.OrderListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welsavo.zgy.ui.order.OrderListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The next executeBindings clears this bit. The listener is reapplied only for 0x2,
            // and clicks read mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (count 0), so this always returns false and no
        // field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags set by another thread after this point
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsavo.zgy.ui.order.OrderListActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.orderBackImage.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.welsavo.zgy.ui.order.OrderListActivity activity = mActivity;



        // Checked at click time, so with no activity set the tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }

}
