/*
 * Holds typed references to the settings layout, whose root is a ConstraintLayout holding a list,
 * a title bar and an exit text view. inflate creates the tree and hands it to bind. bind looks up
 * the three children by id in a fixed order and returns a binding only if all are found; otherwise
 * it throws with the resource name of the first missing one. The root also appears as main.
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
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusRecyclerView crvSetting;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExit;

  /**
   * Private, so instances come only from bind after all three child views have been found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusRecyclerView crvSetting, @NonNull ConstraintLayout main,
      @NonNull TitleBar titleBar, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.crvSetting = crvSetting;
    this.main = main;
    this.titleBar = titleBar;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand if asked; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is crv_setting, then title_bar, then tv_exit, which fixes which id is
      // reported when several are missing.
      id = R.id.crv_setting;
      CusRecyclerView crvSetting = ViewBindings.findChildViewById(rootView, id);
      if (crvSetting == null) {
        break missingId;
      }

      // Unlike the other layouts here, the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, crvSetting, main, titleBar,
          tvExit);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
