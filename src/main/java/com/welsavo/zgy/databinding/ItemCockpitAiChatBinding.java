/*
 * Keeps direct references to the child views of the item_cockpit_ai_chat layout and to its
 * LinearLayout root, so callers can skip repeated view lookups. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds each child by id and creates
 * the instance through the private constructor. bind also works on its own for a view inflated
 * elsewhere. The fields are final and set once, so an instance always describes one fixed view
 * tree.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;

public final class ItemCockpitAiChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiAnswerStatusReloadText;

  @NonNull
  public final RelativeLayout aiAnswerStatusRoot;

  @NonNull
  public final TextView aiAnswerStatusText;

  @NonNull
  public final LinearLayout aiContentRoot;

  @NonNull
  public final TextView aiMessageReasoningText;

  @NonNull
  public final TextView aiMessageText;

  @NonNull
  public final TextView userMessageText;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been null-checked.
   */
  private ItemCockpitAiChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiAnswerStatusReloadText, @NonNull RelativeLayout aiAnswerStatusRoot,
      @NonNull TextView aiAnswerStatusText, @NonNull LinearLayout aiContentRoot,
      @NonNull TextView aiMessageReasoningText, @NonNull TextView aiMessageText,
      @NonNull TextView userMessageText) {
    this.rootView = rootView;
    this.aiAnswerStatusReloadText = aiAnswerStatusReloadText;
    this.aiAnswerStatusRoot = aiAnswerStatusRoot;
    this.aiAnswerStatusText = aiAnswerStatusText;
    this.aiContentRoot = aiContentRoot;
    this.aiMessageReasoningText = aiMessageReasoningText;
    this.aiMessageText = aiMessageText;
    this.userMessageText = userMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCockpitAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCockpitAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent, and bind gets that root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_cockpit_ai_chat, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCockpitAiChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view in
    // this order; for example, if aiContentRoot is absent, the three earlier lookups succeed and
    // the message names aiContentRoot.
    missingId: {
      id = R.id.aiAnswerStatusReloadText;
      TextView aiAnswerStatusReloadText = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerStatusReloadText == null) {
        break missingId;
      }

      id = R.id.aiAnswerStatusRoot;
      RelativeLayout aiAnswerStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerStatusRoot == null) {
        break missingId;
      }

      id = R.id.aiAnswerStatusText;
      TextView aiAnswerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerStatusText == null) {
        break missingId;
      }

      id = R.id.aiContentRoot;
      LinearLayout aiContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (aiContentRoot == null) {
        break missingId;
      }

      id = R.id.aiMessageReasoningText;
      TextView aiMessageReasoningText = ViewBindings.findChildViewById(rootView, id);
      if (aiMessageReasoningText == null) {
        break missingId;
      }

      id = R.id.aiMessageText;
      TextView aiMessageText = ViewBindings.findChildViewById(rootView, id);
      if (aiMessageText == null) {
        break missingId;
      }

      id = R.id.userMessageText;
      TextView userMessageText = ViewBindings.findChildViewById(rootView, id);
      if (userMessageText == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed in is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemCockpitAiChatBinding((LinearLayout) rootView, aiAnswerStatusReloadText,
          aiAnswerStatusRoot, aiAnswerStatusText, aiContentRoot, aiMessageReasoningText,
          aiMessageText, userMessageText);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
