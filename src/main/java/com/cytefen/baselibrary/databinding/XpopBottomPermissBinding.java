/*
 * Binds the xpop_bottom_permiss layout, a LinearLayout root containing a title and a content text,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds both text views
 * by id, reuses the root as permissionRootView, then builds the holder. A missing text view ends
 * in an exception that names its resource id.
 */
package com.cytefen.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytefen.baselibrary.R;

public final class XpopBottomPermissBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionContent;

  /**
   * The root view itself, not a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout permissionRootView;

  @NonNull
  public final TextView permissionTitle;

  private XpopBottomPermissBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionContent, @NonNull LinearLayout permissionRootView,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionContent = permissionContent;
    this.permissionRootView = permissionRootView;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopBottomPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopBottomPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_bottom_permiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * permissionContent is checked before permissionTitle, so when both are absent the message names
   * permissionContent. The root must be a LinearLayout for the casts.
   */
  @NonNull
  public static XpopBottomPermissBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.permissionContent;
      TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      LinearLayout permissionRootView = (LinearLayout) rootView;

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new XpopBottomPermissBinding((LinearLayout) rootView, permissionContent,
          permissionRootView, permissionTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // text names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
