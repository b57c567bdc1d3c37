/*
 * Gives typed access to a LinearLayoutCompat holding a done button, a heading, an icon, an info
 * text and a nested upcoming-session layout. bind resolves five IDs in order. Four become plain
 * view fields, while the fifth is passed to NextSessionLayoutBinding.bind so that the nested part
 * is exposed as its own binding. Any absent ID stops the process with a NullPointerException
 * naming it, so no partially filled instance is returned.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class FeedbackSumittedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UnButtonNew doneButton;

  @NonNull
  public final AppCompatTextView feedbackHeading;

  @NonNull
  public final AppCompatImageView feedbackIconIv;

  @NonNull
  public final AppCompatTextView feedbackInfo;

  /**
   * Holds a binding, not a view; its root is the child found under upcoming_session_layout, and
   * callers reach that part's views through this object.
   */
  @NonNull
  public final NextSessionLayoutBinding upcomingSessionLayout;

  private FeedbackSumittedLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UnButtonNew doneButton, @NonNull AppCompatTextView feedbackHeading,
      @NonNull AppCompatImageView feedbackIconIv, @NonNull AppCompatTextView feedbackInfo,
      @NonNull NextSessionLayoutBinding upcomingSessionLayout) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.feedbackHeading = feedbackHeading;
    this.feedbackIconIv = feedbackIconIv;
    this.feedbackInfo = feedbackInfo;
    this.upcomingSessionLayout = upcomingSessionLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSumittedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.done_button;
      UnButtonNew doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.feedback_heading;
      AppCompatTextView feedbackHeading = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeading == null) {
        break missingId;
      }

      id = R.id.feedback_icon_iv;
      AppCompatImageView feedbackIconIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconIv == null) {
        break missingId;
      }

      id = R.id.feedback_info;
      AppCompatTextView feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      id = R.id.upcoming_session_layout;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View upcomingSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionLayout == null) {
        break missingId;
      }
      // The nested part is bound after the null check, so NextSessionLayoutBinding.bind never
      // receives null from here.
      NextSessionLayoutBinding binding_upcomingSessionLayout = NextSessionLayoutBinding.bind(upcomingSessionLayout);

      return new FeedbackSumittedLayoutBinding((LinearLayoutCompat) rootView, doneButton,
          feedbackHeading, feedbackIconIv, feedbackInfo, binding_upcomingSessionLayout);
    }
    // Reached only by a break, with id naming the failed lookup; for example, a missing
    // done_button yields a message ending in id/done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
