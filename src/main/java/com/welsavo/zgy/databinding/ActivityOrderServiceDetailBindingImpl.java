/*
 * Binds the order service detail layout to two variables, an activity and a view model, and gives
 * each of two recycler views an adapter read from one of them. The constructor maps the layout's
 * views into 39 slots, passes them to the superclass and calls invalidateAll, so the first pass
 * binds everything. Each setter records its change as a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits, and only reassigns an
 * adapter when the bit for its source, or the invalidate bit, is set.
 */
package com.welsavo.zgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;
import com.welsavo.zgy.repository.order.OrderSpuEntity;
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity;
import com.welsavo.zgy.viewMode.OrderDetailViewModel;

public class ActivityOrderServiceDetailBindingImpl extends ActivityOrderServiceDetailBinding  {

    /**
     * No layouts are included in this one, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not in the map;
        // they hold the root and the two recycler views, which are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refundRoot, 4);
        sViewsWithIds.put(R.id.refundAmountText, 5);
        sViewsWithIds.put(R.id.refundTypeValue, 6);
        sViewsWithIds.put(R.id.refundWayValue, 7);
        sViewsWithIds.put(R.id.refundTimeValue, 8);
        sViewsWithIds.put(R.id.orderBusinessIcon, 9);
        sViewsWithIds.put(R.id.orderBusinessName, 10);
        sViewsWithIds.put(R.id.orderCompaniesImage, 11);
        sViewsWithIds.put(R.id.orderStateText, 12);
        sViewsWithIds.put(R.id.orderOperatingStateRoot, 13);
        sViewsWithIds.put(R.id.btnOrderCancel, 14);
        sViewsWithIds.put(R.id.btnOrderPayment, 15);
        sViewsWithIds.put(R.id.tvRefundAmountRoot, 16);
        sViewsWithIds.put(R.id.tvRefundAmount, 17);
        sViewsWithIds.put(R.id.tvPayableAmountRoot, 18);
        sViewsWithIds.put(R.id.tvPayableAmount, 19);
        sViewsWithIds.put(R.id.tvResidualAmountRoot, 20);
        sViewsWithIds.put(R.id.tvResidualAmount, 21);
        sViewsWithIds.put(R.id.orderNoText, 22);
        sViewsWithIds.put(R.id.orderNoCopy, 23);
        sViewsWithIds.put(R.id.orderHideInfoRoot, 24);
        sViewsWithIds.put(R.id.tvOrderPayTime, 25);
        sViewsWithIds.put(R.id.tvOrderConfirmTime, 26);
        sViewsWithIds.put(R.id.tvOrderPayWay, 27);
        sViewsWithIds.put(R.id.tvOrderBuyWay, 28);
        sViewsWithIds.put(R.id.lookAllOrderInfoRoot, 29);
        sViewsWithIds.put(R.id.tvLookAllOrderInfo, 30);
        sViewsWithIds.put(R.id.ivLookAllInfo, 31);
        sViewsWithIds.put(R.id.storeMoreRoot, 32);
        sViewsWithIds.put(R.id.storeContentRoot, 33);
        sViewsWithIds.put(R.id.tvStoreNearest, 34);
        sViewsWithIds.put(R.id.tvStoreName, 35);
        sViewsWithIds.put(R.id.tvStoreAddress, 36);
        sViewsWithIds.put(R.id.tvStoreLocation, 37);
        sViewsWithIds.put(R.id.orderQualityCommitmentImage, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Asks mapBindings for 39 slots, indices 0 through 38, which covers the highest index put into
     * sViewsWithIds.
     */
    public ActivityOrderServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityOrderServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields the binding watches, so no field
        // listeners are registered and onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (com.cytefen.baselibrary.components.CusRecyclerView) bindings[2]
            , (com.welsavo.zgy.widget.CustomAmountTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (com.cytefen.baselibrary.components.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.welsavo.zgy.widget.CustomAmountTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.welsavo.zgy.widget.CustomAmountTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.welsavo.zgy.widget.CustomAmountTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDetailProductRecycle.setTag(null);
        this.productLikeRecycle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass assigns both adapters even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 2 alone. That
                // bit still triggers both branches of executeBindings, since 0x4 & 0x5 and 0x4 &
                // 0x6 are both non-zero.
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
        // Ids 1 and 4 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable; a value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.welsavo.zgy.ui.order.OrderServiceDetailActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.welsavo.zgy.viewMode.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OrderServiceDetailActivity Activity) {
        // The field is written outside the lock and only the dirty bit is set inside it. Bit 0x1
        // later selects the recommend adapter branch of executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a rebind rather than binding at once, so several setter calls in a row can be
        // handled in one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // Bit 0x2 selects only the product list branch. After setViewModel alone, dirtyFlags is
        // 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is 0x2, so only orderDetailProductRecycle gets a new
        // adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderServiceDetailActivity Activity = mActivity;
        OrderDetailViewModel ViewModel = mViewModel;
        com.welsavo.zgy.ui.home.adapter.RecommendAdapter activityRecommendAdapter = null;
        com.cytefen.baselibrary.base.BaseBindingAdapter<OrderSpuEntity, ItemOrderDetailsListBinding> viewModelOrderDetailsProductListAdapter = null;

        // Mask 0x5 is the activity bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null activity the adapter stays null, and setting a null adapter removes the
            // one the recycler view had.
            if (Activity != null) {
                // read Activity.recommendAdapter
                activityRecommendAdapter = Activity.getRecommendAdapter();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model the product list recycler view likewise gets a null adapter.
            if (ViewModel != null) {
                // read ViewModel.orderDetailsProductListAdapter
                viewModelOrderDetailsProductListAdapter = ViewModel.getOrderDetailsProductListAdapter();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.orderDetailProductRecycle.setAdapter(viewModelOrderDetailsProductListAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.productLikeRecycle.setAdapter(activityRecommendAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
