/*
 * Binds the views of the activity_store_list layout to typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which can also be called directly on an inflated
 * root. bind looks up the five children by id in a fixed order, uses the root itself as main, and
 * throws naming the first missing id.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusPullRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityStoreListBinding implements ViewBinding {
  /**
   * Same object as main, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusPullRecyclerView cprvStore;

  @NonNull
  public final EditText etStoreSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind creates instances, after all views have been found.
   */
  private ActivityStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull CusPullRecyclerView cprvStore, @NonNull EditText etStoreSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout main, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cprvStore = cprvStore;
    this.etStoreSearch = etStoreSearch;
    this.ivSearch = ivSearch;
    this.main = main;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and inflate returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any null lookup breaks to the error path with id holding the failed id. For example, if both
    // iv_search and tv_search are absent, iv_search is reported because it is checked first.
    missingId: {
      id = R.id.cprv_store;
      CusPullRecyclerView cprvStore = ViewBindings.findChildViewById(rootView, id);
      if (cprvStore == null) {
        break missingId;
      }

      id = R.id.et_store_search;
      EditText etStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (etStoreSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityStoreListBinding((LinearLayout) rootView, cprvStore, etStoreSearch,
          ivSearch, main, titleBar, tvSearch);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
