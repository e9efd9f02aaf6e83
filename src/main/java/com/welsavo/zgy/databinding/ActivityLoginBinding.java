/*
 * Wraps the inflated login layout and exposes each of its required child views as a typed,
 * non-null field. Both inflate overloads inflate the activity_login layout and then hand the root
 * to bind, so bind is the single place where the binding gets built. bind looks up each child by
 * ID in a fixed order and constructs the binding only when every lookup succeeds. The root itself
 * is cast rather than looked up, and it is exposed both through getRoot and as the main field.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Every view field is final and filled once by the private constructor, so a binding obtained from
 * bind or inflate never changes which views it points at.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneSms;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final CheckBox ivCheckStatus;

  @NonNull
  public final ImageView ivLogin;

  /**
   * Unlike the other fields, this is the root view itself, cast at the start of the later lookups,
   * not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlLoginUser;

  /**
   * Typed as the app's ClearEditText, so the layout must declare that class under rl_password; any
   * other view type there fails the cast when bind assigns it.
   */
  @NonNull
  public final ClearEditText rlPassword;

  @NonNull
  public final RelativeLayout rlSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCodeBtn;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTip;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhoneSms,
      @NonNull EditText etUserPhone, @NonNull CheckBox ivCheckStatus, @NonNull ImageView ivLogin,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlLoginUser,
      @NonNull ClearEditText rlPassword, @NonNull RelativeLayout rlSmsCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgree, @NonNull TextView tvAreaCode,
      @NonNull TextView tvCodeBtn, @NonNull TextView tvLoginBtn, @NonNull TextView tvLoginType,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etPhoneSms = etPhoneSms;
    this.etUserPhone = etUserPhone;
    this.ivCheckStatus = ivCheckStatus;
    this.ivLogin = ivLogin;
    this.main = main;
    this.rlLoginUser = rlLoginUser;
    this.rlPassword = rlPassword;
    this.rlSmsCode = rlSmsCode;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvAreaCode = tvAreaCode;
    this.tvCodeBtn = tvCodeBtn;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginType = tvLoginType;
    this.tvPrivacy = tvPrivacy;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches by hand afterwards, so bind gets the layout's
    // own root; passing true here would return the parent instead. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation gives no typed view references, so the same lookups as a direct bind call are
    // still needed.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block lets each failed lookup break straight to the error path below, skipping
    // the return, while id still holds the ID that failed.
    missingId: {
      id = R.id.et_phone_sms;
      EditText etPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneSms == null) {
        break missingId;
      }

      id = R.id.et_userPhone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_check_status;
      CheckBox ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // exception, since id is not updated for this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_login_user;
      RelativeLayout rlLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginUser == null) {
        break missingId;
      }

      id = R.id.rl_password;
      ClearEditText rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_sms_code;
      RelativeLayout rlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_code_btn;
      TextView tvCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, etPhoneSms, etUserPhone,
          ivCheckStatus, ivLogin, main, rlLoginUser, rlPassword, rlSmsCode, titleBar, tvAgree,
          tvAreaCode, tvCodeBtn, tvLoginBtn, tvLoginType, tvPrivacy, tvTip);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_tip, the last lookup,
    // produces a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so a layout that drops a required child fails on the first
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
