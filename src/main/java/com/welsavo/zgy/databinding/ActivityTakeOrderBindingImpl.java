/*
 * Concrete binding for the activity_take_order layout. It locates the views, keeps a bit set of
 * dirty flags, and on each rebind puts the view model's order-confirmation adapter into the
 * RecyclerView. The setters mark flags under the object's lock and request a rebind.
 * executeBindings later copies and clears those flags, then does only the work they select. Only a
 * new view model or a full invalidate leads to a view update; the activity variable is stored but
 * never read here.
 */
package com.welsavo.zgy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;

/**
 * Dirty flag bits: 0x1 activity, 0x2 view model, 0x4 full invalidate. Only the last two ever get
 * set.
 */
public class ActivityTakeOrderBindingImpl extends ActivityTakeOrderBinding {

    /**
     * No included layouts, so null is passed to mapBindings for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 (the root) and 1 (the RecyclerView)
     * have no entry here; they are found by tag because they take part in binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 2 to 22, which together with slots 0 and 1 fill the 23-element
        // array that mapBindings creates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.orderBusinessIcon, 5);
        sViewsWithIds.put(R.id.orderBusinessName, 6);
        sViewsWithIds.put(R.id.tv_total_amount, 7);
        sViewsWithIds.put(R.id.hasBuyUseRoot, 8);
        sViewsWithIds.put(R.id.bugUserRg, 9);
        sViewsWithIds.put(R.id.rbPersonal, 10);
        sViewsWithIds.put(R.id.rbErp, 11);
        sViewsWithIds.put(R.id.bindErpRoot, 12);
        sViewsWithIds.put(R.id.erpDownImage, 13);
        sViewsWithIds.put(R.id.erpBugText, 14);
        sViewsWithIds.put(R.id.noBindErpRoot, 15);
        sViewsWithIds.put(R.id.noBuyUseRoot, 16);
        sViewsWithIds.put(R.id.noBuyUseTitle, 17);
        sViewsWithIds.put(R.id.noBuyUseTextInfo, 18);
        sViewsWithIds.put(R.id.rgPaymentMethod, 19);
        sViewsWithIds.put(R.id.rbWechat, 20);
        sViewsWithIds.put(R.id.noWeChatRoot, 21);
        sViewsWithIds.put(R.id.rbZfb, 22);
    }

    public ActivityTakeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by slot; the private
        // constructor then casts each slot to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTakeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[19]
            , (com.cytefen.baselibrary.components.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these two views, so that later lookups
        // by tag and app code do not see them.
        this.crvTakeOrder.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The field initializer's all-ones value is replaced with 0x4
        // before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes the 0x6 mask in
                // executeBindings, so every binding step reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-ones value if it has not been replaced
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setActivitys and 4 to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable.
        if (2 == variableId) {
            setActivitys((com.welsavo.zgy.ui.shopping.OrderConfirmationActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.welsavo.zgy.viewMode.OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested, so swapping the
     * activity never changes the views.
     */
    public void setActivitys(@Nullable com.welsavo.zgy.ui.shopping.OrderConfirmationActivity Activitys) {
        this.mActivitys = Activitys;
    }
    public void setViewModel(@Nullable com.welsavo.zgy.viewMode.OrderConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
            synchronized(this) {
                // OR keeps bits that are already pending; for example, 0x4 from invalidateAll
                // becomes 0x6, and the next executeBindings handles both in one pass.
                mDirtyFlags |= 0x2L;
            }
            // Notifies with the same id that setVariable uses for the view model, so
            // property-change callbacks registered on this binding see the update.
            notifyPropertyChanged(4);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a flag set during
            // this method is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welsavo.zgy.viewMode.OrderConfirmationViewModel viewModel = mViewModel;
        com.cytefen.baselibrary.base.BaseBindingAdapter viewModelOrderConfirmationSpuAdapter = null;

        // 0x6 selects a view-model change (0x2) or a full invalidate (0x4); a change to the
        // activity alone (0x1) would match neither.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the adapter stays null and the RecyclerView's adapter is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.orderConfirmationSpuAdapter
                    viewModelOrderConfirmationSpuAdapter = viewModel.getOrderConfirmationSpuAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Replaces the adapter on every qualifying pass, even if the view model returns the
            // same adapter instance again.
            this.crvTakeOrder.setAdapter(viewModelOrderConfirmationSpuAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activitys
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
