/*
 * Holds typed references to the views of the activity_feedback layout: a text field, four radio
 * buttons with their group, a title bar and a button-like TextView. inflate builds
 * R.layout.activity_feedback and passes the root to bind. bind checks every required id in order
 * and either returns a complete binding or throws a NullPointerException naming the first missing
 * id. The LinearLayout root is exposed both through getRoot and through the main field.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this; main holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout main;

  /**
   * rb1 to rb4 are found by searching from the root, not from rgParent, so each is located by its
   * own id.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgParent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtnFeed;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout main, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioGroup rgParent,
      @NonNull TitleBar titleBar, @NonNull TextView tvBtnFeed) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.main = main;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgParent = rgParent;
    this.titleBar = titleBar;
    this.tvBtnFeed = tvBtnFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the decision to attach rests solely on attachToParent below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: et_content, rb_1 to rb_4, rg_parent, title_bar, tv_btn_feed. If
      // rb_3 and tv_btn_feed were both missing, only rb_3 would be reported.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root itself serves as main. A non-LinearLayout root fails here with
      // ClassCastException, after et_content has already been checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg_parent;
      RadioGroup rgParent = ViewBindings.findChildViewById(rootView, id);
      if (rgParent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_btn_feed;
      TextView tvBtnFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFeed == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, main, rb1, rb2, rb3,
          rb4, rgParent, titleBar, tvBtnFeed);
    }
    // id still holds the failed lookup; getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
