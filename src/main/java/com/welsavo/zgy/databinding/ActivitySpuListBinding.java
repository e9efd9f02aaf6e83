/*
 * Binds the views of the activity_spu_list layout to typed final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass the root to bind,
 * and a caller that already has an inflated root can call bind directly. bind looks up each
 * required child by id and builds the holder only when all are found. Otherwise it throws with the
 * name of the first id that is missing.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivitySpuListBinding implements ViewBinding {
  /**
   * Holds the same object as main, and getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRecyclerView crvRecommend;

  /**
   * This is the layout's root itself, not a child: bind assigns it by casting rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final CusRecyclerView rvSpu;

  @NonNull
  public final SmartRefreshLayout srlSpu;

  @NonNull
  public final Switch switchBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances come only from bind, after every view has been found and is non-null.
   */
  private ActivitySpuListBinding(@NonNull LinearLayout rootView,
      @NonNull CusRecyclerView crvRecommend, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlSort,
      @NonNull CusRecyclerView rvSpu, @NonNull SmartRefreshLayout srlSpu,
      @NonNull Switch switchBar, @NonNull TitleBar titleBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvRecommend, @NonNull TextView tvSmart, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.crvRecommend = crvRecommend;
    this.main = main;
    this.rlRecommend = rlRecommend;
    this.rlSort = rlSort;
    this.rvSpu = rvSpu;
    this.srlSpu = srlSpu;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvRecommend = tvRecommend;
    this.tvSmart = tvSmart;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies the root's
    // layout params, and inflate returns the layout's own root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_spu_list, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. Lookups run in a fixed order, so if both rl_sort and tv_empty are
    // absent, only rl_sort is reported.
    missingId: {
      id = R.id.crv_recommend;
      CusRecyclerView crvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (crvRecommend == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rv_spu;
      CusRecyclerView rvSpu = ViewBindings.findChildViewById(rootView, id);
      if (rvSpu == null) {
        break missingId;
      }

      id = R.id.srl_spu;
      SmartRefreshLayout srlSpu = ViewBindings.findChildViewById(rootView, id);
      if (srlSpu == null) {
        break missingId;
      }

      id = R.id.switch_bar;
      Switch switchBar = ViewBindings.findChildViewById(rootView, id);
      if (switchBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded, and rootView is passed both as the root and as
      // main.
      return new ActivitySpuListBinding((LinearLayout) rootView, crvRecommend, main, rlRecommend,
          rlSort, rvSpu, srlSpu, switchBar, titleBar, tvEmpty, tvRecommend, tvSmart, tvSort);
    }
    // getResourceName turns the int id back into its full resource name, so the message names the
    // missing id, such as tv_sort, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
