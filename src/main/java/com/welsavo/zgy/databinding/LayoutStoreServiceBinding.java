/*
 * Binds the store service layout, a ConstraintLayout root with fourteen required children: two
 * ImageViews, three LinearLayouts, one RelativeLayout and eight TextViews. inflate creates the
 * tree and passes it to bind. bind resolves the children in declaration order and constructs the
 * binding only if all are present, so callers get typed fields that are never null.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutStoreServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as LinearLayout, the same type bind looks up for iv_location. It cannot be used as an
   * ImageView, and a cast to one would fail.
   */
  @NonNull
  public final LinearLayout ivLocation;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RelativeLayout rlStoreContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private: the only caller is bind, which passes the root plus fourteen children it has just
   * checked for null.
   */
  private LayoutStoreServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivArrow, @NonNull LinearLayout ivLocation,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMap,
      @NonNull RelativeLayout rlStoreContent, @NonNull TextView tvAddress,
      @NonNull TextView tvContact, @NonNull TextView tvLocation, @NonNull TextView tvMap,
      @NonNull TextView tvMore, @NonNull TextView tvService, @NonNull TextView tvSetting,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.llEmpty = llEmpty;
    this.llMap = llMap;
    this.rlStoreContent = rlStoreContent;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvLocation = tvLocation;
    this.tvMap = tvMap;
    this.tvMore = tvMore;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so that bind receives this layout's own ConstraintLayout
    // root. attachToParent true then adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are searched in declaration order, each after id is reassigned. The first null
      // breaks out, so with ll_map and tv_more both absent the error reports ll_map.
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      // findChildViewById is generic, so its result is typed by the variable. A view under this id
      // that is not a LinearLayout throws ClassCastException here rather than reaching the
      // missing-view path.
      LinearLayout ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.rl_store_content;
      RelativeLayout rlStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new LayoutStoreServiceBinding((ConstraintLayout) rootView, ivAddress, ivArrow,
          ivLocation, llEmpty, llMap, rlStoreContent, tvAddress, tvContact, tvLocation, tvMap, tvMore,
          tvService, tvSetting, tvStoreName);
    }
    // getResourceName gives the package:type/name form, so the message ends with id/ followed by
    // the missing entry, e.g. id/tv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
