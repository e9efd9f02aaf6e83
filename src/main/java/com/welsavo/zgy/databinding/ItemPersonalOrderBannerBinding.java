/*
 * Binds the item_personal_order_banner layout to a count-down text, an image and a name text under
 * a LinearLayout root. Callers get a binding through inflate, which builds the view tree and
 * forwards it, or through bind on an existing tree. In both cases bind is the only path to the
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

public final class ItemPersonalOrderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderBannerCountDown;

  @NonNull
  public final ImageView orderBannerImage;

  @NonNull
  public final TextView orderBannerName;

  private ItemPersonalOrderBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderBannerCountDown, @NonNull ImageView orderBannerImage,
      @NonNull TextView orderBannerName) {
    this.rootView = rootView;
    this.orderBannerCountDown = orderBannerCountDown;
    this.orderBannerImage = orderBannerImage;
    this.orderBannerName = orderBannerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root gets no LayoutParams from a container, and
    // the caller is responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_order_banner, parent, false);
    // Attachment is done here rather than by the inflater, so the binding wraps the layout root. A
    // null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalOrderBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The three lookups run in field order, and the first null breaks out with id still set to
    // that view. For example, an absent orderBannerImage is reported by that name even if
    // orderBannerName is also absent.
    missingId: {
      id = R.id.orderBannerCountDown;
      TextView orderBannerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (orderBannerCountDown == null) {
        break missingId;
      }

      id = R.id.orderBannerImage;
      ImageView orderBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (orderBannerImage == null) {
        break missingId;
      }

      id = R.id.orderBannerName;
      TextView orderBannerName = ViewBindings.findChildViewById(rootView, id);
      if (orderBannerName == null) {
        break missingId;
      }

      return new ItemPersonalOrderBannerBinding((LinearLayout) rootView, orderBannerCountDown,
          orderBannerImage, orderBannerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
