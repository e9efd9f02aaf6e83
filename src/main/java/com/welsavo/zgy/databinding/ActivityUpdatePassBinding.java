/*
 * Binds the activity_update_pass layout, whose root is a ConstraintLayout, to a fixed set of typed
 * child references: two ClearEditText inputs, a TitleBar, four TextViews and a LinearLayout.
 * inflate always inflates detached, attaches afterwards only if asked, and then hands the root to
 * bind. bind resolves each child by id and fails at once with a NullPointerException that names
 * the first id it cannot find.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.components.common.ClearEditText;
import com.cytefen.baselibrary.components.TitleBar;

/**
 * Instances are only created by bind, so a binding object always holds a non-null reference for
 * every field.
 */
public final class ActivityUpdatePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetConfirm;

  @NonNull
  public final ClearEditText cetNew;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNewConfirm;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPassTip;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final LinearLayout vDivider;

  private ActivityUpdatePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetConfirm, @NonNull ClearEditText cetNew,
      @NonNull TitleBar titleBar, @NonNull TextView tvNewConfirm, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPassTip, @NonNull TextView tvUpdate, @NonNull LinearLayout vDivider) {
    this.rootView = rootView;
    this.cetConfirm = cetConfirm;
    this.cetNew = cetNew;
    this.titleBar = titleBar;
    this.tvNewConfirm = tvNewConfirm;
    this.tvNewPassword = tvNewPassword;
    this.tvPassTip = tvPassTip;
    this.tvUpdate = tvUpdate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then adding the view below, keeps the parent's layout params while
    // returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_pass, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePassBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the exact view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; views are
    // checked in a fixed order, so only the first absent id is reported.
    missingId: {
      id = R.id.cet_confirm;
      ClearEditText cetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cetConfirm == null) {
        break missingId;
      }

      id = R.id.cet_new;
      ClearEditText cetNew = ViewBindings.findChildViewById(rootView, id);
      if (cetNew == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_new_confirm;
      TextView tvNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_pass_tip;
      TextView tvPassTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      LinearLayout vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast assumes the view came from a layout whose root is a ConstraintLayout; any
      // other root type throws ClassCastException.
      return new ActivityUpdatePassBinding((ConstraintLayout) rootView, cetConfirm, cetNew,
          titleBar, tvNewConfirm, tvNewPassword, tvPassTip, tvUpdate, vDivider);
    }
    // Reports the absent view by resource name, for example "com.welsavo.zgy:id/cet_new", instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view aborts the whole bind; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
