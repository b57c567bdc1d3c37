/*
 * Holds typed references to the twenty-one child views of a layout whose root is a
 * ConstraintLayout, so callers reach them as fields instead of looking each one up by id. The
 * static bind method is the only way to build an instance: it looks up every child under an
 * already created root view in a fixed order and passes them all to the private constructor. If
 * any child is absent, bind throws instead of returning, so every binding that exists has all its
 * fields set. The binding keeps no state beyond these references, and getRoot hands back the same
 * root that bind received.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.testfeature.R;

public final class SubjectWisePerformanceBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which gives it back typed as
   * ConstraintLayout rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator accuracyProgress;

  @NonNull
  public final LinearProgressIndicator attemptProgress;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final View middleContainer1;

  @NonNull
  public final View middleContainer2;

  @NonNull
  public final AppCompatTextView sectionHeader;

  @NonNull
  public final View streakDivider;

  @NonNull
  public final View topContainer;

  @NonNull
  public final Guideline topGuidelineEnd;

  @NonNull
  public final Guideline topGuidelineStart;

  @NonNull
  public final AppCompatTextView tvAccuracy;

  @NonNull
  public final AppCompatTextView tvAccuracySub;

  @NonNull
  public final AppCompatTextView tvAttempt;

  @NonNull
  public final AppCompatTextView tvAttempted;

  @NonNull
  public final AppCompatTextView tvCorrect;

  @NonNull
  public final AppCompatTextView tvCorrectMark;

  @NonNull
  public final AppCompatTextView tvIncorrect;

  @NonNull
  public final AppCompatTextView tvIncorrectMark;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvMarkTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. The arguments are
   * positional and many share a type. Swapping two AppCompatTextView arguments in the call inside
   * bind would still compile but would bind the wrong views to the fields.
   */
  private SubjectWisePerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator accuracyProgress,
      @NonNull LinearProgressIndicator attemptProgress, @NonNull AppCompatImageView imgEnd,
      @NonNull View middleContainer1, @NonNull View middleContainer2,
      @NonNull AppCompatTextView sectionHeader, @NonNull View streakDivider,
      @NonNull View topContainer, @NonNull Guideline topGuidelineEnd,
      @NonNull Guideline topGuidelineStart, @NonNull AppCompatTextView tvAccuracy,
      @NonNull AppCompatTextView tvAccuracySub, @NonNull AppCompatTextView tvAttempt,
      @NonNull AppCompatTextView tvAttempted, @NonNull AppCompatTextView tvCorrect,
      @NonNull AppCompatTextView tvCorrectMark, @NonNull AppCompatTextView tvIncorrect,
      @NonNull AppCompatTextView tvIncorrectMark, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvMarkTotal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.accuracyProgress = accuracyProgress;
    this.attemptProgress = attemptProgress;
    this.imgEnd = imgEnd;
    this.middleContainer1 = middleContainer1;
    this.middleContainer2 = middleContainer2;
    this.sectionHeader = sectionHeader;
    this.streakDivider = streakDivider;
    this.topContainer = topContainer;
    this.topGuidelineEnd = topGuidelineEnd;
    this.topGuidelineStart = topGuidelineStart;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracySub = tvAccuracySub;
    this.tvAttempt = tvAttempt;
    this.tvAttempted = tvAttempted;
    this.tvCorrect = tvCorrect;
    this.tvCorrectMark = tvCorrectMark;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectMark = tvIncorrectMark;
    this.tvMark = tvMark;
    this.tvMarkTotal = tvMarkTotal;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very view passed to bind, cast there to ConstraintLayout. Callers use it to attach
   * the bound layout or to set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated and checks it. Each required id must resolve to a
   * descendant of the expected type. The result is either a fully filled binding or an exception,
   * never null.
   */
  @NonNull
  public static SubjectWisePerformanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Only a run
    // where all twenty-one lookups return non-null reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // just found missing.
      id = R.id.accuracy_progress;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this id. Its generic result is cast on assignment, so a view with this id but an unrelated
      // class fails with ClassCastException, not the missing-view error.
      LinearProgressIndicator accuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (accuracyProgress == null) {
        break missingId;
      }

      id = R.id.attempt_progress;
      LinearProgressIndicator attemptProgress = ViewBindings.findChildViewById(rootView, id);
      if (attemptProgress == null) {
        break missingId;
      }

      id = R.id.img_end;
      AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.middle_container_1;
      // Declared as plain View, so any view class with this id is accepted and only its presence
      // is checked.
      View middleContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer1 == null) {
        break missingId;
      }

      id = R.id.middle_container_2;
      View middleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer2 == null) {
        break missingId;
      }

      id = R.id.section_header;
      AppCompatTextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.streak_divider;
      View streakDivider = ViewBindings.findChildViewById(rootView, id);
      if (streakDivider == null) {
        break missingId;
      }

      id = R.id.top_container;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_guideline_end;
      // Two Guideline lookups in a row. A layout lacking both reports only top_guideline_end,
      // because the lookups stop at the first null.
      Guideline topGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.top_guideline_start;
      Guideline topGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      AppCompatTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_sub;
      AppCompatTextView tvAccuracySub = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracySub == null) {
        break missingId;
      }

      id = R.id.tv_attempt;
      AppCompatTextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt == null) {
        break missingId;
      }

      id = R.id.tv_attempted;
      AppCompatTextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      AppCompatTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_correct_mark;
      AppCompatTextView tvCorrectMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectMark == null) {
        break missingId;
      }

      id = R.id.tv_incorrect;
      AppCompatTextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_mark;
      AppCompatTextView tvIncorrectMark = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectMark == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_total;
      AppCompatTextView tvMarkTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that has all the children
      // but is not a ConstraintLayout therefore fails with ClassCastException at this point.
      return new SubjectWisePerformanceBinding((ConstraintLayout) rootView, accuracyProgress,
          attemptProgress, imgEnd, middleContainer1, middleContainer2, sectionHeader, streakDivider,
          topContainer, topGuidelineEnd, topGuidelineStart, tvAccuracy, tvAccuracySub, tvAttempt,
          tvAttempted, tvCorrect, tvCorrectMark, tvIncorrect, tvIncorrectMark, tvMark, tvMarkTotal,
          tvTitle);
    }
    // getResourceName gives the full resource name. For example, if attempt_progress were absent,
    // accuracyProgress would be found first, the next lookup would return null, and the message
    // would end with the package name followed by ":id/attempt_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, stops callers from ever receiving a half-filled
    // binding whose @NonNull fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
