/*
 * Binds the xpop_serve_picker layout: a RelativeLayout root with five required children, among
 * them a ServeDatePicker found under serve_picker. bind checks each child in turn and builds the
 * binding only if all five exist, otherwise throwing with the first missing view's resource name;
 * both inflate overloads route through bind.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.components.common.ServeDatePicker;

public final class XpopServePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlXpopTitle;

  @NonNull
  public final ServeDatePicker servePicker;

  @NonNull
  public final TextView tvSubmit;

  private XpopServePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlXpopTitle,
      @NonNull ServeDatePicker servePicker, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llBottom = llBottom;
    this.rlXpopTitle = rlXpopTitle;
    this.servePicker = servePicker;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopServePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopServePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; attaching, if
    // asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.xpop_serve_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopServePickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block is left either by the return at its end or by a break, and only the break
    // path reaches the exception below.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_xpop_title;
      RelativeLayout rlXpopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlXpopTitle == null) {
        break missingId;
      }

      id = R.id.serve_picker;
      // findChildViewById is generic, so this assignment casts the found view to ServeDatePicker;
      // a view of another class under serve_picker throws ClassCastException instead of returning
      // null.
      ServeDatePicker servePicker = ViewBindings.findChildViewById(rootView, id);
      if (servePicker == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All five references are non-null at this point, satisfying the NonNull fields; the root
      // cast requires a RelativeLayout.
      return new XpopServePickerBinding((RelativeLayout) rootView, ivDelete, llBottom, rlXpopTitle,
          servePicker, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
