/*
 * Binds the picker layout: a LinearLayout root with a RecyclerView and a TextView. inflate reads
 * the layout resource and passes the tree to bind, which resolves both children by id and throws,
 * naming the first missing id, if either is absent.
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

public final class LayoutSevePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPicker;

  @NonNull
  public final TextView tvPickerDate;

  private LayoutSevePickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPicker,
      @NonNull TextView tvPickerDate) {
    this.rootView = rootView;
    this.rvPicker = rvPicker;
    this.tvPickerDate = tvPickerDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSevePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the check below, which throws
    // if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.layout_seve__picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevePickerBinding bind(@NonNull View rootView) {
    int id;
    // rv_picker is tried first, so when both children are missing the exception names rv_picker;
    // tv_picker_date is reported only if the RecyclerView is found.
    missingId: {
      id = R.id.rv_picker;
      RecyclerView rvPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvPicker == null) {
        break missingId;
      }

      id = R.id.tv_picker_date;
      TextView tvPickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new LayoutSevePickerBinding((LinearLayout) rootView, rvPicker, tvPickerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
