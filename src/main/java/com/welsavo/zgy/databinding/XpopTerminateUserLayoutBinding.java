/*
 * Binds the xpop_terminate_user_layout layout to typed fields. inflate loads the layout and passes
 * its root to bind. bind looks up four child views by id and builds the binding, or throws an
 * exception that names the first id it could not find. The root is cast to FrameLayout, so the
 * layout's root must be one.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopTerminateUserLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The child views are exposed as public final fields, each set once by the
   * private constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView btnNoTerminate;

  @NonNull
  public final TextView btnTerminate;

  @NonNull
  public final TextView terminateTitle;

  private XpopTerminateUserLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull TextView btnNoTerminate,
      @NonNull TextView btnTerminate, @NonNull TextView terminateTitle) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.btnNoTerminate = btnNoTerminate;
    this.btnTerminate = btnTerminate;
    this.terminateTitle = terminateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopTerminateUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and is not added to any group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopTerminateUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so attaching is done only by the explicit addView below, while
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.xpop_terminate_user_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced whenever attachToParent is true, so passing null with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopTerminateUserLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one. If btnTerminate is absent,
      // bottomRoot and btnNoTerminate were already found and id holds R.id.btnTerminate for the
      // message.
      id = R.id.bottomRoot;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.btnNoTerminate;
      TextView btnNoTerminate = ViewBindings.findChildViewById(rootView, id);
      if (btnNoTerminate == null) {
        break missingId;
      }

      id = R.id.btnTerminate;
      TextView btnTerminate = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminate == null) {
        break missingId;
      }

      id = R.id.terminateTitle;
      TextView terminateTitle = ViewBindings.findChildViewById(rootView, id);
      if (terminateTitle == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new XpopTerminateUserLayoutBinding((FrameLayout) rootView, bottomRoot, btnNoTerminate,
          btnTerminate, terminateTitle);
    }
    // Converts the int id into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
