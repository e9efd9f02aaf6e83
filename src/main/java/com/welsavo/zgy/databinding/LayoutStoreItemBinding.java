/*
 * Binds the store item layout: a RelativeLayout root holding three ImageViews and three TextViews.
 * Callers either inflate it or bind a root they already have. bind resolves each child before the
 * private constructor runs, so all six fields are set on every instance.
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

public final class LayoutStoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStoreName;

  private LayoutStoreItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivItemPic, @NonNull ImageView ivLocation, @NonNull TextView tvAddress,
      @NonNull TextView tvLocation, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivItemPic = ivItemPic;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so no container layout params are applied and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent, which lets the addView below control attachment while
    // parent still provides layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break out to the shared error path below, with id
    // naming that view, instead of repeating the throw six times.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new LayoutStoreItemBinding((RelativeLayout) rootView, ivAddress, ivItemPic, ivLocation,
          tvAddress, tvLocation, tvStoreName);
    }
    // For a root lacking only tv_store_name, every earlier lookup passes, id ends as
    // R.id.tv_store_name, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
