/*
 * Binds the layout_process_item resource, whose root is an androidx ConstraintLayout holding an
 * ImageView, two TextViews and a plain View v_position. bind finds the four children in order and
 * throws a NullPointerException naming the first one missing, so a returned instance has every
 * field set.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutProcessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvProcessTip;

  /**
   * Typed as plain View, so only View methods apply and the layout may declare any view class for
   * v_position.
   */
  @NonNull
  public final View vPosition;

  private LayoutProcessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPosition, @NonNull TextView tvProcessName,
      @NonNull TextView tvProcessTip, @NonNull View vPosition) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.tvProcessName = tvProcessName;
    this.tvProcessTip = tvProcessTip;
    this.vPosition = vPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root during inflation. Attachment is done by addView
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with iv_position and tv_process_name present but tv_process_tip missing, id
    // ends as R.id.tv_process_tip and the v_position lookup never runs.
    missingId: {
      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_process_tip;
      TextView tvProcessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTip == null) {
        break missingId;
      }

      id = R.id.v_position;
      View vPosition = ViewBindings.findChildViewById(rootView, id);
      if (vPosition == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutProcessItemBinding((ConstraintLayout) rootView, ivPosition, tvProcessName,
          tvProcessTip, vPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
