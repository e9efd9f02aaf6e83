/*
 * Binds the layout_privacy_item resource: a RelativeLayout root with an ImageView iv_arrow_right
 * and a TextView tv_privacy_name. Both inflate overloads end in bind, which looks up the ImageView
 * first and the TextView second. It throws a NullPointerException that names whichever is missing
 * first.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutPrivacyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvPrivacyName;

  private LayoutPrivacyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvPrivacyName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvPrivacyName = tvPrivacyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_privacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the message: if both children are absent, the exception names
      // iv_arrow_right, since the search stops there.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_privacy_name;
      TextView tvPrivacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyName == null) {
        break missingId;
      }

      // Only reached with both children found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutPrivacyItemBinding((RelativeLayout) rootView, ivArrowRight, tvPrivacyName);
    }
    // id holds the failing lookup's id because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
