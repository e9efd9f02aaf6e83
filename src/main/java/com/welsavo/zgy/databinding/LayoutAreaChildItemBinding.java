/*
 * Binds layout_area_child_item, whose root is a single TextView exposed both through getRoot() and
 * as tvAreaName. Both references are the same object, so bind does no child lookups and has no
 * absent-view error path.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsavo.zgy.R;

public final class LayoutAreaChildItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAreaName;

  private LayoutAreaChildItemBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_area_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaChildItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only check is for a null rootView, reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root that is not a TextView throws ClassCastException.
    TextView tvAreaName = (TextView) rootView;

    return new LayoutAreaChildItemBinding((TextView) rootView, tvAreaName);
  }
}
