/*
 * Binds a LinearLayout root with two required TextViews, tv_btn_analysis and tv_btn_manger_erp.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up the two ids in
 * that order and returns the binding, or throws NullPointerException with the resource name of the
 * first id not found.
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

/**
 * Binds R.layout.layout_dialog_ep_assoc: the manage-enterprise and the analysis buttons.
 */
public final class LayoutDialogEpAssocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnAnalysis;

  @NonNull
  public final TextView tvBtnMangerErp;

  private LayoutDialogEpAssocBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnAnalysis, @NonNull TextView tvBtnMangerErp) {
    this.rootView = rootView;
    this.tvBtnAnalysis = tvBtnAnalysis;
    this.tvBtnMangerErp = tvBtnMangerErp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEpAssocBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEpAssocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_ep_assoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. findChildViewById looks only below root, so
    // a match on root itself does not count.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEpAssocBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    // A labelled block: break skips to the error lines, with id set to the missing view's id.
    missingId: {
      id = R.id.tv_btn_analysis;
      TextView tvBtnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_btn_manger_erp;
      TextView tvBtnMangerErp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMangerErp == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutDialogEpAssocBinding((LinearLayout) rootView, tvBtnAnalysis, tvBtnMangerErp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
