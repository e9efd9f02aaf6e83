/*
 * Holds the views of one item_changed_erp_list row: a RelativeLayout root with a TextView for the
 * name and an ImageView for the selection mark. inflate builds the row and passes its root to
 * bind. bind checks that both children exist before constructing the object.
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

public final class ItemChangedErpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView erpName;

  @NonNull
  public final ImageView erpSelect;

  private ItemChangedErpListBinding(@NonNull RelativeLayout rootView, @NonNull TextView erpName,
      @NonNull ImageView erpSelect) {
    this.rootView = rootView;
    this.erpName = erpName;
    this.erpSelect = erpSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangedErpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangedErpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the binding wraps the row root and not the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_changed_erp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangedErpListBinding bind(@NonNull View rootView) {
    int id;
    // If erpName or erpSelect is not found, the break leaves id on that view. The code below then
    // reports its resource name in a NullPointerException.
    missingId: {
      id = R.id.erpName;
      TextView erpName = ViewBindings.findChildViewById(rootView, id);
      if (erpName == null) {
        break missingId;
      }

      id = R.id.erpSelect;
      ImageView erpSelect = ViewBindings.findChildViewById(rootView, id);
      if (erpSelect == null) {
        break missingId;
      }

      // Throws a ClassCastException if the row root is not a RelativeLayout.
      return new ItemChangedErpListBinding((RelativeLayout) rootView, erpName, erpSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
