/*
 * Inflates the xpop_order_screen_catalogue layout and binds fourteen child views under a
 * RelativeLayout root. These include a TagFlowLayout from the flowlayout library, several
 * ScreenCheckedTextView widgets from the app, plain TextViews, an ImageView and nested layouts.
 * inflate creates the tree and hands it to bind. bind resolves every child in a fixed order,
 * throws naming the first missing id, and otherwise passes all of them to the constructor. The
 * holder keeps only these final references, so after bind succeeds each public field points at a
 * live view under getRoot.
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
import com.welsavo.zgy.widget.ScreenCheckedTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class XpopOrderScreenCatalogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRoot;

  /**
   * Typed as the library's TagFlowLayout, so bind fails with ClassCastException if the layout
   * places another view class under this id.
   */
  @NonNull
  public final TagFlowLayout screenCategoryFlowLayout;

  @NonNull
  public final TextView screenConfigText;

  /**
   * Seven fields share the ScreenCheckedTextView type. A mix-up among them cannot be caught by the
   * compiler, only by the order of constructor arguments.
   */
  @NonNull
  public final ScreenCheckedTextView screenDateEnd;

  @NonNull
  public final ScreenCheckedTextView screenDateOneMonthText;

  @NonNull
  public final ScreenCheckedTextView screenDateSixMonthText;

  @NonNull
  public final ScreenCheckedTextView screenDateStart;

  @NonNull
  public final ScreenCheckedTextView screenDateThreeMonthText;

  @NonNull
  public final ImageView screenDelete;

  @NonNull
  public final ScreenCheckedTextView screenEnterpriseUseText;

  @NonNull
  public final ScreenCheckedTextView screenPersonUseText;

  @NonNull
  public final LinearLayout screenRestRoot;

  @NonNull
  public final RelativeLayout screenTopRoot;

  @NonNull
  public final TextView tvDateTo;

  /**
   * Fifteen arguments in field order. Many share a type, so swapping two ScreenCheckedTextView or
   * TextView arguments would still compile but wire fields to the wrong views. Keep this order in
   * step with the call in bind.
   */
  private XpopOrderScreenCatalogueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRoot, @NonNull TagFlowLayout screenCategoryFlowLayout,
      @NonNull TextView screenConfigText, @NonNull ScreenCheckedTextView screenDateEnd,
      @NonNull ScreenCheckedTextView screenDateOneMonthText,
      @NonNull ScreenCheckedTextView screenDateSixMonthText,
      @NonNull ScreenCheckedTextView screenDateStart,
      @NonNull ScreenCheckedTextView screenDateThreeMonthText, @NonNull ImageView screenDelete,
      @NonNull ScreenCheckedTextView screenEnterpriseUseText,
      @NonNull ScreenCheckedTextView screenPersonUseText, @NonNull LinearLayout screenRestRoot,
      @NonNull RelativeLayout screenTopRoot, @NonNull TextView tvDateTo) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.screenCategoryFlowLayout = screenCategoryFlowLayout;
    this.screenConfigText = screenConfigText;
    this.screenDateEnd = screenDateEnd;
    this.screenDateOneMonthText = screenDateOneMonthText;
    this.screenDateSixMonthText = screenDateSixMonthText;
    this.screenDateStart = screenDateStart;
    this.screenDateThreeMonthText = screenDateThreeMonthText;
    this.screenDelete = screenDelete;
    this.screenEnterpriseUseText = screenEnterpriseUseText;
    this.screenPersonUseText = screenPersonUseText;
    this.screenRestRoot = screenRestRoot;
    this.screenTopRoot = screenTopRoot;
    this.tvDateTo = tvDateTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopOrderScreenCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which yields a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOrderScreenCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters. addView attaches it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xpop_order_screen_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOrderScreenCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups start here and go in the order of the constructor's parameters. Each assigns id
      // first, so the failure path always reports the lookup that stopped the chain.
      id = R.id.bottomRoot;
      RelativeLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.screenCategoryFlowLayout;
      // The search covers all views below rootView, so this view may sit inside a nested container
      // rather than directly under the root.
      TagFlowLayout screenCategoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenCategoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.screenConfigText;
      TextView screenConfigText = ViewBindings.findChildViewById(rootView, id);
      if (screenConfigText == null) {
        break missingId;
      }

      id = R.id.screenDateEnd;
      // Each ScreenCheckedTextView lookup relies on the declared type for its cast. A view of
      // another class under the id throws ClassCastException here.
      ScreenCheckedTextView screenDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (screenDateEnd == null) {
        break missingId;
      }

      id = R.id.screenDateOneMonthText;
      ScreenCheckedTextView screenDateOneMonthText = ViewBindings.findChildViewById(rootView, id);
      if (screenDateOneMonthText == null) {
        break missingId;
      }

      id = R.id.screenDateSixMonthText;
      ScreenCheckedTextView screenDateSixMonthText = ViewBindings.findChildViewById(rootView, id);
      if (screenDateSixMonthText == null) {
        break missingId;
      }

      id = R.id.screenDateStart;
      ScreenCheckedTextView screenDateStart = ViewBindings.findChildViewById(rootView, id);
      if (screenDateStart == null) {
        break missingId;
      }

      id = R.id.screenDateThreeMonthText;
      ScreenCheckedTextView screenDateThreeMonthText = ViewBindings.findChildViewById(rootView, id);
      if (screenDateThreeMonthText == null) {
        break missingId;
      }

      id = R.id.screenDelete;
      ImageView screenDelete = ViewBindings.findChildViewById(rootView, id);
      if (screenDelete == null) {
        break missingId;
      }

      id = R.id.screenEnterpriseUseText;
      ScreenCheckedTextView screenEnterpriseUseText = ViewBindings.findChildViewById(rootView, id);
      if (screenEnterpriseUseText == null) {
        break missingId;
      }

      id = R.id.screenPersonUseText;
      ScreenCheckedTextView screenPersonUseText = ViewBindings.findChildViewById(rootView, id);
      if (screenPersonUseText == null) {
        break missingId;
      }

      id = R.id.screenRestRoot;
      // screenRestRoot and screenTopRoot are containers that are themselves found as children.
      // Their own descendants are also reachable through the fields resolved above.
      LinearLayout screenRestRoot = ViewBindings.findChildViewById(rootView, id);
      if (screenRestRoot == null) {
        break missingId;
      }

      id = R.id.screenTopRoot;
      RelativeLayout screenTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (screenTopRoot == null) {
        break missingId;
      }

      // Last of the fourteen lookups. If it succeeds, every field the constructor needs is
      // non-null.
      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only now, after all fourteen children are found,
      // so a wrong root type surfaces as ClassCastException rather than the missing-view message.
      return new XpopOrderScreenCatalogueBinding((RelativeLayout) rootView, bottomRoot,
          screenCategoryFlowLayout, screenConfigText, screenDateEnd, screenDateOneMonthText,
          screenDateSixMonthText, screenDateStart, screenDateThreeMonthText, screenDelete,
          screenEnterpriseUseText, screenPersonUseText, screenRestRoot, screenTopRoot, tvDateTo);
    }
    // For example, if screenDelete is absent, the seven lookups before it succeeded, id is
    // R.id.screenDelete, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
