/*
 * Wraps a layout whose root is a single ScreenCheckedTextView, exposed both as the root and as
 * categoryText so they always refer to one view. inflate builds it from the layout resource and
 * hands it to bind, which does no child lookups and only checks the root.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.ScreenCheckedTextView;

public final class LayoutScreenOrderCategoryBinding implements ViewBinding {
  @NonNull
  private final ScreenCheckedTextView rootView;

  @NonNull
  public final ScreenCheckedTextView categoryText;

  private LayoutScreenOrderCategoryBinding(@NonNull ScreenCheckedTextView rootView,
      @NonNull ScreenCheckedTextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public ScreenCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_screen_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenOrderCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ScreenCheckedTextView categoryText = (ScreenCheckedTextView) rootView;

    return new LayoutScreenOrderCategoryBinding((ScreenCheckedTextView) rootView, categoryText);
  }
}
