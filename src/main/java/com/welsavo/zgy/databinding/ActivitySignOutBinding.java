/*
 * Inflates or wraps the sign-out layout and exposes its title bar and three text views as typed
 * fields, with the root also exposed as main. bind checks each child id in turn and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivitySignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvOutTip;

  @NonNull
  public final TextView tvTerminateUser;

  private ActivitySignOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TitleBar titleBar, @NonNull TextView tvExitLogin, @NonNull TextView tvOutTip,
      @NonNull TextView tvTerminateUser) {
    this.rootView = rootView;
    this.main = main;
    this.titleBar = titleBar;
    this.tvExitLogin = tvExitLogin;
    this.tvOutTip = tvOutTip;
    this.tvTerminateUser = tvTerminateUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself, so parent only supplies layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the message names the view that
    // was missing.
    int id;
    missingId: {
      // main is the root cast rather than a child lookup, so it can never take the missing-id
      // path.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvExitLogin;
      TextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_out_tip;
      TextView tvOutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTip == null) {
        break missingId;
      }

      id = R.id.tvTerminateUser;
      TextView tvTerminateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminateUser == null) {
        break missingId;
      }

      return new ActivitySignOutBinding((LinearLayout) rootView, main, titleBar, tvExitLogin,
          tvOutTip, tvTerminateUser);
    }
    // Example: if tv_out_tip is absent, id still holds R.id.tv_out_tip and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
