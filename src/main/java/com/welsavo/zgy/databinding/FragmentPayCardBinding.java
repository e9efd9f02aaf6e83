/*
 * Wraps the fragment_pay_card layout in an object with direct references to its root
 * RelativeLayout and six child views: two TabLayouts, two TextViews, a DynamicHeightImageView and
 * a nested RelativeLayout. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id and passes the results to the private constructor. Every field is final, so
 * nothing changes after construction.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.DynamicHeightImageView;

public final class FragmentPayCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cockpitHint;

  @NonNull
  public final DynamicHeightImageView cockpitImage;

  @NonNull
  public final TextView cockpitTitle;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TabLayout tabChild;

  @NonNull
  public final TabLayout tabParent;

  private FragmentPayCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cockpitHint,
      @NonNull DynamicHeightImageView cockpitImage, @NonNull TextView cockpitTitle,
      @NonNull RelativeLayout rlParent, @NonNull TabLayout tabChild,
      @NonNull TabLayout tabParent) {
    this.rootView = rootView;
    this.cockpitHint = cockpitHint;
    this.cockpitImage = cockpitImage;
    this.cockpitTitle = cockpitTitle;
    this.rlParent = rlParent;
    this.tabChild = tabChild;
    this.tabParent = tabParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind receives the layout's own root
    // and not the parent. A null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of the labeled block therefore
    // leaves id naming the first view not found, checked in the order shown.
    missingId: {
      id = R.id.cockpitHint;
      TextView cockpitHint = ViewBindings.findChildViewById(rootView, id);
      if (cockpitHint == null) {
        break missingId;
      }

      id = R.id.cockpitImage;
      DynamicHeightImageView cockpitImage = ViewBindings.findChildViewById(rootView, id);
      if (cockpitImage == null) {
        break missingId;
      }

      id = R.id.cockpitTitle;
      TextView cockpitTitle = ViewBindings.findChildViewById(rootView, id);
      if (cockpitTitle == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tab_child;
      TabLayout tabChild = ViewBindings.findChildViewById(rootView, id);
      if (tabChild == null) {
        break missingId;
      }

      id = R.id.tab_parent;
      TabLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentPayCardBinding((RelativeLayout) rootView, cockpitHint, cockpitImage,
          cockpitTitle, rlParent, tabChild, tabParent);
    }
    // Turns the numeric id into its resource name for the message, so a missing tab_child is
    // reported by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
