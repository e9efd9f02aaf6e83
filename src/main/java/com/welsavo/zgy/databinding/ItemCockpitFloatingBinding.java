/*
 * Wraps the item_cockpit_floating layout, a FrameLayout root holding one required ImageView, using
 * the same steps as the other bindings here. inflate builds the tree, and bind looks the image up
 * by id and throws if it is absent.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class ItemCockpitFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFloatingButton;

  private ItemCockpitFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFloatingButton) {
    this.rootView = rootView;
    this.ivFloatingButton = ivFloatingButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCockpitFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCockpitFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so bind always gets the layout's root, not the
    // parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cockpit_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCockpitFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is checked, so any failure here names the ivFloatingButton resource.
    missingId: {
      id = R.id.ivFloatingButton;
      ImageView ivFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingButton == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCockpitFloatingBinding((FrameLayout) rootView, ivFloatingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
