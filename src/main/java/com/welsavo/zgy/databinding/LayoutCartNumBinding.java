/*
 * Binds the cart quantity layout: a count text and two image views under a LinearLayout root, with
 * tvPlus and tvReduction typed as ImageView. inflate builds the tree and hands it to bind; bind
 * fetches tv_num, tv_plus and tv_reduction in that order and builds the binding only when all
 * three are found.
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

public final class LayoutCartNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final ImageView tvReduction;

  private LayoutCartNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull ImageView tvPlus, @NonNull ImageView tvReduction) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvPlus = tvPlus;
    this.tvReduction = tvReduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_num, parent, false);
    // Attaching happens after inflation, so inflating with a parent and true gives the same tree
    // as false followed by parent.addView on the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartNumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for lookup failures; on a break, id still holds the
    // id of the view that was null, for example R.id.tv_plus when the count text exists but the
    // plus image does not.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_reduction;
      ImageView tvReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvReduction == null) {
        break missingId;
      }

      return new LayoutCartNumBinding((LinearLayout) rootView, tvNum, tvPlus, tvReduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
