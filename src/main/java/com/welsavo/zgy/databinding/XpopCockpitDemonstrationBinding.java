/*
 * Inflates the xpop_cockpit_demonstration layout and binds its two TextViews under a
 * RelativeLayout root. inflate builds the view tree and hands the root to bind. bind finds both
 * children by id or throws naming the missing one, then wraps them with the root in an immutable
 * holder.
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

import com.welsavo.zgy.R;

public final class XpopCockpitDemonstrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affiliatedEnterpriseText;

  @NonNull
  public final TextView lookDemonstrationBtn;

  /**
   * Only bind calls this, after both lookups succeeded, so the fields are never null.
   */
  private XpopCockpitDemonstrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affiliatedEnterpriseText, @NonNull TextView lookDemonstrationBtn) {
    this.rootView = rootView;
    this.affiliatedEnterpriseText = affiliatedEnterpriseText;
    this.lookDemonstrationBtn = lookDemonstrationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCockpitDemonstrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCockpitDemonstrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent. Attachment, if requested, follows as a separate addView call.
    View root = inflater.inflate(R.layout.xpop_cockpit_demonstration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCockpitDemonstrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each child is searched for below rootView. A null result means the id is absent from the
      // inflated tree, and the method leaves the block at once.
      id = R.id.affiliatedEnterpriseText;
      TextView affiliatedEnterpriseText = ViewBindings.findChildViewById(rootView, id);
      if (affiliatedEnterpriseText == null) {
        break missingId;
      }

      id = R.id.lookDemonstrationBtn;
      TextView lookDemonstrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookDemonstrationBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after both children are found, so a
      // wrong root type fails here with ClassCastException, not with the missing-view message.
      return new XpopCockpitDemonstrationBinding((RelativeLayout) rootView,
          affiliatedEnterpriseText, lookDemonstrationBtn);
    }
    // For example, if lookDemonstrationBtn is absent, id is R.id.lookDemonstrationBtn and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
