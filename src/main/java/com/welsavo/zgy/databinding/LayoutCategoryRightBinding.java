/*
 * Binds the right category layout: a level name text and a RecyclerView inside a LinearLayout
 * root. Both inflate forms return through bind, which finds rv_level and then tv_level_name and
 * constructs the binding only when both exist.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutCategoryRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvLevelName;

  private LayoutCategoryRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLevel, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.rvLevel = rvLevel;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_right, parent, false);
    // The parent is used for layout params during inflation either way; it only receives the view
    // as a child when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both rv_level and tv_level_name are missing, the
      // exception names rv_level, because the block exits at the first null.
      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      return new LayoutCategoryRightBinding((LinearLayout) rootView, rvLevel, tvLevelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
