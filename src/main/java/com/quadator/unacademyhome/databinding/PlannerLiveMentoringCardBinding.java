/*
 * Wraps the planner_live_mentoring_card layout in an object whose final fields hold its root
 * ConstraintLayout and nine child views, so callers can reach them without repeated lookups. Both
 * inflate overloads lead into bind, which resolves every child by resource ID under the given root
 * and only then calls the private constructor. A binding is either complete or never built: a
 * missing view ends bind with a NullPointerException that names the ID. The fields are set once
 * and do not change afterwards.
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

public final class PlannerLiveMentoringCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView defaultProfile;

  @NonNull
  public final AppCompatImageView liveBadge;

  @NonNull
  public final AppCompatTextView lmSessionTitle;

  @NonNull
  public final AppCompatTextView lmSessionTopicAndTime;

  @NonNull
  public final AppCompatTextView lmSessionType;

  @NonNull
  public final AppCompatImageView sessionDefaultProfileCircleBg;

  @NonNull
  public final AppCompatImageView sessionEducatorProfile;

  @NonNull
  public final AppCompatImageView unionImage;

  /**
   * Private, so instances come only from bind, and only after bind has found every argument
   * non-null.
   */
  private PlannerLiveMentoringCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView defaultProfile,
      @NonNull AppCompatImageView liveBadge, @NonNull AppCompatTextView lmSessionTitle,
      @NonNull AppCompatTextView lmSessionTopicAndTime, @NonNull AppCompatTextView lmSessionType,
      @NonNull AppCompatImageView sessionDefaultProfileCircleBg,
      @NonNull AppCompatImageView sessionEducatorProfile,
      @NonNull AppCompatImageView unionImage) {
    this.rootView = rootView;
    this.container = container;
    this.defaultProfile = defaultProfile;
    this.liveBadge = liveBadge;
    this.lmSessionTitle = lmSessionTitle;
    this.lmSessionTopicAndTime = lmSessionTopicAndTime;
    this.lmSessionType = lmSessionType;
    this.sessionDefaultProfileCircleBg = sessionDefaultProfileCircleBg;
    this.sessionEducatorProfile = sessionEducatorProfile;
    this.unionImage = unionImage;
  }

  /**
   * Returns the same root instance that bind received. When inflate was not asked to attach, the
   * caller adds this view to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the layout's root width and height
   * attributes produce no LayoutParams, so the view takes whatever params its later container
   * gives it.
   */
  @NonNull
  public static PlannerLiveMentoringCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerLiveMentoringCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams for that parent type
    // from the root's attributes. Attaching, when requested, is done separately by the addView
    // that follows.
    View root = inflater.inflate(R.layout.planner_live_mentoring_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the child lookups search the same subtree whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static PlannerLiveMentoringCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // When any lookup fails, the labeled block skips the constructor. id then still holds the last
    // ID tried. For example, a null at the third lookup leaves id at R.id.live_badge, and that ID
    // is reported even if later views are also absent.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.default_profile;
      AppCompatImageView defaultProfile = rootView.findViewById(id);
      if (defaultProfile == null) {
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

      id = R.id.session_default_profile_circle_bg;
      AppCompatImageView sessionDefaultProfileCircleBg = rootView.findViewById(id);
      if (sessionDefaultProfileCircleBg == null) {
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

      return new PlannerLiveMentoringCardBinding((ConstraintLayout) rootView, container,
          defaultProfile, liveBadge, lmSessionTitle, lmSessionTopicAndTime, lmSessionType,
          sessionDefaultProfileCircleBg, sessionEducatorProfile, unionImage);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message reads
    // as an id/live_badge entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
