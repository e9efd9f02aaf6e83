/*
 * Holds typed references to the privacy list layout's root, its recycler view and its title bar.
 * inflate creates the tree and passes it to bind, which finds the two children by id and throws
 * with the first missing id's resource name if either is absent. The root is exposed both through
 * getRoot and as main.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityPrivacyListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvPrivacy;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so an instance exists only once bind has found both child views.
   */
  private ActivityPrivacyListsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvPrivacy, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.main = main;
    this.rvPrivacy = rvPrivacy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyListsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so a null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_privacy_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyListsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is assigned; if that cast fails, a ClassCastException is
      // thrown before id is read.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_privacy;
      RecyclerView rvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivacy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPrivacyListsBinding((LinearLayout) rootView, main, rvPrivacy, titleBar);
    }
    // id here is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
