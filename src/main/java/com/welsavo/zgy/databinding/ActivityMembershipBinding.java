/*
 * Defines the abstract data-binding class for the membership layout: it holds typed references to
 * the layout's views and one bindable variable, a MembershipActivity. The concrete subclass fills
 * the view fields through the protected constructor and implements setActivity. Every inflate and
 * bind overload that takes no component falls through to the matching deprecated one with the
 * default binding component. Those delegate to ViewDataBinding's static helpers, which inflate or
 * wrap the activity_membership layout and return the binding created for it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsavo.zgy.R;
import com.welsavo.zgy.ui.personal.MembershipActivity;

/**
 * Abstract because setting the variable and running bindings are left to the generated subclass;
 * callers work with this type.
 */
public abstract class ActivityMembershipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analysisReportRoot;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayout intelligentBodyRoot;

  @NonNull
  public final LinearLayout intelligentToolRoot;

  @NonNull
  public final ImageView ivAnalysisReport;

  @NonNull
  public final ImageView ivIntelligentBody;

  @NonNull
  public final ImageView ivIntelligentTool;

  @NonNull
  public final ImageView ivMembershipContent;

  @NonNull
  public final ImageView ivPersonalVip;

  @NonNull
  public final ImageView ivRequiredCourse;

  @NonNull
  public final LinearLayout membershipTopRoot;

  @NonNull
  public final RelativeLayout noVipRoot;

  @NonNull
  public final LinearLayout requiredCourseRoot;

  @NonNull
  public final ImageView tabAnalysisReport;

  @NonNull
  public final ImageView tabIntelligentTool;

  @NonNull
  public final ImageView tabRequiredCourse;

  @NonNull
  public final ImageView tbIntelligentBody;

  @NonNull
  public final TextView tvAnalysisReport;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvImmediateRenewal;

  @NonNull
  public final TextView tvIntelligentBody;

  @NonNull
  public final TextView tvIntelligentTool;

  @NonNull
  public final TextView tvRequiredCourse;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RelativeLayout userAvatarRoot;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userVipTime;

  @NonNull
  public final RelativeLayout vipRoot;

  /**
   * Holds the activity handed to setActivity; getActivity reads it, and the subclass reads it when
   * a bound view is clicked.
   */
  @Bindable
  protected MembershipActivity mActivity;

  /**
   * The view arguments arrive already resolved and cast by the subclass; this constructor only
   * stores them, and _localFieldCount tells the superclass how many observable fields the subclass
   * tracks.
   */
  protected ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout analysisReportRoot, NestedScrollView contentScroll,
      LinearLayout intelligentBodyRoot, LinearLayout intelligentToolRoot, ImageView ivAnalysisReport,
      ImageView ivIntelligentBody, ImageView ivIntelligentTool, ImageView ivMembershipContent,
      ImageView ivPersonalVip, ImageView ivRequiredCourse, LinearLayout membershipTopRoot,
      RelativeLayout noVipRoot, LinearLayout requiredCourseRoot, ImageView tabAnalysisReport,
      ImageView tabIntelligentTool, ImageView tabRequiredCourse, ImageView tbIntelligentBody,
      TextView tvAnalysisReport, TextView tvContactCustomer, TextView tvImmediateRenewal,
      TextView tvIntelligentBody, TextView tvIntelligentTool, TextView tvRequiredCourse,
      ImageView userAvatar, RelativeLayout userAvatarRoot, TextView userName, TextView userVipTime,
      RelativeLayout vipRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisReportRoot = analysisReportRoot;
    this.contentScroll = contentScroll;
    this.intelligentBodyRoot = intelligentBodyRoot;
    this.intelligentToolRoot = intelligentToolRoot;
    this.ivAnalysisReport = ivAnalysisReport;
    this.ivIntelligentBody = ivIntelligentBody;
    this.ivIntelligentTool = ivIntelligentTool;
    this.ivMembershipContent = ivMembershipContent;
    this.ivPersonalVip = ivPersonalVip;
    this.ivRequiredCourse = ivRequiredCourse;
    this.membershipTopRoot = membershipTopRoot;
    this.noVipRoot = noVipRoot;
    this.requiredCourseRoot = requiredCourseRoot;
    this.tabAnalysisReport = tabAnalysisReport;
    this.tabIntelligentTool = tabIntelligentTool;
    this.tabRequiredCourse = tabRequiredCourse;
    this.tbIntelligentBody = tbIntelligentBody;
    this.tvAnalysisReport = tvAnalysisReport;
    this.tvContactCustomer = tvContactCustomer;
    this.tvImmediateRenewal = tvImmediateRenewal;
    this.tvIntelligentBody = tvIntelligentBody;
    this.tvIntelligentTool = tvIntelligentTool;
    this.tvRequiredCourse = tvRequiredCourse;
    this.userAvatar = userAvatar;
    this.userAvatarRoot = userAvatarRoot;
    this.userName = userName;
    this.userVipTime = userVipTime;
    this.vipRoot = vipRoot;
  }

  /**
   * Abstract so the subclass can both store the activity and mark it dirty for the next binding
   * pass.
   */
  public abstract void setActivity(@Nullable MembershipActivity activity);

  @Nullable
  public MembershipActivity getActivity() {
    // Null until setActivity has been called, or after it has been called with null.
    return mActivity;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null if none was set, so most callers never
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_membership and returns the binding class created for that
    // layout, which is why the result can be typed as this abstract class.
    return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater, R.layout.activity_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view is returned detached; the caller
    // must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater, R.layout.activity_membership, null, false, component);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View view) {
    // Wraps an already inflated view, for example one from setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from activity_membership; the layout ID tells the
    // library which binding class to build.
    return (ActivityMembershipBinding)bind(component, view, R.layout.activity_membership);
  }
}
