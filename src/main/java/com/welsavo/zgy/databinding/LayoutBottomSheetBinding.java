/*
 * Wraps the bottom sheet layout so callers reach its list, cancel text and divider through typed
 * fields instead of repeated lookups. Callers either inflate, which builds the view tree and then
 * passes its root to bind, or call bind directly on a tree they already have. bind checks the
 * three children in a fixed order and fails on the first one absent, so every instance it returns
 * holds three found child views.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSheet;

  @NonNull
  public final TextView sheetTvCancel;

  @NonNull
  public final View vDivider;

  private LayoutBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcSheet,
      @NonNull TextView sheetTvCancel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rcSheet = rcSheet;
    this.sheetTvCancel = sheetTvCancel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent without adding the view; attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the
    // first child that was not found; e.g. if rc_sheet exists but sheet_tv_cancel does not, the
    // message reports sheet_tv_cancel.
    missingId: {
      id = R.id.rc_sheet;
      RecyclerView rcSheet = ViewBindings.findChildViewById(rootView, id);
      if (rcSheet == null) {
        break missingId;
      }

      id = R.id.sheet_tv_cancel;
      TextView sheetTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (sheetTvCancel == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((FrameLayout) rootView, rcSheet, sheetTvCancel,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
