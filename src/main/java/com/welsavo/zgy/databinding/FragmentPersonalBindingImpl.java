/*
 * Concrete binding for fragment_personal. It resolves all twenty-seven slots of the inflated tree,
 * passes the named views up to FragmentPersonalBinding, and keeps the order list's adapter in step
 * with the view model. Changes are recorded as bits in mDirtyFlags under the instance lock, and
 * executeBindings acts on them later: it takes and clears the mask, then touches the views.
 * setVariable is the generic entry point that routes an id to the matching typed setter. The
 * fragment is stored but no binding here reads it, so only the view model can change what is
 * shown.
 */
package com.welsavo.zgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_personal_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_shopping_cart, 4);
        sViewsWithIds.put(R.id.iv_set, 5);
        sViewsWithIds.put(R.id.rl_login_info, 6);
        sViewsWithIds.put(R.id.ll_login, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.tv_personal_name, 9);
        sViewsWithIds.put(R.id.tv_personal_pig_numb, 10);
        sViewsWithIds.put(R.id.tv_personal_enterprise_location, 11);
        sViewsWithIds.put(R.id.tv_quick_login, 12);
        sViewsWithIds.put(R.id.MyBusinessRoot, 13);
        sViewsWithIds.put(R.id.iv_my_business, 14);
        sViewsWithIds.put(R.id.myModelRoot, 15);
        sViewsWithIds.put(R.id.iv_my_model, 16);
        sViewsWithIds.put(R.id.allOrderRoot, 17);
        sViewsWithIds.put(R.id.orderBannerView, 18);
        sViewsWithIds.put(R.id.iv_ad_undertaking, 19);
        sViewsWithIds.put(R.id.iv_ad_corporate, 20);
        sViewsWithIds.put(R.id.iv_ad_join, 21);
        sViewsWithIds.put(R.id.ll_add_erp, 22);
        sViewsWithIds.put(R.id.iv_add, 23);
        sViewsWithIds.put(R.id.tv_add, 24);
        sViewsWithIds.put(R.id.ll_store_inquiry, 25);
        sViewsWithIds.put(R.id.ll_enterprise_tool, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indices 0 to 26, one for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass parameter list. For example, the first
        // argument, MyBusinessRoot, comes from slot 13, and ivAvatar from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.welsavo.zgy.components.home.OrderBannerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate slots 0 and 1 are cleared once the references are held.
        this.rvPersonalOrder.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the adapter is assigned, or cleared, even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the 0x4 bit alone forces every binding to
                // rerun.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the fragment and 4 the view model, the same mapping the order-type
        // binding uses. Unknown ids return false and leave all state unchanged.
        if (3 == variableId) {
            setFragment((com.welsavo.zgy.ui.home.fragment.PersonalFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.welsavo.zgy.viewMode.PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welsavo.zgy.ui.home.fragment.PersonalFragment Fragment) {
        // Stored without a dirty bit or a rebind request, because executeBindings does not read
        // mFragment.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.welsavo.zgy.viewMode.PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty, then notifies listeners of id 4 and schedules a rebind.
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
            // Copy then zero under the lock. A setter that runs during the pass sets a new bit and
            // schedules another pass, rather than having its bit cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsavo.zgy.viewMode.PersonalViewModel viewModel = mViewModel;
        com.cytefen.baselibrary.base.BaseBindingAdapter personalOrderAdapter = null;

        // 0x6 is 0x2 | 0x4, so either a new view model or a full invalidation reads the adapter. A
        // mask of 0 skips both blocks and leaves the RecyclerView as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPersonalOrderAdapter()
                    personalOrderAdapter = viewModel.getPersonalOrderAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the adapter is null, which removes any adapter set by an earlier
            // pass.
            this.rvPersonalOrder.setAdapter(personalOrderAdapter);
        }
    }
    // 0x2: viewModel changed, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
