/*
 * Binds the custom_time_picker_dialog layout, whose root is a LinearLayout, to its title, cancel
 * and confirm TextViews, an inner LinearLayout and three WheelViews for day, month and year.
 * inflate creates the view detached and attaches it afterwards if requested, then delegates to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first missing id.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.welsavo.zgy.R;

/**
 * Callers reach the wheels and buttons through these final fields; the binding itself adds no
 * listeners or data.
 */
public final class CustomTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView pickerCancel;

  @NonNull
  public final TextView pickerConfirm;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private CustomTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionspicker, @NonNull TextView pickerCancel,
      @NonNull TextView pickerConfirm, @NonNull TextView pickerTitle, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.optionspicker = optionspicker;
    this.pickerCancel = pickerCancel;
    this.pickerConfirm = pickerConfirm;
    this.pickerTitle = pickerTitle;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id whose view was not found.
    int id;
    // Lookups stop at the first missing view; for example, if wheelDay is absent, wheelMonth and
    // wheelYear are never searched.
    missingId: {
      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.pickerCancel;
      TextView pickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerCancel == null) {
        break missingId;
      }

      id = R.id.pickerConfirm;
      TextView pickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pickerConfirm == null) {
        break missingId;
      }

      id = R.id.pickerTitle;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.wheelDay;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheelMonth;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheelYear;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outer view is a LinearLayout; any other type throws
      // ClassCastException.
      return new CustomTimePickerDialogBinding((LinearLayout) rootView, optionspicker, pickerCancel,
          pickerConfirm, pickerTitle, wheelDay, wheelMonth, wheelYear);
    }
    // The resource name, for example "com.welsavo.zgy:id/wheelDay", identifies which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The dialog's views are all required, so any one missing fails the bind instead of leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
