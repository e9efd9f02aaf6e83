/*
 * Binds the item_shopping_car_parent_item layout: a LinearLayout root holding an icon, a
 * business-name text, a selection image and a nested SwipeRecyclerView. The nested list is treated
 * like the other views: bind only finds it and checks that it is present, and nothing here sets
 * its adapter or layout manager. Both inflate overloads funnel into bind, the single caller of the
 * private constructor.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemShoppingCarParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderBusinessIcon;

  @NonNull
  public final SwipeRecyclerView shoppingCarChildRecycle;

  @NonNull
  public final TextView spuBusinessName;

  @NonNull
  public final ImageView tenantSelectImage;

  private ItemShoppingCarParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderBusinessIcon,
      @NonNull SwipeRecyclerView shoppingCarChildRecycle, @NonNull TextView spuBusinessName,
      @NonNull ImageView tenantSelectImage) {
    this.rootView = rootView;
    this.orderBusinessIcon = orderBusinessIcon;
    this.shoppingCarChildRecycle = shoppingCarChildRecycle;
    this.spuBusinessName = spuBusinessName;
    this.tenantSelectImage = tenantSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root. When attachToParent is true the
    // root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_shopping_car_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCarParentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order with id updated first, so the error names the earliest absent
    // view among the four.
    missingId: {
      id = R.id.orderBusinessIcon;
      ImageView orderBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessIcon == null) {
        break missingId;
      }

      id = R.id.shoppingCarChildRecycle;
      SwipeRecyclerView shoppingCarChildRecycle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarChildRecycle == null) {
        break missingId;
      }

      id = R.id.spuBusinessName;
      TextView spuBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (spuBusinessName == null) {
        break missingId;
      }

      id = R.id.tenantSelectImage;
      ImageView tenantSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tenantSelectImage == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemShoppingCarParentItemBinding((LinearLayout) rootView, orderBusinessIcon,
          shoppingCarChildRecycle, spuBusinessName, tenantSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
