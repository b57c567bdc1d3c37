/*
 * Holds typed references to the twelve child views of the practice-reminder activity layout. These
 * include two ConstraintLayout Group helpers, a ViewPager2 with a step progress bar, next and
 * previous buttons, and a Lottie animation view. The inflate overloads create the layout
 * unattached and pass its root to bind. bind looks each child up by id in field order and returns
 * a binding only if all twelve exist; otherwise it throws a NullPointerException naming the first
 * id that failed.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.consumption.basestylemodule.stepprogressbar.UnStepProgressBar;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.planner.R;

public final class ActivityPracticeReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Like setupScreen, this is a Group, which draws nothing itself. Setting its visibility changes
   * the visibility of every view it references in the layout, so each group shows or hides a set
   * of views at once.
   */
  @NonNull
  public final Group completeScreen;

  @NonNull
  public final View divider;

  @NonNull
  public final UnButtonNew nextButton;

  @NonNull
  public final LottieAnimationView practiceReminderImage;

  @NonNull
  public final AppCompatTextView practiceReminderSubTitle;

  @NonNull
  public final AppCompatTextView practiceReminderTitle;

  @NonNull
  public final UnButtonNew prevButton;

  @NonNull
  public final Group setupScreen;

  @NonNull
  public final UnStepProgressBar stepProgressBar;

  /**
   * Its layout id is viewPager2, so the lookup uses R.id.viewPager2, unlike the snake_case ids of
   * the other views.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AppCompatTextView warningText;

  private ActivityPracticeReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull Group completeScreen,
      @NonNull View divider, @NonNull UnButtonNew nextButton,
      @NonNull LottieAnimationView practiceReminderImage,
      @NonNull AppCompatTextView practiceReminderSubTitle,
      @NonNull AppCompatTextView practiceReminderTitle, @NonNull UnButtonNew prevButton,
      @NonNull Group setupScreen, @NonNull UnStepProgressBar stepProgressBar,
      @NonNull ViewPager2 viewPager2, @NonNull AppCompatTextView warningText) {
    // The constructor is private and bind is its only caller. bind calls it only after every
    // lookup returned a non-null view.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completeScreen = completeScreen;
    this.divider = divider;
    this.nextButton = nextButton;
    this.practiceReminderImage = practiceReminderImage;
    this.practiceReminderSubTitle = practiceReminderSubTitle;
    this.practiceReminderTitle = practiceReminderTitle;
    this.prevButton = prevButton;
    this.setupScreen = setupScreen;
    this.stepProgressBar = stepProgressBar;
    this.viewPager2 = viewPager2;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own view with layout params
    // taken from parent when one is given. addView runs only for attachToParent true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_practice_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeReminderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, close_button first and warning_text last. Each null result
    // breaks out of this labeled block with id still set to the id just tried, and later lookups
    // are skipped.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.complete_screen;
      Group completeScreen = ViewBindings.findChildViewById(rootView, id);
      if (completeScreen == null) {
        break missingId;
      }

      // R.id.divider is also used by the add-course planner binding in this package. The search is
      // limited to rootView's subtree, so only this layout's divider is found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButtonNew nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.practice_reminder_image;
      LottieAnimationView practiceReminderImage = ViewBindings.findChildViewById(rootView, id);
      if (practiceReminderImage == null) {
        break missingId;
      }

      id = R.id.practice_reminder_sub_title;
      AppCompatTextView practiceReminderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceReminderSubTitle == null) {
        break missingId;
      }

      id = R.id.practice_reminder_title;
      AppCompatTextView practiceReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceReminderTitle == null) {
        break missingId;
      }

      id = R.id.prev_button;
      UnButtonNew prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.setup_screen;
      Group setupScreen = ViewBindings.findChildViewById(rootView, id);
      if (setupScreen == null) {
        break missingId;
      }

      id = R.id.step_progress_bar;
      UnStepProgressBar stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.warning_text;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new ActivityPracticeReminderBinding((ConstraintLayout) rootView, closeButton,
          completeScreen, divider, nextButton, practiceReminderImage, practiceReminderSubTitle,
          practiceReminderTitle, prevButton, setupScreen, stepProgressBar, viewPager2, warningText);
    }
    // For example, if the first five views exist but practice_reminder_sub_title does not, id was
    // last set to R.id.practice_reminder_sub_title and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
