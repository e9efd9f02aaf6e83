/*
 * Binds the item_shopping_car_list layout: a RelativeLayout root with fourteen typed children,
 * namely four images, six text views, two nested RelativeLayouts and two LinearLayouts. inflate
 * builds the tree and hands it to bind. bind resolves the children one by one and constructs the
 * binding only once all fourteen are found, so every public field is non-null when a binding is
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class ItemShoppingCarListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(), which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpuImage;

  @NonNull
  public final ImageView ivSpuSelect;

  @NonNull
  public final RelativeLayout ivSpuSelectRoot;

  @NonNull
  public final LinearLayout shoppingLeftRoot;

  @NonNull
  public final LinearLayout spuAmountRoot;

  @NonNull
  public final TextView spuAmountText;

  @NonNull
  public final TextView spuAmountUnit;

  @NonNull
  public final ImageView spuBecameInvalidImage;

  @NonNull
  public final ImageView spuDeleteImage;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView spuNum;

  @NonNull
  public final RelativeLayout spuRoot;

  @NonNull
  public final TextView spuSkuText;

  @NonNull
  public final TextView tvPayType;

  /**
   * Takes every view in the order bind finds them; the constructor is private, so bind is its only
   * caller.
   */
  private ItemShoppingCarListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSpuImage,
      @NonNull ImageView ivSpuSelect, @NonNull RelativeLayout ivSpuSelectRoot,
      @NonNull LinearLayout shoppingLeftRoot, @NonNull LinearLayout spuAmountRoot,
      @NonNull TextView spuAmountText, @NonNull TextView spuAmountUnit,
      @NonNull ImageView spuBecameInvalidImage, @NonNull ImageView spuDeleteImage,
      @NonNull TextView spuName, @NonNull TextView spuNum, @NonNull RelativeLayout spuRoot,
      @NonNull TextView spuSkuText, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.ivSpuImage = ivSpuImage;
    this.ivSpuSelect = ivSpuSelect;
    this.ivSpuSelectRoot = ivSpuSelectRoot;
    this.shoppingLeftRoot = shoppingLeftRoot;
    this.spuAmountRoot = spuAmountRoot;
    this.spuAmountText = spuAmountText;
    this.spuAmountUnit = spuAmountUnit;
    this.spuBecameInvalidImage = spuBecameInvalidImage;
    this.spuDeleteImage = spuDeleteImage;
    this.spuName = spuName;
    this.spuNum = spuNum;
    this.spuRoot = spuRoot;
    this.spuSkuText = spuSkuText;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, no container LayoutParams are applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below, which
    // needs a non-null parent, and the returned binding still wraps the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_shopping_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCarListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, so a break leaves id set to the first absent view in this
    // order. Fourteen checks run before the binding is built, and a failure at any one of them
    // skips the rest.
    missingId: {
      id = R.id.ivSpuImage;
      ImageView ivSpuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuImage == null) {
        break missingId;
      }

      id = R.id.ivSpuSelect;
      ImageView ivSpuSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuSelect == null) {
        break missingId;
      }

      id = R.id.ivSpuSelectRoot;
      RelativeLayout ivSpuSelectRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuSelectRoot == null) {
        break missingId;
      }

      id = R.id.shoppingLeftRoot;
      LinearLayout shoppingLeftRoot = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLeftRoot == null) {
        break missingId;
      }

      id = R.id.spuAmountRoot;
      LinearLayout spuAmountRoot = ViewBindings.findChildViewById(rootView, id);
      if (spuAmountRoot == null) {
        break missingId;
      }

      id = R.id.spuAmountText;
      TextView spuAmountText = ViewBindings.findChildViewById(rootView, id);
      if (spuAmountText == null) {
        break missingId;
      }

      id = R.id.spuAmountUnit;
      TextView spuAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (spuAmountUnit == null) {
        break missingId;
      }

      id = R.id.spuBecameInvalidImage;
      ImageView spuBecameInvalidImage = ViewBindings.findChildViewById(rootView, id);
      if (spuBecameInvalidImage == null) {
        break missingId;
      }

      id = R.id.spuDeleteImage;
      ImageView spuDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (spuDeleteImage == null) {
        break missingId;
      }

      id = R.id.spuName;
      TextView spuName = ViewBindings.findChildViewById(rootView, id);
      if (spuName == null) {
        break missingId;
      }

      id = R.id.spuNum;
      TextView spuNum = ViewBindings.findChildViewById(rootView, id);
      if (spuNum == null) {
        break missingId;
      }

      id = R.id.spuRoot;
      RelativeLayout spuRoot = ViewBindings.findChildViewById(rootView, id);
      if (spuRoot == null) {
        break missingId;
      }

      id = R.id.spuSkuText;
      TextView spuSkuText = ViewBindings.findChildViewById(rootView, id);
      if (spuSkuText == null) {
        break missingId;
      }

      // This id is written with underscores, unlike the other ids here, but the field it fills is
      // tvPayType. Searching the code by id and by field name therefore needs different strings.
      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A different root type throws
      // ClassCastException instead of the NullPointerException used for absent views.
      return new ItemShoppingCarListBinding((RelativeLayout) rootView, ivSpuImage, ivSpuSelect,
          ivSpuSelectRoot, shoppingLeftRoot, spuAmountRoot, spuAmountText, spuAmountUnit,
          spuBecameInvalidImage, spuDeleteImage, spuName, spuNum, spuRoot, spuSkuText, tvPayType);
    }
    // getResourceName maps the id back to its package:type/name form. For example, an absent
    // tv_pay_type view is reported under that name, not as tvPayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
