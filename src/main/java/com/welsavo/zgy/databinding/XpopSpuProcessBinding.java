/*
 * Binds the xpop_spu_process layout, whose LinearLayout root must hold a RecyclerView at
 * rv_spu_process and a TextView at tv_pop_title; bind confirms both exist and otherwise throws
 * with the missing one's name.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopSpuProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpuProcess;

  @NonNull
  public final TextView tvPopTitle;

  private XpopSpuProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSpuProcess, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.rvSpuProcess = rvSpuProcess;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopSpuProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopSpuProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields parent-derived layout params while
    // returning the layout root for bind; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.xpop_spu_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopSpuProcessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // rv_spu_process is checked first, so if both children are absent the message names
    // rv_spu_process.
    missingId: {
      id = R.id.rv_spu_process;
      RecyclerView rvSpuProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvSpuProcess == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Both children are present here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new XpopSpuProcessBinding((LinearLayout) rootView, rvSpuProcess, tvPopTitle);
    }
    // id holds the last constant assigned before the break, which is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
