/*
 * Binds the item_cockpit_meau layout, a LinearLayout root holding a title TextView and a
 * TagFlowLayout from the flowlayout library. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves both children by id and returns an instance that holds them
 * along with the root. A missing child stops binding with an exception instead of leaving a field
 * null.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCockpitMeauBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout sliderMenuFlowLayout;

  @NonNull
  public final TextView sliderMenuTitle;

  private ItemCockpitMeauBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout sliderMenuFlowLayout, @NonNull TextView sliderMenuTitle) {
    this.rootView = rootView;
    this.sliderMenuFlowLayout = sliderMenuFlowLayout;
    this.sliderMenuTitle = sliderMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCockpitMeauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCockpitMeauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachment is asked for, it follows through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cockpit_meau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCockpitMeauBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The flow layout is checked before the title, so if both are missing the exception names
    // sliderMenuFlowLayout.
    missingId: {
      id = R.id.sliderMenuFlowLayout;
      TagFlowLayout sliderMenuFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderMenuFlowLayout == null) {
        break missingId;
      }

      id = R.id.sliderMenuTitle;
      TextView sliderMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderMenuTitle == null) {
        break missingId;
      }

      // This succeeds only if rootView is a LinearLayout.
      return new ItemCockpitMeauBinding((LinearLayout) rootView, sliderMenuFlowLayout,
          sliderMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so no field is
    // ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
