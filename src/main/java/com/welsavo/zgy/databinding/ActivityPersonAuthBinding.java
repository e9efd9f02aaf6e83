/*
 * Holds typed references to the views of the person authentication layout, including two EditText
 * fields for user input. inflate creates the view tree and hands it to bind. bind finds each
 * required child by id, in the order written, and returns a binding only when all of them exist;
 * otherwise it throws with the name of the first missing one. The root view is also exposed as
 * main.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityPersonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCerType;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvRealName;

  /**
   * Private, so the only route to an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private ActivityPersonAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomBtn,
      @NonNull EditText etIdNum, @NonNull EditText etRealName, @NonNull LinearLayout main,
      @NonNull TitleBar titleBar, @NonNull TextView tvCerType, @NonNull TextView tvIdNum,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.etIdNum = etIdNum;
    this.etRealName = etRealName;
    this.main = main;
    this.titleBar = titleBar;
    this.tvCerType = tvCerType;
    this.tvIdNum = tvIdNum;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result must be placed in a window or container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // bottom_btn is checked first, so when it and later views are missing, its name is the one
      // reported.
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.et_id_num;
      EditText etIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cer_type;
      TextView tvCerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCerType == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      return new ActivityPersonAuthBinding((LinearLayout) rootView, bottomBtn, etIdNum, etRealName,
          main, titleBar, tvCerType, tvIdNum, tvRealName);
    }
    // Reached only through a break, when id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
