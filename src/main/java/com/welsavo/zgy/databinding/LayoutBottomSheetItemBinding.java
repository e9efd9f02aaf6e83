/*
 * Gives typed access to the single text view of a bottom sheet item layout, either by inflating
 * that layout or by binding a tree already inflated. inflate always finishes by calling bind,
 * which requires the tv_sheet_item child and casts the root to RelativeLayout.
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

public final class LayoutBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSheetItem;

  private LayoutBottomSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSheetItem) {
    this.rootView = rootView;
    this.tvSheetItem = tvSheetItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_item, parent, false);
    // Attaching only after inflating keeps the parent's layout params on the new root; a true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sheet_item;
      TextView tvSheetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetItem == null) {
        break missingId;
      }

      return new LayoutBottomSheetItemBinding((RelativeLayout) rootView, tvSheetItem);
    }
    // Converts the missing numeric id into its resource name, in the package:type/entry form, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
