/*
 * Binds the layout_ep_funr layout, whose RelativeLayout root holds a CusRecyclerView and a
 * subtitle TextView. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and hand the root to bind. bind resolves both children by id, throws naming the
 * first missing id, and otherwise builds the binding. The root can be reached twice: through
 * getRoot and through the public rlErpContainer field.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusRecyclerView;

/**
 * <p>
 * description: Erp 标题和功能列表
 * </p>
 */
public final class LayoutEpFunrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CusRecyclerView crvChild;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlErpContainer;

  @NonNull
  public final TextView tvSubtitle;

  private LayoutEpFunrBinding(@NonNull RelativeLayout rootView,
      @NonNull CusRecyclerView crvChild, @NonNull RelativeLayout rlErpContainer,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.crvChild = crvChild;
    this.rlErpContainer = rlErpContainer;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpFunrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpFunrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself, never parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.layout_ep_funr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpFunrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.crv_child;
      CusRecyclerView crvChild = ViewBindings.findChildViewById(rootView, id);
      if (crvChild == null) {
        break missingId;
      }

      // Taken from the root view itself rather than by id lookup, so it needs no null check and
      // can never be reported as missing.
      RelativeLayout rlErpContainer = (RelativeLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new LayoutEpFunrBinding((RelativeLayout) rootView, crvChild, rlErpContainer,
          tvSubtitle);
    }
    // Runs only after a break. For example, a layout without crv_child reports that id even if
    // tv_subtitle is missing too, since crv_child is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
