/*
 * Holds direct references into the planner_live_mentorship_completed_card layout: the root
 * ConstraintLayout and seven children. These include a live badge image that the cancelled-card
 * binding lacks. Every instance comes from bind, reached directly or through the two inflate
 * overloads, and bind builds it only after all seven lookups return views. The fields are final
 * and public, so callers can read and configure the views but cannot swap them.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class PlannerLiveMentorshipCompletedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Present in this card and the mentoring card but absent from the cancelled card, so code shared
   * across card types cannot rely on this field existing.
   */
  @NonNull
  public final AppCompatImageView liveBadge;

  @NonNull
  public final AppCompatTextView lmSessionTitle;

  @NonNull
  public final AppCompatTextView lmSessionTopicAndTime;

  @NonNull
  public final AppCompatTextView lmSessionType;

  @NonNull
  public final AppCompatImageView sessionEducatorProfile;

  @NonNull
  public final AppCompatImageView unionImage;

  /**
   * Argument order matches the field order and the lookup order in bind. Several parameters share
   * the AppCompatTextView or AppCompatImageView type, so swapping two would compile but bind the
   * wrong views.
   */
  private PlannerLiveMentorshipCompletedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView liveBadge,
      @NonNull AppCompatTextView lmSessionTitle, @NonNull AppCompatTextView lmSessionTopicAndTime,
      @NonNull AppCompatTextView lmSessionType, @NonNull AppCompatImageView sessionEducatorProfile,
      @NonNull AppCompatImageView unionImage) {
    this.rootView = rootView;
    this.container = container;
    this.liveBadge = liveBadge;
    this.lmSessionTitle = lmSessionTitle;
    this.lmSessionTopicAndTime = lmSessionTopicAndTime;
    this.lmSessionType = lmSessionType;
    this.sessionEducatorProfile = sessionEducatorProfile;
    this.unionImage = unionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root has no LayoutParams until
   * it is added somewhere.
   */
  @NonNull
  public static PlannerLiveMentorshipCompletedCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerLiveMentorshipCompletedCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. The layout root then receives LayoutParams suited
    // to parent, which matters when the addView below runs.
    View root = inflater.inflate(R.layout.planner_live_mentorship_completed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Performs the same checked lookups as a direct bind call on an existing view.
    return bind(root);
  }

  @NonNull
  public static PlannerLiveMentorshipCompletedCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // All seven lookups sit inside this block, and each null breaks out with id set to the view it
    // was seeking. Lookups follow field order, so the first gap in that order is the one reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.live_badge;
      AppCompatImageView liveBadge = rootView.findViewById(id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.lm_session_title;
      AppCompatTextView lmSessionTitle = rootView.findViewById(id);
      if (lmSessionTitle == null) {
        break missingId;
      }

      id = R.id.lm_session_topic_and_time;
      AppCompatTextView lmSessionTopicAndTime = rootView.findViewById(id);
      if (lmSessionTopicAndTime == null) {
        break missingId;
      }

      id = R.id.lm_session_type;
      AppCompatTextView lmSessionType = rootView.findViewById(id);
      if (lmSessionType == null) {
        break missingId;
      }

      id = R.id.session_educator_profile;
      AppCompatImageView sessionEducatorProfile = rootView.findViewById(id);
      if (sessionEducatorProfile == null) {
        break missingId;
      }

      id = R.id.union_image;
      AppCompatImageView unionImage = rootView.findViewById(id);
      if (unionImage == null) {
        break missingId;
      }

      // Only this return leaves the block normally. The root cast assumes the completed-card
      // layout keeps a ConstraintLayout at its top.
      return new PlannerLiveMentorshipCompletedCardBinding((ConstraintLayout) rootView, container,
          liveBadge, lmSessionTitle, lmSessionTopicAndTime, lmSessionType, sessionEducatorProfile,
          unionImage);
    }
    // The lookup failed for the ID still held in id, so its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
