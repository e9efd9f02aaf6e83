/*
 * Binds a layout whose FrameLayout root has a status_bar_view child to typed fields. Only
 * statusBarView is searched for; titleView is the root itself. The missing-view exception can
 * therefore only ever name status_bar_view.
 */
package com.cytefen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytefen.baselibrary.R;

public final class UiLayoutHeaderSafeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View statusBarView;

  /**
   * Shares its object with rootView, so setting properties through either changes the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout titleView;

  private UiLayoutHeaderSafeBinding(@NonNull FrameLayout rootView, @NonNull View statusBarView,
      @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutHeaderSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done with addView after
   * inflating with attach set to false.
   */
  @NonNull
  public static UiLayoutHeaderSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_layout_header_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutHeaderSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so the only way out of the block through break is a
      // missing status_bar_view.
      FrameLayout titleView = (FrameLayout) rootView;

      return new UiLayoutHeaderSafeBinding((FrameLayout) rootView, statusBarView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
