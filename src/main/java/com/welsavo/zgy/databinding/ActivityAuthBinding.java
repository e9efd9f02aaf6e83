/*
 * Wraps the inflated auth screen and exposes its four required views as final fields. inflate
 * builds the view tree and hands it to bind, which looks up each view by id in the order bottom
 * button, input, phone text, send-code text. bind throws on the first one that is missing, so a
 * returned binding never holds a null view.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

/**
 * View binding for R.layout.activity_auth, the SMS check before a password change: the masked
 * phone, the code field, the send-code button and the bottom confirm button.
 */
public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root is another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView phoneNumb;

  @NonNull
  public final TextView tvSendCode;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomBtn,
      @NonNull EditText etInput, @NonNull TextView phoneNumb, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.etInput = etInput;
    this.phoneNumb = phoneNumb;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The first required view not found breaks out with id naming it.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so a layout missing two of these views reports only the
      // earlier one in this order.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.phoneNumb;
      TextView phoneNumb = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumb == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast runs only after all four views were found, so a wrong root type surfaces here
      // rather than at a lookup.
      return new ActivityAuthBinding((LinearLayout) rootView, bottomBtn, etInput, phoneNumb,
          tvSendCode);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
