/*
 * Holds typed references to the views of the activity_ep_manger layout, so callers need no lookups
 * of their own. Callers get an instance from inflate, which builds R.layout.activity_ep_manger and
 * passes the root to bind, or by calling bind on a root that is already inflated. bind either
 * returns an instance with every field set or throws, so every public field is non-null once an
 * instance exists.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusPullRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityEpMangerBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; the main field points at the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckCheckAll;

  @NonNull
  public final CusPullRecyclerView cprvManger;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddErp;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityEpMangerBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckCheckAll,
      @NonNull CusPullRecyclerView cprvManger, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBar titleBar, @NonNull TextView tvAddErp,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ckCheckAll = ckCheckAll;
    this.cprvManger = cprvManger;
    this.main = main;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvAddErp = tvAddErp;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and parent only supplies layout params here.
    // Attaching happens below and only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_ep_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpMangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this fixed order, and id always holds the one being checked. If
      // ck_check_all and tv_unbind were both absent, the exception would name ck_check_all.
      id = R.id.ck_check_all;
      CheckBox ckCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ckCheckAll == null) {
        break missingId;
      }

      id = R.id.cprv_manger;
      CusPullRecyclerView cprvManger = ViewBindings.findChildViewById(rootView, id);
      if (cprvManger == null) {
        break missingId;
      }

      // The root itself serves as main, so there is no lookup or null check. A root that is not a
      // RelativeLayout fails here with ClassCastException instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_erp;
      TextView tvAddErp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddErp == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ActivityEpMangerBinding((RelativeLayout) rootView, ckCheckAll, cprvManger, main,
          rlBottom, titleBar, tvAddErp, tvUnbind);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
