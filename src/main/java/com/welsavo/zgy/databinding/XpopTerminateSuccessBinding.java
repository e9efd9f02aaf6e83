/*
 * Binds the xpop_terminate_success layout: a FrameLayout root with five required children, four
 * TextViews and one ImageView. Both inflate overloads end in bind, which looks each child up in a
 * fixed order, builds the binding only when all five are found, and otherwise throws naming the
 * first missing one.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopTerminateSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view at btnConfirm in the layout must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView iconSuccessImage;

  @NonNull
  public final TextView terminateSuccessHint;

  @NonNull
  public final TextView terminateSuccessTimeHint;

  @NonNull
  public final TextView terminateSuccessTitle;

  /**
   * Private, so instances come only from bind, after it has checked each argument.
   */
  private XpopTerminateSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView iconSuccessImage,
      @NonNull TextView terminateSuccessHint, @NonNull TextView terminateSuccessTimeHint,
      @NonNull TextView terminateSuccessTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iconSuccessImage = iconSuccessImage;
    this.terminateSuccessHint = terminateSuccessHint;
    this.terminateSuccessTimeHint = terminateSuccessTimeHint;
    this.terminateSuccessTitle = terminateSuccessTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static XpopTerminateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopTerminateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which bind
    // requires; any attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.xpop_terminate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopTerminateSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if terminateSuccessTimeHint is absent, the three views found before it are
    // discarded, id equals R.id.terminateSuccessTimeHint, and terminateSuccessTitle is never
    // looked up.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iconSuccessImage;
      ImageView iconSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccessImage == null) {
        break missingId;
      }

      id = R.id.terminateSuccessHint;
      TextView terminateSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (terminateSuccessHint == null) {
        break missingId;
      }

      id = R.id.terminateSuccessTimeHint;
      TextView terminateSuccessTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (terminateSuccessTimeHint == null) {
        break missingId;
      }

      id = R.id.terminateSuccessTitle;
      TextView terminateSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (terminateSuccessTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is of another class.
      return new XpopTerminateSuccessBinding((FrameLayout) rootView, btnConfirm, iconSuccessImage,
          terminateSuccessHint, terminateSuccessTimeHint, terminateSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
