/*
 * Concrete binding for the membership layout. It finds the layout's views once, by their slots in
 * a 30-entry array, and hands them to the abstract superclass. Two dirty bits decide what
 * executeBindings does: bit 0x1 is set when the activity variable changes, and bit 0x2 is set by
 * invalidateAll. Only 0x2 makes executeBindings attach the single click callback to the ImageView
 * in slot 1. When that view is clicked, the callback reads the current activity and finishes it.
 */
package com.welsavo.zgy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;
import com.welsavo.zgy.generated.callback.OnClickListener;

public class ActivityMembershipBindingImpl extends ActivityMembershipBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; for example, analysisReportRoot goes to
     * slot 20 and ivMembershipContent to slot 29. Slots 0 and 1 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.membershipTopRoot, 2);
        sViewsWithIds.put(R.id.noVipRoot, 3);
        sViewsWithIds.put(R.id.tvContactCustomer, 4);
        sViewsWithIds.put(R.id.vipRoot, 5);
        sViewsWithIds.put(R.id.userAvatarRoot, 6);
        sViewsWithIds.put(R.id.userAvatar, 7);
        sViewsWithIds.put(R.id.userName, 8);
        sViewsWithIds.put(R.id.userVipTime, 9);
        sViewsWithIds.put(R.id.ivPersonalVip, 10);
        sViewsWithIds.put(R.id.tvImmediateRenewal, 11);
        sViewsWithIds.put(R.id.intelligentBodyRoot, 12);
        sViewsWithIds.put(R.id.ivIntelligentBody, 13);
        sViewsWithIds.put(R.id.tvIntelligentBody, 14);
        sViewsWithIds.put(R.id.tbIntelligentBody, 15);
        sViewsWithIds.put(R.id.intelligentToolRoot, 16);
        sViewsWithIds.put(R.id.ivIntelligentTool, 17);
        sViewsWithIds.put(R.id.tvIntelligentTool, 18);
        sViewsWithIds.put(R.id.tabIntelligentTool, 19);
        sViewsWithIds.put(R.id.analysisReportRoot, 20);
        sViewsWithIds.put(R.id.ivAnalysisReport, 21);
        sViewsWithIds.put(R.id.tvAnalysisReport, 22);
        sViewsWithIds.put(R.id.tabAnalysisReport, 23);
        sViewsWithIds.put(R.id.requiredCourseRoot, 24);
        sViewsWithIds.put(R.id.ivRequiredCourse, 25);
        sViewsWithIds.put(R.id.tvRequiredCourse, 26);
        sViewsWithIds.put(R.id.tabRequiredCourse, 27);
        sViewsWithIds.put(R.id.contentScroll, 28);
        sViewsWithIds.put(R.id.ivMembershipContent, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The ImageView in slot 1, the only view that gets a listener; clicking it finishes the
     * activity.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root once and fills an array of 30 slots (0 to 29) using
     * sViewsWithIds, and the private constructor then reads it.
     */
    public ActivityMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is cast from the slot listed in sViewsWithIds, so the slot numbers
     * there and the casts here must stay in step. The 0 means there are no observable local
     * fields.
     */
    private ActivityMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the two bound views removes the markers left for mapping, so they
        // cannot be mistaken for binding markers later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after the OnClickListener callback with id 1 has been created, so the first binding
        // pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value of mDirtyFlags becomes
                // exactly the 0x2 bit, the one executeBindings checks before attaching the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setActivity or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one this binding accepts; any other ID leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setActivity((com.welsavo.zgy.ui.personal.MembershipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welsavo.zgy.ui.personal.MembershipActivity Activity) {
        // Stored before the dirty bit is set, so a binding pass that sees the bit also sees the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; the 0x1 bit it consumes makes no view change there, because
        // the click handler reads mActivity at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setActivity call during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsavo.zgy.ui.personal.MembershipActivity activity = mActivity;
        // The listener reads mActivity when clicked, so it only needs attaching once and again
        // after invalidateAll, not on each activity change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welsavo.zgy.ui.personal.MembershipActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // A click that comes before setActivity, or after it was set to null, does nothing.
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
