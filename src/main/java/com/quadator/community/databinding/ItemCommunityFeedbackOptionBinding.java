/*
 * Wraps an inflated feedback-option row so its two toggle views, divider, title and container can
 * be used as typed fields. bind resolves dislike, divider, like and title in that order under the
 * given root. It throws with the resource name of the first one that is missing. The container
 * field is not looked up: it is the root itself, so the binding ends up holding the same object in
 * both rootView and feedbackOptionContainer.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class ItemCommunityFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnToggleView dislike;

  /**
   * Typed as a plain View, so any view class at the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout feedbackOptionContainer;

  @NonNull
  public final UnToggleView like;

  @NonNull
  public final AppCompatTextView title;

  private ItemCommunityFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnToggleView dislike, @NonNull View divider,
      @NonNull ConstraintLayout feedbackOptionContainer, @NonNull UnToggleView like,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.divider = divider;
    this.feedbackOptionContainer = feedbackOptionContainer;
    this.like = like;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityFeedbackOptionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dislike;
      UnToggleView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so this step cannot end in the
      // missing-view error; it fails with a ClassCastException if the root is not a
      // ConstraintLayout, and it does so before like and title are looked up.
      ConstraintLayout feedbackOptionContainer = (ConstraintLayout) rootView;

      id = R.id.like;
      UnToggleView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, giving the same object already stored
      // in feedbackOptionContainer.
      return new ItemCommunityFeedbackOptionBinding((ConstraintLayout) rootView, dislike, divider,
          feedbackOptionContainer, like, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If like is missing, the message names like; dislike and divider were already found, and
    // title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
