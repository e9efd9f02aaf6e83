/*
 * Binds layout_flow_item: a RelativeLayout root holding an arrow ImageView, a second ImageView and
 * a name TextView. inflate inflates the layout unattached, optionally adds it to the parent, and
 * calls bind. bind looks up the three children by id in order, throws with the resource name of
 * the first one absent, and otherwise builds the binding. orderRoot is the root view itself, so it
 * is the same view getRoot returns.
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

public final class LayoutFlowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not looked up by id; bind always sets it to rootView.
   */
  @NonNull
  public final RelativeLayout orderRoot;

  @NonNull
  public final ImageView spuFlowImage;

  @NonNull
  public final TextView tvFlowName;

  private LayoutFlowItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout orderRoot, @NonNull ImageView spuFlowImage,
      @NonNull TextView tvFlowName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.orderRoot = orderRoot;
    this.spuFlowImage = spuFlowImage;
    this.tvFlowName = tvFlowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.layout_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_arrow is checked first, so a layout missing both it and tv_flow_name reports iv_arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so this step cannot break out.
      RelativeLayout orderRoot = (RelativeLayout) rootView;

      id = R.id.spu_flow_image;
      ImageView spuFlowImage = ViewBindings.findChildViewById(rootView, id);
      if (spuFlowImage == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      TextView tvFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowName == null) {
        break missingId;
      }

      return new LayoutFlowItemBinding((RelativeLayout) rootView, ivArrow, orderRoot, spuFlowImage,
          tvFlowName);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.welsavo.zgy:id/tv_flow_name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
