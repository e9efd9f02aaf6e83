/*
 * Holds typed references to the thirteen child views of the activity_ep_real_info layout, plus its
 * ConstraintLayout root. An instance comes from inflate, which builds the layout and hands the
 * root to bind, or from calling bind directly. bind looks up each required id in a fixed sequence
 * and constructs the binding only when all of them are found. Otherwise it throws, naming the
 * first id that is missing. Fields are final and set once, so a binding always describes the view
 * tree it was created from.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityEpRealInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the main field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final ImageView ivCertBg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFaceBtn;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  /**
   * Declared as a plain View, so any widget class carrying the v_line id satisfies the lookup
   * below.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, and it passes the arguments in declaration order.
   */
  private ActivityEpRealInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckAgreement, @NonNull ImageView ivCertBg, @NonNull ImageView ivScan,
      @NonNull ImageView ivStepOne, @NonNull ImageView ivStepTwo,
      @NonNull ConstraintLayout main, @NonNull TitleBar titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvFaceBtn, @NonNull TextView tvLegalPerson, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepThree, @NonNull View vLine) {
    this.rootView = rootView;
    this.ckAgreement = ckAgreement;
    this.ivCertBg = ivCertBg;
    this.ivScan = ivScan;
    this.ivStepOne = ivStepOne;
    this.ivStepTwo = ivStepTwo;
    this.main = main;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvFaceBtn = tvFaceBtn;
    this.tvLegalPerson = tvLegalPerson;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, because it passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. Any parent given still provides layout params, and
    // attaching happens in the step below only when requested.
    View root = inflater.inflate(R.layout.activity_ep_real_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpRealInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The twelve ids are checked one after another, from ck_agreement to v_line. id is
      // overwritten before each lookup, so when the block is left early it names exactly the
      // failing view.
      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.iv_cert_bg;
      ImageView ivCertBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCertBg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_two;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      // The root itself serves as main, so it needs no lookup. A root of another layout type
      // throws ClassCastException here, before title_bar is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_face_btn;
      TextView tvFaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceBtn == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      // This is the last check. Only when v_line is also found does control reach the constructor.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityEpRealInfoBinding((ConstraintLayout) rootView, ckAgreement, ivCertBg,
          ivScan, ivStepOne, ivStepTwo, main, titleBar, tvAgreement, tvFaceBtn, tvLegalPerson,
          tvStepOne, tvStepThree, vLine);
    }
    // Only reachable through a break; the resource name of the failing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
