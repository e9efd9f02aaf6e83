/*
 * Binds the SPU list item layout, a RelativeLayout root with one ImageView and five TextViews, and
 * exposes them as final fields. inflate builds the tree and hands it to bind. bind finds each
 * child in a fixed order and only then calls the private constructor, so a returned binding never
 * holds a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutSpuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSpuAmount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUnits;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LayoutSpuListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPayType, @NonNull TextView tvPosition, @NonNull TextView tvSpuAmount,
      @NonNull TextView tvSubtitle, @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPayType = tvPayType;
    this.tvPosition = tvPosition;
    this.tvSpuAmount = tvSpuAmount;
    this.tvSubtitle = tvSubtitle;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind gets the item's own root and the
    // parent only shapes its layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_spu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpuListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order iv_icon, tv_pay_type, tv_position, tv_spu_amount, tv_subtitle,
      // tv_units. id is reassigned before each, so if several are absent the exception reports
      // only the first, e.g. tv_position when it and tv_units are both missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_spu_amount;
      TextView tvSpuAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuAmount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutSpuListItemBinding((RelativeLayout) rootView, ivIcon, tvPayType, tvPosition,
          tvSpuAmount, tvSubtitle, tvUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
