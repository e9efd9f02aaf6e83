/*
 * Binds a LinearLayout root with two required TextViews, tv_cancel and tv_login. Every inflate
 * path ends in bind. bind checks the two ids in that order and returns a binding with all views
 * set, or throws NullPointerException naming the first one absent.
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
 * Binds R.layout.layout_dialog_register: the go-to-login button and the cancel button.
 */
public final class LayoutDialogRegisterBinding implements ViewBinding {
  /**
   * This is also the object getRoot returns. The cast in bind makes a root that is not a
   * LinearLayout fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogin;

  private LayoutDialogRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups go through ViewBindings.findChildViewById, which searches only the root's
    // descendants.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRegisterBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    // Falling out of this block means one lookup failed; success returns from inside it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If both views are missing, tv_cancel is the one reported, since it is checked first.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LayoutDialogRegisterBinding((LinearLayout) rootView, tvCancel, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
