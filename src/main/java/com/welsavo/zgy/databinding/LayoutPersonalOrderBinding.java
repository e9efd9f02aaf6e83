/*
 * Binds the layout_personal_order resource, a RelativeLayout root with an ImageView and two
 * TextViews. The root is also exposed as orderRoot, taken from the root itself rather than found
 * by id. bind searches orderImage, orderName and orderNum in that order and throws a
 * NullPointerException naming the first missing one, so each field of a built instance is
 * non-null.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutPersonalOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout orderRoot;

  private LayoutPersonalOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView orderImage, @NonNull TextView orderName, @NonNull TextView orderNum,
      @NonNull RelativeLayout orderRoot) {
    this.rootView = rootView;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderRoot = orderRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view held in orderRoot.
    return rootView;
  }

  @NonNull
  public static LayoutPersonalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the ids are camel-case names such as R.id.orderImage. The exception message shows
      // whichever one was not found, e.g. orderName when only orderImage is present.
      id = R.id.orderImage;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // Cast of the root, reached only after all three lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout orderRoot = (RelativeLayout) rootView;

      return new LayoutPersonalOrderBinding((RelativeLayout) rootView, orderImage, orderName,
          orderNum, orderRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
