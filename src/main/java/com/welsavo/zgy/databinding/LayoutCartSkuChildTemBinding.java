/*
 * Binds the cart SKU child layout, whose only required child is the tv_sku_att text view under a
 * LinearLayout root. inflate produces the tree without attaching, adds it to the parent on
 * request, and passes it to bind.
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

import com.welsavo.zgy.R;

public final class LayoutCartSkuChildTemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkuAtt;

  private LayoutCartSkuChildTemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSkuAtt) {
    this.rootView = rootView;
    this.tvSkuAtt = tvSkuAtt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartSkuChildTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartSkuChildTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_sku_child_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartSkuChildTemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sku_att;
      // A missing tv_sku_att breaks out with id still set to it, so the error message names this
      // view.
      TextView tvSkuAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAtt == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type raises ClassCastException before
      // a binding exists.
      return new LayoutCartSkuChildTemBinding((LinearLayout) rootView, tvSkuAtt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
