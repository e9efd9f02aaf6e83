/*
 * Binds the fragment_enterprise layout, whose LinearLayout root must contain one
 * CusPullRecyclerView found by id. Either inflate overload builds the layout and passes the root
 * to bind. bind throws a NullPointerException naming the id when that child is missing.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusPullRecyclerView;

@SuppressWarnings("unchecked")
public final class FragmentEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusPullRecyclerView cprvEp;

  private FragmentEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull CusPullRecyclerView cprvEp) {
    this.rootView = rootView;
    this.cprvEp = cprvEp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // This is the only lookup, so any failure in bind reports R.id.cprv_ep.
      id = R.id.cprv_ep;
      CusPullRecyclerView cprvEp = ViewBindings.findChildViewById(rootView, id);
      if (cprvEp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEnterpriseBinding((LinearLayout) rootView, cprvEp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
