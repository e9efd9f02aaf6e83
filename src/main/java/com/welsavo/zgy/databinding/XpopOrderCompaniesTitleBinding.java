/*
 * Inflates the xpop_order_companies_title layout and binds its single companiesText TextView under
 * a RelativeLayout root. inflate builds the tree and hands it to bind. bind either finds the child
 * and returns the holder, or throws with the missing id's resource name.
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

public final class XpopOrderCompaniesTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companiesText;

  private XpopOrderCompaniesTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companiesText) {
    this.rootView = rootView;
    this.companiesText = companiesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopOrderCompaniesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOrderCompaniesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The attach step, if any, is done by addView below.
    View root = inflater.inflate(R.layout.xpop_order_companies_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOrderCompaniesTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one required child, this lookup alone decides between returning a holder and
      // throwing.
      id = R.id.companiesText;
      TextView companiesText = ViewBindings.findChildViewById(rootView, id);
      if (companiesText == null) {
        break missingId;
      }

      return new XpopOrderCompaniesTitleBinding((RelativeLayout) rootView, companiesText);
    }
    // Only reachable when companiesText was not found, so id is always R.id.companiesText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
