/*
 * Gives typed access to a LinearLayout with an avatar image and two text views. bind finds the
 * three children by ID and passes them, with the root cast to LinearLayout, to the private
 * constructor. A returned binding therefore has every field set, and any absent ID ends in a
 * NullPointerException naming that resource.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class FeedbackMentorDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mentorAvatar;

  @NonNull
  public final AppCompatTextView mentorName;

  @NonNull
  public final AppCompatTextView sessionInfo;

  private FeedbackMentorDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mentorAvatar, @NonNull AppCompatTextView mentorName,
      @NonNull AppCompatTextView sessionInfo) {
    this.rootView = rootView;
    this.mentorAvatar = mentorAvatar;
    this.mentorName = mentorName;
    this.sessionInfo = sessionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is mentor_avatar, mentor_name, session_info; if the avatar and the name are both
   * absent, only mentor_avatar appears in the error.
   */
  @NonNull
  public static FeedbackMentorDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.mentor_avatar;
      AppCompatImageView mentorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mentorAvatar == null) {
        break missingId;
      }

      id = R.id.mentor_name;
      AppCompatTextView mentorName = ViewBindings.findChildViewById(rootView, id);
      if (mentorName == null) {
        break missingId;
      }

      id = R.id.session_info;
      AppCompatTextView sessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FeedbackMentorDetailsLayoutBinding((LinearLayout) rootView, mentorAvatar,
          mentorName, sessionInfo);
    }
    // When the name view was the one not found, the message reads "Missing required view with ID:
    // " followed by the package-qualified id/mentor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
