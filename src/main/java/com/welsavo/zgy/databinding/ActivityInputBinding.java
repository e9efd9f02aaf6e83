/*
 * Holds typed references to the input field, delete icon and title bar of the activity_input
 * layout, plus its ConstraintLayout root. inflate builds the layout and passes the root to bind.
 * bind confirms each id in order and returns a complete binding, or throws a NullPointerException
 * naming the first id not found.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; main refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView inputDelete;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind constructs instances, once all three lookups have succeeded.
   */
  private ActivityInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edInput,
      @NonNull ImageView inputDelete, @NonNull ConstraintLayout main,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.inputDelete = inputDelete;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent affects only layout params unless attachToParent adds the
    // view below.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order ed_input, inputDelete, title_bar. If ed_input and title_bar were both
      // absent, the message would name ed_input.
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.inputDelete;
      ImageView inputDelete = ViewBindings.findChildViewById(rootView, id);
      if (inputDelete == null) {
        break missingId;
      }

      // The root itself serves as main. A root of another type fails here with ClassCastException,
      // after two lookups have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityInputBinding((ConstraintLayout) rootView, edInput, inputDelete, main,
          titleBar);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
