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
 * View binding for R.layout.activity_account: the account rows (phone, password, nickname)
 * in one list under a LinearLayout root.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRecyclerView crvAccount;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CusRecyclerView crvAccount) {
    this.rootView = rootView;
    this.crvAccount = crvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    missingId: {
      id = R.id.crv_account;
      CusRecyclerView crvAccount = ViewBindings.findChildViewById(rootView, id);
      if (crvAccount == null) {
        break missingId;
      }

      return new ActivityAccountBinding((LinearLayout) rootView, crvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
