/*
 * Binds a picker item row whose RelativeLayout root is also exposed as rlBg, alongside a date
 * TextView and a divider View found by id. inflate reads the layout resource and passes the tree
 * to bind. bind casts the root first and then resolves the two children, returning the holder only
 * when both exist.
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

public final class LayoutSevePickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvPickerDate;

  @NonNull
  public final View vDivider;

  private LayoutSevePickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvPickerDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvPickerDate = tvPickerDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSevePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_seve_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevePickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException even when the
      // children are present.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_picker_date;
      TextView tvPickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerDate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutSevePickerItemBinding((RelativeLayout) rootView, rlBg, tvPickerDate,
          vDivider);
    }
    // Reached only after a break; id then holds tv_picker_date or v_divider, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
