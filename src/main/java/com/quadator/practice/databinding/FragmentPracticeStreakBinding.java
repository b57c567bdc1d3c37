/*
 * Holds typed references into the practice-streak layout: two guidelines, an inner container, a
 * Lottie animation view, a tag and two text views, all under a ConstraintLayout root. bind checks
 * the seven ids one at a time in the order written and throws on the first that cannot be found,
 * so every returned instance has all its fields set. inflate creates the tree, optionally attaches
 * it to parent, and relies on bind for those checks.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.practice.R;

public final class FragmentPracticeStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View in the tree like the others, so it is looked up and required in the same
   * way even though it serves as a ConstraintLayout positioning helper.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout held separately from rootView and located by its own id lookup rather than
   * taken from the root reference.
   */
  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final LottieAnimationView streakIconLottie;

  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalStreak;

  private FragmentPracticeStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout streakContainer, @NonNull LottieAnimationView streakIconLottie,
      @NonNull UnTagTextView tag, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalStreak) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.streakContainer = streakContainer;
    this.streakIconLottie = streakIconLottie;
    this.tag = tag;
    this.title = title;
    this.totalStreak = totalStreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeStreakBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_practice_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeStreakBinding bind(@NonNull View rootView) {
    int id;
    // id advances with each lookup so a break leaves it naming the absent view. If title is
    // absent, the first five lookups succeed, the sixth breaks out with id set to R.id.title, and
    // total_streak is never checked.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.streak_container;
      ConstraintLayout streakContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streak_icon_lottie;
      LottieAnimationView streakIconLottie = ViewBindings.findChildViewById(rootView, id);
      if (streakIconLottie == null) {
        break missingId;
      }

      id = R.id.tag;
      UnTagTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_streak;
      AppCompatTextView totalStreak = ViewBindings.findChildViewById(rootView, id);
      if (totalStreak == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast throws ClassCastException unless the
      // layout's top view is a ConstraintLayout.
      return new FragmentPracticeStreakBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, streakContainer, streakIconLottie, tag, title, totalStreak);
    }
    // The resource name of the failed id makes the message identify which required view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
