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
import com.cytefen.baselibrary.components.CusRecyclerView;

/**
 * View binding for R.layout.activity_auth_info: the personal and enterprise verification rows
 * in one list under a LinearLayout root.
 */
public final class ActivityAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRecyclerView crvAuth;

  private ActivityAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CusRecyclerView crvAuth) {
    this.rootView = rootView;
    this.crvAuth = crvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthInfoBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    missingId: {
      id = R.id.crv_auth;
      CusRecyclerView crvAuth = ViewBindings.findChildViewById(rootView, id);
      if (crvAuth == null) {
        break missingId;
      }

      return new ActivityAuthInfoBinding((LinearLayout) rootView, crvAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
