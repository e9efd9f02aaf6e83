/*
 * Binds the cockpit slider layout, exposing the LinearLayout root twice, as getRoot and as
 * cockpitRoot, together with a RecyclerView and a FrameLayout found by id. bind casts the root
 * first, then looks up digitalCockpitRecycle and dismissRoot, failing on the first missing one.
 * inflate builds the tree, optionally adds it to the parent and returns through bind.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class LayoutCockpitSilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout cockpitRoot;

  @NonNull
  public final RecyclerView digitalCockpitRecycle;

  @NonNull
  public final FrameLayout dismissRoot;

  private LayoutCockpitSilderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cockpitRoot, @NonNull RecyclerView digitalCockpitRecycle,
      @NonNull FrameLayout dismissRoot) {
    this.rootView = rootView;
    this.cockpitRoot = cockpitRoot;
    this.digitalCockpitRecycle = digitalCockpitRecycle;
    this.dismissRoot = dismissRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCockpitSilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCockpitSilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cockpit_silder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCockpitSilderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes any id assignment, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout cockpitRoot = (LinearLayout) rootView;

      id = R.id.digitalCockpitRecycle;
      RecyclerView digitalCockpitRecycle = ViewBindings.findChildViewById(rootView, id);
      if (digitalCockpitRecycle == null) {
        break missingId;
      }

      id = R.id.dismissRoot;
      // Reaching this lookup means the recycler was found; a null here leaves id set to
      // dismissRoot, and the error names that view.
      FrameLayout dismissRoot = ViewBindings.findChildViewById(rootView, id);
      if (dismissRoot == null) {
        break missingId;
      }

      return new LayoutCockpitSilderBinding((LinearLayout) rootView, cockpitRoot,
          digitalCockpitRecycle, dismissRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
