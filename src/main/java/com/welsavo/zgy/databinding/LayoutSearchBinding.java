/*
 * Binds the search screen layout: a RelativeLayout root containing a back image, an EditText,
 * search and delete images, nested RelativeLayouts, two text views and a history RecyclerView.
 * Both inflate overloads read the layout resource and pass the tree to bind; bind can also wrap a
 * view inflated elsewhere. bind resolves ten children by id in a fixed order and returns a holder
 * only when all exist; otherwise it throws naming the first missing id. Fields are final, so a
 * binding always refers to the tree it was created from.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBottomDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Not a child: bind assigns the root itself, so rlSearch and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBack,
      @NonNull EditText etContent, @NonNull ImageView ivBottomDelete, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchTop, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvHistory, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.etContent = etContent;
    this.ivBottomDelete = ivBottomDelete;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rlBottom = rlBottom;
    this.rlSearch = rlSearch;
    this.rlSearchTop = rlSearchTop;
    this.rvHistory = rvHistory;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment is left to the addView call below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried, and control
    // falls through to the exception code after it.
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The lookup result is assigned as EditText; a view with this id of another type throws
      // ClassCastException.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_bottom_delete;
      ImageView ivBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so it cannot trigger the missing-id path; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.rl_search_top;
      RelativeLayout rlSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTop == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchBinding((RelativeLayout) rootView, actionBack, etContent,
          ivBottomDelete, ivDelete, ivSearch, rlBottom, rlSearch, rlSearchTop, rvHistory, tvHistory,
          tvSearch);
    }
    // Example: if et_content is absent, the message is the prefix followed by the qualified name,
    // such as one ending in ":id/et_content", and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
