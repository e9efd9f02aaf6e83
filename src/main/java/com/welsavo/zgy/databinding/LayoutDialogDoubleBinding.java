/*
 * Binds a LinearLayout root with four required TextViews: cancel, content, ok and title. Callers
 * get an instance only through inflate or bind, since the constructor is private. inflate creates
 * the views and delegates to bind, which resolves each id under the root and either returns a
 * fully populated binding or throws on the first absent one.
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
 * Binds R.layout.layout_dialog_double, the common two-button dialog: title, content, cancel and
 * confirm.
 */
public final class LayoutDialogDoubleBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; a layout whose root is another
   * type would throw ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as found. bind is its only caller, and bind reaches it only after every
   * lookup succeeded, so every field is non-null.
   */
  private LayoutDialogDoubleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDoubleBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    // id keeps the last id tried, which is the missing one when the block is left by break.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when the other three views are present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogDoubleBinding((LinearLayout) rootView, tvCancel, tvContent, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
