/*
 * Inflates the xpop_refund_confirm layout and binds two TextViews and two ImageViews under a
 * RelativeLayout root. inflate produces the tree and passes it to bind. bind finds each child in
 * order, throws with the resource name of the first one missing, and otherwise returns a holder of
 * final references to the live views.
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

public final class XpopRefundConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRefundConfirm;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Two ImageView fields share a type, so their order in the constructor is the only thing keeping
   * each tied to its own id.
   */
  @NonNull
  public final ImageView refundConfirmImage;

  @NonNull
  public final TextView refundConfirmTitle;

  /**
   * Argument order matches the fields. Swapping ivRemove and refundConfirmImage would compile yet
   * bind each field to the other view.
   */
  private XpopRefundConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRefundConfirm, @NonNull ImageView ivRemove,
      @NonNull ImageView refundConfirmImage, @NonNull TextView refundConfirmTitle) {
    this.rootView = rootView;
    this.btnRefundConfirm = btnRefundConfirm;
    this.ivRemove = ivRemove;
    this.refundConfirmImage = refundConfirmImage;
    this.refundConfirmTitle = refundConfirmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopRefundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopRefundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that only when attachToParent is true, after the
    // layout parameters were built for parent.
    View root = inflater.inflate(R.layout.xpop_refund_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopRefundConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null, and id always holds the id being searched, which is what
      // the error path reports.
      id = R.id.btnRefundConfirm;
      TextView btnRefundConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundConfirm == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The search covers all views below the root, so nested placement in the layout does not
      // matter as long as the id exists.
      id = R.id.refundConfirmImage;
      ImageView refundConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (refundConfirmImage == null) {
        break missingId;
      }

      id = R.id.refundConfirmTitle;
      TextView refundConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundConfirmTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root is then cast to RelativeLayout, and
      // any other root type throws ClassCastException.
      return new XpopRefundConfirmBinding((RelativeLayout) rootView, btnRefundConfirm, ivRemove,
          refundConfirmImage, refundConfirmTitle);
    }
    // For example, if only refundConfirmTitle is missing, the first three lookups pass and the
    // exception names R.id.refundConfirmTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
