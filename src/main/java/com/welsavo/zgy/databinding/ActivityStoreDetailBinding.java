/*
 * Binds the views of the activity_store_detail layout to typed final fields for callers. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up 18 children by id in a fixed order and treats the root
 * itself as main. It returns the holder only if every lookup finds a view, and otherwise throws a
 * NullPointerException naming the first missing id. Because fields are final and set once in the
 * private constructor, the bound views stay fixed for the holder's life.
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

import com.google.android.material.tabs.TabLayout;
import com.welsavo.zgy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.TitleBar;
import com.youth.banner.Banner;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Same object as main, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRecyclerView crvSpu;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed as LinearLayout. findChildViewById's result is cast to this type at assignment in bind,
   * so the view with id iv_location must be a LinearLayout, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout ivLocation;

  @NonNull
  public final LinearLayout llServeRange;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlStoreContent;

  /**
   * A plain RecyclerView, unlike crvSpu. bind casts the found view to exactly this declared type.
   */
  @NonNull
  public final RecyclerView rvServeRange;

  @NonNull
  public final SmartRefreshLayout srcStore;

  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursPosition;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvServeRange;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, passing views it has already checked for null, so every field is
   * non-null for the object's life.
   */
  private ActivityStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CusRecyclerView crvSpu, @NonNull ImageView ivAddress,
      @NonNull LinearLayout ivLocation, @NonNull LinearLayout llServeRange,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlStoreContent,
      @NonNull RecyclerView rvServeRange, @NonNull SmartRefreshLayout srcStore,
      @NonNull Banner storeBanner, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvHours,
      @NonNull TextView tvHoursPosition, @NonNull TextView tvLocation, @NonNull TextView tvMap,
      @NonNull TextView tvServeRange, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.crvSpu = crvSpu;
    this.ivAddress = ivAddress;
    this.ivLocation = ivLocation;
    this.llServeRange = llServeRange;
    this.main = main;
    this.rlStoreContent = rlStoreContent;
    this.rvServeRange = rvServeRange;
    this.srcStore = srcStore;
    this.storeBanner = storeBanner;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvHours = tvHours;
    this.tvHoursPosition = tvHoursPosition;
    this.tvLocation = tvLocation;
    this.tvMap = tvMap;
    this.tvServeRange = tvServeRange;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when present, only supplies layout params,
    // and inflate returns the layout's own root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    // A true flag with a null parent throws here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id left holding
    // the id that failed. Since crv_spu is checked first, a layout missing both crv_spu and tv_map
    // reports crv_spu.
    missingId: {
      id = R.id.crv_spu;
      CusRecyclerView crvSpu = ViewBindings.findChildViewById(rootView, id);
      if (crvSpu == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      LinearLayout ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_serve_range;
      LinearLayout llServeRange = ViewBindings.findChildViewById(rootView, id);
      if (llServeRange == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_store_content;
      RelativeLayout rlStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreContent == null) {
        break missingId;
      }

      id = R.id.rv_serve_range;
      RecyclerView rvServeRange = ViewBindings.findChildViewById(rootView, id);
      if (rvServeRange == null) {
        break missingId;
      }

      id = R.id.src_store;
      SmartRefreshLayout srcStore = ViewBindings.findChildViewById(rootView, id);
      if (srcStore == null) {
        break missingId;
      }

      id = R.id.store_banner;
      Banner storeBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeBanner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_serve_range;
      TextView tvServeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvServeRange == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. rootView fills both the root slot and main.
      return new ActivityStoreDetailBinding((LinearLayout) rootView, crvSpu, ivAddress, ivLocation,
          llServeRange, main, rlStoreContent, rvServeRange, srcStore, storeBanner, tabLayout,
          titleBar, tvAddress, tvContact, tvHours, tvHoursPosition, tvLocation, tvMap, tvServeRange,
          tvStoreName);
    }
    // getResourceName maps the int id back to its full resource name, so the message names the
    // missing id, such as tv_store_name, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
