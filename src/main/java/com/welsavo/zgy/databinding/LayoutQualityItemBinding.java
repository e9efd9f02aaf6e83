/*
 * Wraps an inflated quality-item row so callers reach its arrow image, three text views and its
 * root through fields instead of repeated lookups. Either inflate overload builds the tree from
 * the layout resource and hands it to bind. bind finds each required child by id and only then
 * constructs the holder. All references are final and set once.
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

public final class LayoutQualityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Same view as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout orderRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue1;

  private LayoutQualityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull RelativeLayout orderRoot, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.orderRoot = orderRoot;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout params;
    // attachment is left to the check below, which throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.layout_quality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQualityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so only the first
    // missing child in lookup order is reported.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      RelativeLayout orderRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      return new LayoutQualityItemBinding((RelativeLayout) rootView, ivArrowRight, orderRoot, tvName,
          tvTip, tvValue1);
    }
    // For example, a missing tv_tip gives a message ending in the package-qualified name, in the
    // form package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
