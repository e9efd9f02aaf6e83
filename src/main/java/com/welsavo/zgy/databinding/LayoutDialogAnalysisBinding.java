/*
 * Binds a LinearLayout root and its two TextViews by id. inflate, with or without a parent, ends
 * in bind. bind finds tv_btn, then tv_step_out, and either returns a binding holding all three
 * views or throws NullPointerException naming the first id it could not find.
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
 * Binds R.layout.layout_dialog_analysis: the try-the-analysis button and the skip button.
 */
public final class LayoutDialogAnalysisBinding implements ViewBinding {
  /**
   * getRoot hands this out. bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvStepOut;

  private LayoutDialogAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvStepOut) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvStepOut = tvStepOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): no parent layout params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAnalysisBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    // Code past this block is reached only through break; the success path returns from inside it.
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // tv_step_out is checked second, so when both views are absent the message names tv_btn, not
      // tv_step_out.
      id = R.id.tv_step_out;
      TextView tvStepOut = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOut == null) {
        break missingId;
      }

      return new LayoutDialogAnalysisBinding((LinearLayout) rootView, tvBtn, tvStepOut);
    }
    // Turns the int id into its resource name, ending in :id/ plus the entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
