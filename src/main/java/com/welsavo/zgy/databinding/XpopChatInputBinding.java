/*
 * Inflates the xpop_chat_input layout into a holder with typed references to a message EditText,
 * two ImageViews and a nested LinearLayout of controls. inflate creates the view tree and passes
 * its root to bind. bind looks up each required child, fails with the name of the first one
 * missing, and otherwise fills the fields. The holder keeps no other state, so its fields are the
 * live views under getRoot.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class XpopChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoot;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView ivSendImage;

  @NonNull
  public final ImageView ivVoiceImage;

  @NonNull
  public final LinearLayout messageControls;

  /**
   * Arguments arrive already checked by bind, so every public field is non-null for the life of
   * the holder.
   */
  private XpopChatInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatRoot,
      @NonNull EditText editMessage, @NonNull ImageView ivSendImage,
      @NonNull ImageView ivVoiceImage, @NonNull LinearLayout messageControls) {
    this.rootView = rootView;
    this.chatRoot = chatRoot;
    this.editMessage = editMessage;
    this.ivSendImage = ivSendImage;
    this.ivVoiceImage = ivVoiceImage;
    this.messageControls = messageControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true it is added
    // afterwards with addView, at the end of parent's children.
    View root = inflater.inflate(R.layout.xpop_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopChatInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // chatRoot is the root cast to LinearLayout, not a searched child. A root of any other type
      // throws ClassCastException here, before any lookup.
      LinearLayout chatRoot = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. id is set before each one so
      // the code after the block can report which one failed.
      id = R.id.editMessage;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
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

      id = R.id.messageControls;
      LinearLayout messageControls = ViewBindings.findChildViewById(rootView, id);
      if (messageControls == null) {
        break missingId;
      }

      return new XpopChatInputBinding((LinearLayout) rootView, chatRoot, editMessage, ivSendImage,
          ivVoiceImage, messageControls);
    }
    // Reached only by a break, with id naming the missing view. The NullPointerException carries
    // its resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
