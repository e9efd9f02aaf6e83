/*
 * Binds the xpop_serve_area layout, a RelativeLayout root holding six required child views, among
 * them a RecyclerView and two TextViews. Callers get it from an inflate overload, which passes the
 * fresh root to bind, or by calling bind on a root they already have. bind fails with the resource
 * name of the first absent view, so a partly matching layout never yields a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopServeAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlXpopTitle;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView tvServeArea;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after each child has been found, which is how the NonNull promises on
   * the public fields hold.
   */
  private XpopServeAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlXpopTitle,
      @NonNull RecyclerView rvArea, @NonNull TextView tvServeArea, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llBottom = llBottom;
    this.rlXpopTitle = rlXpopTitle;
    this.rvArea = rvArea;
    this.tvServeArea = tvServeArea;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopServeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopServeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params but not attached to, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.xpop_serve_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopServeAreaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the listed order and stop at the first null. Example: if ll_bottom and
    // tv_submit are both missing, only ll_bottom is reported, because the search never reaches
    // tv_submit.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_xpop_title;
      RelativeLayout rlXpopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlXpopTitle == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.tv_serve_area;
      TextView tvServeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServeArea == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root's own type; a different root class
      // throws ClassCastException here.
      return new XpopServeAreaBinding((RelativeLayout) rootView, ivDelete, llBottom, rlXpopTitle,
          rvArea, tvServeArea, tvSubmit);
    }
    // id still holds the constant set just before the failed lookup, so the message names that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
