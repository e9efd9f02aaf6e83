/*
 * Holds typed references to the views of the fragment_cockpit layout, so callers can reach each
 * one without their own id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind can also be called on a root that is already inflated. It looks up each required
 * child by id in a fixed order and hands them all to the private constructor. The first lookup
 * that comes back null stops binding with a NullPointerException naming that id, and the root must
 * be a LinearLayout because bind casts it to one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.CustomNestedScrollView;
import com.welsavo.zgy.widget.DraggableFloatingActionButton;
import com.cytefen.baselibrary.weight.ActionSafeView;

@SuppressWarnings("unchecked")
public final class FragmentCockpitBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; bind also stores this same object in content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiChatRecycle;

  @NonNull
  public final View atView;

  @NonNull
  public final RelativeLayout chatRoot;

  /**
   * Not looked up by id: bind assigns the root view itself here, so content and rootView refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout internetSearchRoot;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivDeepSeek;

  @NonNull
  public final DraggableFloatingActionButton ivFloatingButton;

  @NonNull
  public final ImageView ivInternetSearch;

  @NonNull
  public final ImageView ivSendImage;

  @NonNull
  public final ImageView ivVoiceImage;

  @NonNull
  public final LinearLayout littleGoldfishRoot;

  @NonNull
  public final LinearLayout messageControls;

  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ActionSafeView safeView;

  @NonNull
  public final TextView switchErp;

  @NonNull
  public final TextView tvDeepSeek;

  @NonNull
  public final TextView tvInternetSearch;

  @NonNull
  public final ViewPager2 vpReceipts;

  /**
   * Called only from bind, after every lookup has returned a view, so each argument is non-null;
   * the values are stored without further checks.
   */
  private FragmentCockpitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiChatRecycle, @NonNull View atView,
      @NonNull RelativeLayout chatRoot, @NonNull LinearLayout content,
      @NonNull TextView editMessage, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout internetSearchRoot, @NonNull ImageView ivBackTop,
      @NonNull ImageView ivDeepSeek, @NonNull DraggableFloatingActionButton ivFloatingButton,
      @NonNull ImageView ivInternetSearch, @NonNull ImageView ivSendImage,
      @NonNull ImageView ivVoiceImage, @NonNull LinearLayout littleGoldfishRoot,
      @NonNull LinearLayout messageControls, @NonNull CustomNestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlTitle, @NonNull ActionSafeView safeView,
      @NonNull TextView switchErp, @NonNull TextView tvDeepSeek, @NonNull TextView tvInternetSearch,
      @NonNull ViewPager2 vpReceipts) {
    this.rootView = rootView;
    this.aiChatRecycle = aiChatRecycle;
    this.atView = atView;
    this.chatRoot = chatRoot;
    this.content = content;
    this.editMessage = editMessage;
    this.inputLayout = inputLayout;
    this.internetSearchRoot = internetSearchRoot;
    this.ivBackTop = ivBackTop;
    this.ivDeepSeek = ivDeepSeek;
    this.ivFloatingButton = ivFloatingButton;
    this.ivInternetSearch = ivInternetSearch;
    this.ivSendImage = ivSendImage;
    this.ivVoiceImage = ivVoiceImage;
    this.littleGoldfishRoot = littleGoldfishRoot;
    this.messageControls = messageControls;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.safeView = safeView;
    this.switchErp = switchErp;
    this.tvDeepSeek = tvDeepSeek;
    this.tvInternetSearch = tvInternetSearch;
    this.vpReceipts = vpReceipts;
  }

  /**
   * Returns the same LinearLayout that content refers to, which is the outermost view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout params are not applied and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCockpitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCockpitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attachment is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_cockpit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCockpitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if aiChatRecycle and atView were both missing,
      // id would still hold R.id.aiChatRecycle at the first break, so only that name appears in
      // the message.
      id = R.id.aiChatRecycle;
      RecyclerView aiChatRecycle = ViewBindings.findChildViewById(rootView, id);
      if (aiChatRecycle == null) {
        break missingId;
      }

      id = R.id.atView;
      View atView = ViewBindings.findChildViewById(rootView, id);
      if (atView == null) {
        break missingId;
      }

      id = R.id.chatRoot;
      RelativeLayout chatRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatRoot == null) {
        break missingId;
      }

      // The root itself serves as content; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.editMessage;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.internetSearchRoot;
      LinearLayout internetSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (internetSearchRoot == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivDeepSeek;
      ImageView ivDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepSeek == null) {
        break missingId;
      }

      id = R.id.ivFloatingButton;
      DraggableFloatingActionButton ivFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingButton == null) {
        break missingId;
      }

      id = R.id.ivInternetSearch;
      ImageView ivInternetSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivInternetSearch == null) {
        break missingId;
      }

      id = R.id.ivSendImage;
      ImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendImage == null) {
        break missingId;
      }

      id = R.id.ivVoiceImage;
      ImageView ivVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImage == null) {
        break missingId;
      }

      id = R.id.littleGoldfishRoot;
      LinearLayout littleGoldfishRoot = ViewBindings.findChildViewById(rootView, id);
      if (littleGoldfishRoot == null) {
        break missingId;
      }

      id = R.id.messageControls;
      LinearLayout messageControls = ViewBindings.findChildViewById(rootView, id);
      if (messageControls == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.safeView;
      ActionSafeView safeView = ViewBindings.findChildViewById(rootView, id);
      if (safeView == null) {
        break missingId;
      }

      id = R.id.switchErp;
      TextView switchErp = ViewBindings.findChildViewById(rootView, id);
      if (switchErp == null) {
        break missingId;
      }

      id = R.id.tvDeepSeek;
      TextView tvDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeek == null) {
        break missingId;
      }

      id = R.id.tvInternetSearch;
      TextView tvInternetSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetSearch == null) {
        break missingId;
      }

      id = R.id.vp_receipts;
      ViewPager2 vpReceipts = ViewBindings.findChildViewById(rootView, id);
      if (vpReceipts == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the first
      // argument, so rootView and content hold the same object.
      return new FragmentCockpitBinding((LinearLayout) rootView, aiChatRecycle, atView, chatRoot,
          content, editMessage, inputLayout, internetSearchRoot, ivBackTop, ivDeepSeek,
          ivFloatingButton, ivInternetSearch, ivSendImage, ivVoiceImage, littleGoldfishRoot,
          messageControls, nestedScrollView, rlTitle, safeView, switchErp, tvDeepSeek,
          tvInternetSearch, vpReceipts);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName gives its full package:id/name form, so a missing editMessage yields a
    // message ending in that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
