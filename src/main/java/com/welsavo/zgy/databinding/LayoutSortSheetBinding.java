/*
 * Binds the sort sheet layout, whose root is a LinearLayout, and exposes its single RecyclerView.
 * inflate creates the view tree and passes it to bind, which checks that the child exists before
 * constructing the binding.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutSortSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSort;

  private LayoutSortSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcSort) {
    this.rootView = rootView;
    this.rcSort = rcSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sort_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_sort;
      RecyclerView rcSort = ViewBindings.findChildViewById(rootView, id);
      if (rcSort == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a LinearLayout; any other root type
      // fails here with ClassCastException rather than the missing-view exception below.
      return new LayoutSortSheetBinding((LinearLayout) rootView, rcSort);
    }
    // Turns the numeric id into its package:id/name form for the message, so it ends in
    // id/rc_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
