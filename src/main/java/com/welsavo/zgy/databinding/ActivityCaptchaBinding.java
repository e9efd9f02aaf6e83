/*
 * Holds the root ConstraintLayout of R.layout.activity_captcha and five required child views, each
 * found once by id. Both inflate overloads end in bind. bind looks the children up in a fixed
 * order, builds the instance through the private constructor, and throws when any child is absent,
 * so a returned binding never has a null view.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.components.login.CaptchaLayout;
import com.cytefen.baselibrary.components.TitleBar;

/**
 * View binding for R.layout.activity_captcha, the SMS-code login step: a heading, the tip naming
 * the phone the code went to, the six-cell code input and the resend countdown.
 */
public final class ActivityCaptchaBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaLayout clCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvTip;

  private ActivityCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull CaptchaLayout clCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvCountdown, @NonNull TextView tvInputCode,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.titleBar = titleBar;
    this.tvCountdown = tvCountdown;
    this.tvInputCode = tvInputCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // ViewBindings.findChildViewById searches only the descendants of root, never root itself, so
    // each required id must sit on a child view.
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    // Every successful path returns inside this block, so the two lines after it run only when a
    // lookup returned null.
    missingId: {
      // The order of the checks decides the message: if both cl_code and tv_tip are absent, the
      // exception names cl_code.
      id = R.id.cl_code;
      CaptchaLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityCaptchaBinding((ConstraintLayout) rootView, clCode, titleBar, tvCountdown,
          tvInputCode, tvTip);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_tip is reported with a
    // name ending in :id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
