/*
 * Binds the xpop_upgrade layout to typed fields, one for each of seven child views. Either inflate
 * overload loads the layout and hands its root to bind. bind finds each child by id in a fixed
 * order, then passes all seven to the private constructor. If a child is absent, it throws an
 * exception that names that child's resource. The root must be a RelativeLayout because bind casts
 * it to one, and getRoot returns that same instance.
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

public final class XpopUpgradeBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llUpgradeContent;

  @NonNull
  public final TextView tvBtnUpgrade;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final TextView tvVersion;

  private XpopUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llUpgradeContent, @NonNull TextView tvBtnUpgrade,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvUpgradeTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llUpgradeContent = llUpgradeContent;
    this.tvBtnUpgrade = tvBtnUpgrade;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only contributes layout params
    // here and the attach happens separately below.
    View root = inflater.inflate(R.layout.xpop_upgrade, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so a null parent combined with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopUpgradeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id pointing at the missing
      // view. For example, if tv_content is absent, three views are found, the block exits at the
      // fourth, and the message reports tv_content.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_content;
      LinearLayout llUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_btn_upgrade;
      TextView tvBtnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new XpopUpgradeBinding((RelativeLayout) rootView, ivDelete, llUpgradeContent,
          tvBtnUpgrade, tvContent, tvNo, tvUpgradeTitle, tvVersion);
    }
    // getResourceName turns the numeric id into its resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
