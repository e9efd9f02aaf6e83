/*
 * Holds the root of the quantity control layout, a LinearLayout that is also exposed as tvCard, so
 * the two fields always reference one view. inflate builds the tree from the layout resource and
 * passes it to bind, which needs no child lookups.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsavo.zgy.R;

public final class LayoutQuantityOntrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvCard;

  private LayoutQuantityOntrolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvCard) {
    this.rootView = rootView;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantityOntrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuantityOntrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when requested, and a
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.layout_quantity_ontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuantityOntrolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout tvCard = (LinearLayout) rootView;

    return new LayoutQuantityOntrolBinding((LinearLayout) rootView, tvCard);
  }
}
