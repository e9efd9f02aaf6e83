/*
 * Binds the views of the activity_store_map layout to typed final fields, with a RelativeLayout as
 * the root. Both inflate overloads inflate the layout and pass the root to bind, and bind also
 * accepts a root inflated elsewhere. bind looks up 11 children by id in a fixed order, uses the
 * root itself as main, and builds the holder only if every lookup finds a view. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.welsavo.zgy.R;

public final class ActivityStoreMapBinding implements ViewBinding {
  /**
   * Same object as main, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final LinearLayout llServeRange;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapStoreName;

  @NonNull
  public final RecyclerView rvServeRange;

  @NonNull
  public final TextView tvBtnMap;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursPosition;

  @NonNull
  public final TextView tvServeRange;

  /**
   * Typed as plain View, so any view class at id v_divider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityStoreMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBack,
      @NonNull LinearLayout llServeRange, @NonNull RelativeLayout main, @NonNull MapView map,
      @NonNull TextView mapStoreName, @NonNull RecyclerView rvServeRange,
      @NonNull TextView tvBtnMap, @NonNull TextView tvCall, @NonNull TextView tvHours,
      @NonNull TextView tvHoursPosition, @NonNull TextView tvServeRange, @NonNull View vDivider) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.llServeRange = llServeRange;
    this.main = main;
    this.map = map;
    this.mapStoreName = mapStoreName;
    this.rvServeRange = rvServeRange;
    this.tvBtnMap = tvBtnMap;
    this.tvCall = tvCall;
    this.tvHours = tvHours;
    this.tvHoursPosition = tvHoursPosition;
    this.tvServeRange = tvServeRange;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent only supplies layout params, and
    // inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_store_map, parent, false);
    // A true flag with a null parent throws, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, with id holding the
    // id that failed. action_back is checked first, so a layout missing both action_back and map
    // reports action_back.
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.ll_serve_range;
      LinearLayout llServeRange = ViewBindings.findChildViewById(rootView, id);
      if (llServeRange == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id. A root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_store_name;
      TextView mapStoreName = ViewBindings.findChildViewById(rootView, id);
      if (mapStoreName == null) {
        break missingId;
      }

      id = R.id.rv_serve_range;
      RecyclerView rvServeRange = ViewBindings.findChildViewById(rootView, id);
      if (rvServeRange == null) {
        break missingId;
      }

      id = R.id.tv_btn_map;
      TextView tvBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMap == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_position;
      TextView tvHoursPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursPosition == null) {
        break missingId;
      }

      id = R.id.tv_serve_range;
      TextView tvServeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvServeRange == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The declared type is View, so this lookup fails only when no view with that id exists, not
      // because of its class.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded. rootView fills both the root slot and main.
      return new ActivityStoreMapBinding((RelativeLayout) rootView, actionBack, llServeRange, main,
          map, mapStoreName, rvServeRange, tvBtnMap, tvCall, tvHours, tvHoursPosition, tvServeRange,
          vDivider);
    }
    // getResourceName maps the int id back to its full resource name, so a missing map view is
    // named by its id entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
