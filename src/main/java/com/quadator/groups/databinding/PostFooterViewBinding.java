/*
 * Binds a post footer whose views are added straight into a caller's ViewGroup rather than under a
 * root of their own. Those views are a comment bubble stack, a comment count and three reaction
 * views. inflate adds the layout's contents to parent and then binds parent itself, so getRoot
 * returns the parent that was passed in. bind finds each of the five children by ID and throws
 * naming the first one absent.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.ChatBubbleStackImage;
import com.quadator.groups.ui.custom.ReactionView;

public final class PostFooterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatBubbleStackImage commentBubbleStack;

  @NonNull
  public final MaterialTextView commentsCount;

  @NonNull
  public final ReactionView reaction1;

  @NonNull
  public final ReactionView reaction2;

  @NonNull
  public final ReactionView reaction3;

  private PostFooterViewBinding(@NonNull View rootView,
      @NonNull ChatBubbleStackImage commentBubbleStack, @NonNull MaterialTextView commentsCount,
      @NonNull ReactionView reaction1, @NonNull ReactionView reaction2,
      @NonNull ReactionView reaction3) {
    this.rootView = rootView;
    this.commentBubbleStack = commentBubbleStack;
    this.commentsCount = commentsCount;
    this.reaction1 = reaction1;
    this.reaction2 = reaction2;
    this.reaction3 = reaction3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument. This check fails at once with the
    // parameter name instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // That is why the next step binds parent and not the return value.
    inflater.inflate(R.layout.post_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PostFooterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.comment_bubble_stack;
      ChatBubbleStackImage commentBubbleStack = ViewBindings.findChildViewById(rootView, id);
      if (commentBubbleStack == null) {
        break missingId;
      }

      id = R.id.comments_count;
      MaterialTextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.reaction_1;
      ReactionView reaction1 = ViewBindings.findChildViewById(rootView, id);
      if (reaction1 == null) {
        break missingId;
      }

      id = R.id.reaction_2;
      ReactionView reaction2 = ViewBindings.findChildViewById(rootView, id);
      if (reaction2 == null) {
        break missingId;
      }

      id = R.id.reaction_3;
      ReactionView reaction3 = ViewBindings.findChildViewById(rootView, id);
      if (reaction3 == null) {
        break missingId;
      }

      // No cast is made here, unlike the layouts with a root of their own, so any View that holds
      // these five children can serve as the root.
      return new PostFooterViewBinding(rootView, commentBubbleStack, commentsCount, reaction1,
          reaction2, reaction3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
