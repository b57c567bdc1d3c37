/*
 * Holds typed references to the views of the planner_quiz_card layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up ten view IDs in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names that ID. When bind succeeds, every public field is final and
 * non-null, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnCircularImageView;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.unacademyhome.R;

public final class PlannerQuizCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group nonStickyGroup;

  @NonNull
  public final Barrier quizBarrier;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport quizContainer;

  @NonNull
  public final AppCompatTextView quizDescription;

  @NonNull
  public final UaImageStack quizGroupAvatars;

  @NonNull
  public final AppCompatTextView quizGroupMoretext;

  @NonNull
  public final AppCompatTextView quizHeader;

  @NonNull
  public final AppCompatImageView quizLiveImg;

  @NonNull
  public final UnCircularImageView quizLogo;

  @NonNull
  public final AppCompatTextView quizTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PlannerQuizCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group nonStickyGroup,
      @NonNull Barrier quizBarrier, @NonNull UnConstraintLayoutWithDisableSupport quizContainer,
      @NonNull AppCompatTextView quizDescription, @NonNull UaImageStack quizGroupAvatars,
      @NonNull AppCompatTextView quizGroupMoretext, @NonNull AppCompatTextView quizHeader,
      @NonNull AppCompatImageView quizLiveImg, @NonNull UnCircularImageView quizLogo,
      @NonNull AppCompatTextView quizTitle) {
    this.rootView = rootView;
    this.nonStickyGroup = nonStickyGroup;
    this.quizBarrier = quizBarrier;
    this.quizContainer = quizContainer;
    this.quizDescription = quizDescription;
    this.quizGroupAvatars = quizGroupAvatars;
    this.quizGroupMoretext = quizGroupMoretext;
    this.quizHeader = quizHeader;
    this.quizLiveImg = quizLiveImg;
    this.quizLogo = quizLogo;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerQuizCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so the root's layout_ attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.planner_quiz_card, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerQuizCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the ID
    // that failed. Because the checks run in this order, if quiz_container and quiz_title are both
    // absent, the error names quiz_container.
    missingId: {
      id = R.id.non_sticky_group;
      Group nonStickyGroup = (Group) rootView.findViewById(id);
      if (nonStickyGroup == null) {
        break missingId;
      }

      id = R.id.quiz_barrier;
      Barrier quizBarrier = (Barrier) rootView.findViewById(id);
      if (quizBarrier == null) {
        break missingId;
      }

      id = R.id.quiz_container;
      UnConstraintLayoutWithDisableSupport quizContainer = (UnConstraintLayoutWithDisableSupport) rootView.findViewById(id);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.quiz_description;
      AppCompatTextView quizDescription = (AppCompatTextView) rootView.findViewById(id);
      if (quizDescription == null) {
        break missingId;
      }

      id = R.id.quiz_group_avatars;
      UaImageStack quizGroupAvatars = (UaImageStack) rootView.findViewById(id);
      if (quizGroupAvatars == null) {
        break missingId;
      }

      id = R.id.quiz_group_moretext;
      AppCompatTextView quizGroupMoretext = (AppCompatTextView) rootView.findViewById(id);
      if (quizGroupMoretext == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      AppCompatTextView quizHeader = (AppCompatTextView) rootView.findViewById(id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.quiz_live_img;
      AppCompatImageView quizLiveImg = (AppCompatImageView) rootView.findViewById(id);
      if (quizLiveImg == null) {
        break missingId;
      }

      id = R.id.quiz_logo;
      UnCircularImageView quizLogo = (UnCircularImageView) rootView.findViewById(id);
      if (quizLogo == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      AppCompatTextView quizTitle = (AppCompatTextView) rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new PlannerQuizCardBinding((ConstraintLayout) rootView, nonStickyGroup, quizBarrier,
          quizContainer, quizDescription, quizGroupAvatars, quizGroupMoretext, quizHeader,
          quizLiveImg, quizLogo, quizTitle);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
