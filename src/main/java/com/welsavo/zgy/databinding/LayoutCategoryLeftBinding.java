/*
 * Binds the left category layout: two images, a level text, and the root FrameLayout, which is
 * exposed twice, as getRoot and as llLevelBg. bind searches iv_bg, iv_pig_bg and tv_level in that
 * order and fails on the first absent; llLevelBg needs no lookup because it is the root itself.
 * inflate feeds its freshly built tree into bind.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutCategoryLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPigBg;

  /**
   * Holds the same object as rootView, so changes made through it, such as background or padding,
   * apply to the whole layout.
   */
  @NonNull
  public final FrameLayout llLevelBg;

  @NonNull
  public final TextView tvLevel;

  private LayoutCategoryLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivPigBg, @NonNull FrameLayout llLevelBg, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPigBg = ivPigBg;
    this.llLevelBg = llLevelBg;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pig_bg;
      ImageView ivPigBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPigBg == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not touched here and cannot name this view
      // in an error; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout llLevelBg = (FrameLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new LayoutCategoryLeftBinding((FrameLayout) rootView, ivBg, ivPigBg, llLevelBg,
          tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
