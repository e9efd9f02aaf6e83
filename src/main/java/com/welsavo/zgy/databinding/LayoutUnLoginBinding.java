/*
 * Inflates the layout_un_login layout and holds typed references to its root ConstraintLayout, an
 * ImageView and a TextView. Both inflate overloads end in bind. bind checks that each required
 * child exists and then builds the holder, and callers reach the views through the public fields
 * or getRoot.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutUnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutUnLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLogin, @NonNull ImageView ivLogo, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cslLogin = cslLogin;
    this.ivLogo = ivLogo;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root's layout parameters be built for
    // that parent without adding it. Adding happens next, and only when asked.
    View root = inflater.inflate(R.layout.layout_un_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cslLogin is the root view itself, cast rather than searched for, so it and getRoot return
      // the same object.
      ConstraintLayout cslLogin = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LayoutUnLoginBinding((ConstraintLayout) rootView, cslLogin, ivLogo, tvLogin);
    }
    // id still holds the id of the lookup that failed, for example tv_login when iv_logo was
    // found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
