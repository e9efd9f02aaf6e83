/*
 * Holds typed references to the back icon, title text and WebView of the activity_join_h5 layout,
 * plus its RelativeLayout root. inflate builds R.layout.activity_join_h5 and hands the root to
 * bind. bind checks each id in turn and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class ActivityJoinH5Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; main holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityJoinH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBack,
      @NonNull RelativeLayout main, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.main = main;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching happens below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_back is checked first, then tv_title and web_view. The first absent id stops the
      // search and is the one reported.
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      // The root itself serves as main. A root that is not a RelativeLayout throws
      // ClassCastException here, once action_back has been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityJoinH5Binding((RelativeLayout) rootView, actionBack, main, tvTitle,
          webView);
    }
    // Reached only through a break; the failing id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
