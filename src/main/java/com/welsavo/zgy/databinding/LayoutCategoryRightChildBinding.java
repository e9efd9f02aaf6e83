/*
 * Binds the right category child layout: an image and a name text, tcSpuName, under a LinearLayout
 * root. inflate inflates layout_category_right_child and passes the root to bind, which requires
 * iv_spu_image and tc_spu_name and reports the first one missing.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutCategoryRightChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpuImage;

  @NonNull
  public final TextView tcSpuName;

  private LayoutCategoryRightChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpuImage, @NonNull TextView tcSpuName) {
    this.rootView = rootView;
    this.ivSpuImage = ivSpuImage;
    this.tcSpuName = tcSpuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryRightChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryRightChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_right_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryRightChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_spu_image;
      ImageView ivSpuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuImage == null) {
        break missingId;
      }

      id = R.id.tc_spu_name;
      // A null here means iv_spu_image was found but tc_spu_name was not; the break leaves id set
      // to tc_spu_name for the message built after the block.
      TextView tcSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tcSpuName == null) {
        break missingId;
      }

      // All lookups succeeded, so the labeled block returns here and the throw after it is not
      // reached; a root that is not a LinearLayout still fails at this cast.
      return new LayoutCategoryRightChildBinding((LinearLayout) rootView, ivSpuImage, tcSpuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
