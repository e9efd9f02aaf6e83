/*
 * Gives typed access to the views of the layout_ep_manger layout under a RelativeLayout root: a
 * checkbox, an image, a LabelsView, and value and title text views. Both inflate overloads inflate
 * the layout unattached, optionally add the root to the parent, and then delegate to bind. bind
 * looks up each child by id in a fixed order, stops at the first missing one and throws with its
 * resource name. Otherwise it passes every reference to the private constructor. rlContainer is
 * not looked up; it is the root itself, so it and getRoot return the same view.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.welsavo.zgy.R;

public final class LayoutEpMangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckStatus;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if cl_content is any other class.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivFlag;

  /**
   * bind only locates this LabelsView and sets no labels on it.
   */
  @NonNull
  public final LabelsView lvLabel;

  /**
   * The same object as rootView, because it is assigned from the cast root rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCapital;

  @NonNull
  public final TextView tvTitleLegal;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored field
   * is non-null as annotated.
   */
  private LayoutEpMangerBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckStatus,
      @NonNull LinearLayout clContent, @NonNull ImageView ivFlag, @NonNull LabelsView lvLabel,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCapital,
      @NonNull TextView tvCompanyName, @NonNull TextView tvLegal, @NonNull TextView tvTime,
      @NonNull TextView tvTitleCapital, @NonNull TextView tvTitleLegal,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.ckStatus = ckStatus;
    this.clContent = clContent;
    this.ivFlag = ivFlag;
    this.lvLabel = lvLabel;
    this.rlContainer = rlContainer;
    this.tvCapital = tvCapital;
    this.tvCompanyName = tvCompanyName;
    this.tvLegal = tvLegal;
    this.tvTime = tvTime;
    this.tvTitleCapital = tvTitleCapital;
    this.tvTitleLegal = tvTitleLegal;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent, while
    // inflate still returns the root view instead of parent.
    View root = inflater.inflate(R.layout.layout_ep_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpMangerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: ck_status
      // is checked first and tv_title_time last.
      id = R.id.ck_status;
      CheckBox ckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ckStatus == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.lv_label;
      LabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no id is assigned for it and a later
      // failure still reports a real child id.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_capital;
      TextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      // The resource id is tv_companyName in camel case, while the field is tvCompanyName; the id
      // in the layout must match this one exactly.
      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_capital;
      TextView tvTitleCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCapital == null) {
        break missingId;
      }

      id = R.id.tv_title_legal;
      TextView tvTitleLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLegal == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      return new LayoutEpMangerBinding((RelativeLayout) rootView, ckStatus, clContent, ivFlag,
          lvLabel, rlContainer, tvCapital, tvCompanyName, tvLegal, tvTime, tvTitleCapital,
          tvTitleLegal, tvTitleTime);
    }
    // getResourceName formats the failing id as package:type/entry, for example
    // com.welsavo.zgy:id/lv_label when the LabelsView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
