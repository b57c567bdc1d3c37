/*
 * Binds the planner_live_mentorship_cancelled_card layout: its root ConstraintLayout plus six
 * children, with no live badge or default-profile images among them. Callers either inflate the
 * layout with one of the inflate overloads or hand an existing tree to bind. Both paths end in
 * bind, which looks up each child by ID and either returns a fully populated binding with final
 * fields or throws before construction.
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

public final class PlannerLiveMentorshipCancelledCardBinding implements ViewBinding {
  /**
   * Stored separately from the public children and returned by getRoot. It is the same object
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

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

  private PlannerLiveMentorshipCancelledCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView lmSessionTitle,
      @NonNull AppCompatTextView lmSessionTopicAndTime, @NonNull AppCompatTextView lmSessionType,
      @NonNull AppCompatImageView sessionEducatorProfile,
      @NonNull AppCompatImageView unionImage) {
    this.rootView = rootView;
    this.container = container;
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

  @NonNull
  public static PlannerLiveMentorshipCancelledCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams. The caller adds getRoot()
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerLiveMentorshipCancelledCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Here parent only shapes LayoutParams, and
    // attaching, when requested, is a plain addView afterwards.
    View root = inflater.inflate(R.layout.planner_live_mentorship_cancelled_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerLiveMentorshipCancelledCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The six lookups run in field order. A null at, say, R.id.lm_session_type leaves id at that
    // value and jumps past the return to the throw below.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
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

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new PlannerLiveMentorshipCancelledCardBinding((ConstraintLayout) rootView, container,
          lmSessionTitle, lmSessionTopicAndTime, lmSessionType, sessionEducatorProfile, unionImage);
    }
    // Converts the ID of the first view not found into its resource name. The exception text then
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
