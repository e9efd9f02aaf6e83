/*
 * Holds typed references to the search layout's root, its pull-to-refresh list and its search
 * history view. inflate creates the tree and passes it to bind, which looks up the two children by
 * id. bind returns a binding when both are present and otherwise throws, naming the first missing
 * one. The root is exposed both through getRoot and as main.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.welsavo.zgy.components.common.SearchLayout;
import com.cytefen.baselibrary.components.CusPullRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusPullRecyclerView crvSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SearchLayout searchHistory;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull CusPullRecyclerView crvSearch, @NonNull LinearLayout main,
      @NonNull SearchLayout searchHistory) {
    this.rootView = rootView;
    this.crvSearch = crvSearch;
    this.main = main;
    this.searchHistory = searchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done afterwards, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // crv_search is looked up before search_history, so if both are missing the list's id is the
      // one reported.
      id = R.id.crv_search;
      CusPullRecyclerView crvSearch = ViewBindings.findChildViewById(rootView, id);
      if (crvSearch == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails at this cast with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.search_history;
      SearchLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, crvSearch, main, searchHistory);
    }
    // The message carries the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
