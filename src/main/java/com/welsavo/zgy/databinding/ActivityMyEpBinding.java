/*
 * Holds typed references to the views of the activity_my_ep layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind can also be called directly on a tree that is already inflated. It finds each required
 * child by id and passes them all to the private constructor in one step. The root must be a
 * ConstraintLayout, and it also serves as the main field. All fields are final, so a binding
 * always reflects the tree it was built from and must be recreated for a newly inflated tree.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityMyEpBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as main, so both names
   * refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusRecyclerView crvBrief;

  @NonNull
  public final CusRecyclerView crvServe;

  @NonNull
  public final ConstraintLayout cslServe;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final RelativeLayout llExperience;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCheckStore;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ConstraintLayout vslVip;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityMyEpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusRecyclerView crvBrief, @NonNull CusRecyclerView crvServe,
      @NonNull ConstraintLayout cslServe, @NonNull ImageView ivHolder, @NonNull ImageView ivMember,
      @NonNull RelativeLayout llExperience, @NonNull ConstraintLayout main,
      @NonNull TitleBar titleBar, @NonNull TextView tvBrief, @NonNull TextView tvCheckStore,
      @NonNull TextView tvCompany, @NonNull TextView tvExperience, @NonNull TextView tvInterests,
      @NonNull TextView tvServe, @NonNull TextView tvTax, @NonNull TextView tvYear,
      @NonNull ConstraintLayout vslVip) {
    this.rootView = rootView;
    this.crvBrief = crvBrief;
    this.crvServe = crvServe;
    this.cslServe = cslServe;
    this.ivHolder = ivHolder;
    this.ivMember = ivMember;
    this.llExperience = llExperience;
    this.main = main;
    this.titleBar = titleBar;
    this.tvBrief = tvBrief;
    this.tvCheckStore = tvCheckStore;
    this.tvCompany = tvCompany;
    this.tvExperience = tvExperience;
    this.tvInterests = tvInterests;
    this.tvServe = tvServe;
    this.tvTax = tvTax;
    this.tvYear = tvYear;
    this.vslVip = vslVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards. Passing the
    // parent still lets the root's layout attributes be turned into LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_my_ep, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so bind sees the same tree whether or not the root was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyEpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves this block with id still holding the lookup that failed, skipping
    // construction and falling through to the error below.
    missingId: {
      id = R.id.crv_brief;
      // findChildViewById searches beneath rootView for the id, and a null result means no such
      // view exists in the inflated tree.
      CusRecyclerView crvBrief = ViewBindings.findChildViewById(rootView, id);
      if (crvBrief == null) {
        break missingId;
      }

      id = R.id.crv_serve;
      CusRecyclerView crvServe = ViewBindings.findChildViewById(rootView, id);
      if (crvServe == null) {
        break missingId;
      }

      id = R.id.csl_serve;
      ConstraintLayout cslServe = ViewBindings.findChildViewById(rootView, id);
      if (cslServe == null) {
        break missingId;
      }

      id = R.id.iv_holder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      RelativeLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_check_store;
      TextView tvCheckStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStore == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_interests;
      TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vsl_vip;
      ConstraintLayout vslVip = ViewBindings.findChildViewById(rootView, id);
      if (vslVip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view. rootView is passed twice, once as
      // the root and once as main.
      return new ActivityMyEpBinding((ConstraintLayout) rootView, crvBrief, crvServe, cslServe,
          ivHolder, ivMember, llExperience, main, titleBar, tvBrief, tvCheckStore, tvCompany,
          tvExperience, tvInterests, tvServe, tvTax, tvYear, vslVip);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.welsavo.zgy:id/tv_tax when the tv_tax lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so only the first absent view in the order above is
    // reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
