/*
 * Keeps references to the thirty-six child views of a test report performance item so callers can
 * read or update them without repeated lookups. The constructor is private, so the static bind
 * method builds every instance. It searches below the given root for each child id in a fixed
 * order and stops at the first id with no match, throwing an exception that names it. Otherwise it
 * casts the root to ConstraintLayout and stores it with every child. All fields are final, set
 * once, and non-null after bind succeeds, and getRoot returns the stored root.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.testfeature.R;

/**
 * Holds one reference per view id in a single inflated copy of the layout. Two copies have
 * separate views, so each copy needs its own bind call.
 */
public final class TestReportPerformanceItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material progress indicators built on ProgressBar, so setProgress and setMax apply to them
   * directly.
   */
  @NonNull
  public final LinearProgressIndicator accuracyProgress;

  @NonNull
  public final LinearProgressIndicator attemptProgress;

  /**
   * A ConstraintLayout helper that positions itself at the outer edge of the views it references.
   * It draws nothing, so this field is for changing its referenced ids or direction at runtime.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View bottomContainer1;

  @NonNull
  public final View bottomContainer2;

  @NonNull
  public final View bottomContainer3;

  @NonNull
  public final UnDivider divider;

  /**
   * Setting visibility on a Group applies it to every view the Group references, overriding the
   * visibility those views set themselves.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final View middleContainer1;

  @NonNull
  public final View middleContainer2;

  @NonNull
  public final AppCompatTextView nthAttemptText;

  @NonNull
  public final View streakDivider;

  @NonNull
  public final View topContainer;

  /**
   * Invisible anchor lines. Moving one with setGuidelineBegin, setGuidelineEnd or
   * setGuidelinePercent moves every view constrained to it.
   */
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
  public final AppCompatTextView tvBatchRank;

  @NonNull
  public final AppCompatTextView tvBatchRankNumber;

  @NonNull
  public final AppCompatTextView tvBatchRankOutOf;

  @NonNull
  public final AppCompatTextView tvCenterPercentile;

  @NonNull
  public final AppCompatTextView tvCenterPercentileBelow;

  @NonNull
  public final AppCompatTextView tvCenterPercentileNumber;

  @NonNull
  public final AppCompatTextView tvCorrect;

  @NonNull
  public final AppCompatTextView tvCorrectMark;

  @NonNull
  public final AppCompatTextView tvIncorrect;

  @NonNull
  public final AppCompatTextView tvIncorrectMark;

  @NonNull
  public final AppCompatTextView tvIndiaPercentile;

  @NonNull
  public final AppCompatTextView tvIndiaPercentileBelow;

  @NonNull
  public final AppCompatTextView tvIndiaPercentileNumber;

  /**
   * Shares its name and id with tvMark in the header binding, but each bind searches a different
   * root, so the two fields hold separate views.
   */
  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvMarkTotal;

  /**
   * The arguments arrive in the same order as the lookups in bind. Many of them share the type
   * AppCompatTextView or View, so swapping two would still compile and silently bind the wrong
   * views; keep this order matched to the call in bind.
   */
  private TestReportPerformanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator accuracyProgress,
      @NonNull LinearProgressIndicator attemptProgress, @NonNull Barrier barrier,
      @NonNull View bottomContainer1, @NonNull View bottomContainer2,
      @NonNull View bottomContainer3, @NonNull UnDivider divider, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull View middleContainer1,
      @NonNull View middleContainer2, @NonNull AppCompatTextView nthAttemptText,
      @NonNull View streakDivider, @NonNull View topContainer, @NonNull Guideline topGuidelineEnd,
      @NonNull Guideline topGuidelineStart, @NonNull AppCompatTextView tvAccuracy,
      @NonNull AppCompatTextView tvAccuracySub, @NonNull AppCompatTextView tvAttempt,
      @NonNull AppCompatTextView tvAttempted, @NonNull AppCompatTextView tvBatchRank,
      @NonNull AppCompatTextView tvBatchRankNumber, @NonNull AppCompatTextView tvBatchRankOutOf,
      @NonNull AppCompatTextView tvCenterPercentile,
      @NonNull AppCompatTextView tvCenterPercentileBelow,
      @NonNull AppCompatTextView tvCenterPercentileNumber, @NonNull AppCompatTextView tvCorrect,
      @NonNull AppCompatTextView tvCorrectMark, @NonNull AppCompatTextView tvIncorrect,
      @NonNull AppCompatTextView tvIncorrectMark, @NonNull AppCompatTextView tvIndiaPercentile,
      @NonNull AppCompatTextView tvIndiaPercentileBelow,
      @NonNull AppCompatTextView tvIndiaPercentileNumber, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvMarkTotal) {
    // Plain assignments with no checks, since bind has already rejected every null before calling
    // here.
    this.rootView = rootView;
    this.accuracyProgress = accuracyProgress;
    this.attemptProgress = attemptProgress;
    this.barrier = barrier;
    this.bottomContainer1 = bottomContainer1;
    this.bottomContainer2 = bottomContainer2;
    this.bottomContainer3 = bottomContainer3;
    this.divider = divider;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.middleContainer1 = middleContainer1;
    this.middleContainer2 = middleContainer2;
    this.nthAttemptText = nthAttemptText;
    this.streakDivider = streakDivider;
    this.topContainer = topContainer;
    this.topGuidelineEnd = topGuidelineEnd;
    this.topGuidelineStart = topGuidelineStart;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracySub = tvAccuracySub;
    this.tvAttempt = tvAttempt;
    this.tvAttempted = tvAttempted;
    this.tvBatchRank = tvBatchRank;
    this.tvBatchRankNumber = tvBatchRankNumber;
    this.tvBatchRankOutOf = tvBatchRankOutOf;
    this.tvCenterPercentile = tvCenterPercentile;
    this.tvCenterPercentileBelow = tvCenterPercentileBelow;
    this.tvCenterPercentileNumber = tvCenterPercentileNumber;
    this.tvCorrect = tvCorrect;
    this.tvCorrectMark = tvCorrectMark;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectMark = tvIncorrectMark;
    this.tvIndiaPercentile = tvIndiaPercentile;
    this.tvIndiaPercentileBelow = tvIndiaPercentileBelow;
    this.tvIndiaPercentileNumber = tvIndiaPercentileNumber;
    this.tvMark = tvMark;
    this.tvMarkTotal = tvMarkTotal;
  }

  /**
   * Returns the same instance on every call. This is the view callers attach to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be an already inflated copy of the matching layout; it only searches and
   * never inflates.
   */
  @NonNull
  public static TestReportPerformanceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup leaves this block by break and skips the constructor call, so the return
    // at its end is the only exit without an exception. Since id is assigned just before each
    // lookup, it always holds the id that failed.
    missingId: {
      // Lookup order decides only which id the error names. If both tv_accuracy and tv_mark are
      // absent, seventeen lookups pass, tv_accuracy is the eighteenth and breaks first, and
      // tv_mark is never searched.
      id = R.id.accuracy_progress;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to the declared type at this assignment, so a view of another type
      // under this id throws ClassCastException instead of taking the missing-view path.
      LinearProgressIndicator accuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (accuracyProgress == null) {
        break missingId;
      }

      id = R.id.attempt_progress;
      LinearProgressIndicator attemptProgress = ViewBindings.findChildViewById(rootView, id);
      if (attemptProgress == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // These three are declared as View, so any kind of view with these ids passes, unlike the
      // typed lookups around them.
      id = R.id.bottom_container_1;
      View bottomContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer1 == null) {
        break missingId;
      }

      id = R.id.bottom_container_2;
      View bottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer2 == null) {
        break missingId;
      }

      id = R.id.bottom_container_3;
      View bottomContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer3 == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Groups are found like ordinary children because ConstraintLayout helpers are views placed
      // in the layout's hierarchy.
      id = R.id.group_1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.middle_container_1;
      View middleContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer1 == null) {
        break missingId;
      }

      id = R.id.middle_container_2;
      View middleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer2 == null) {
        break missingId;
      }

      id = R.id.nth_attempt_text;
      AppCompatTextView nthAttemptText = ViewBindings.findChildViewById(rootView, id);
      if (nthAttemptText == null) {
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

      // Guidelines are found the same way, as invisible children of the layout.
      id = R.id.top_guideline_end;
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

      id = R.id.tv_batch_rank;
      AppCompatTextView tvBatchRank = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchRank == null) {
        break missingId;
      }

      id = R.id.tv_batch_rank_number;
      AppCompatTextView tvBatchRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchRankNumber == null) {
        break missingId;
      }

      id = R.id.tv_batch_rank_out_of;
      AppCompatTextView tvBatchRankOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchRankOutOf == null) {
        break missingId;
      }

      id = R.id.tv_center_percentile;
      AppCompatTextView tvCenterPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPercentile == null) {
        break missingId;
      }

      id = R.id.tv_center_percentile_below;
      AppCompatTextView tvCenterPercentileBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPercentileBelow == null) {
        break missingId;
      }

      id = R.id.tv_center_percentile_number;
      AppCompatTextView tvCenterPercentileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPercentileNumber == null) {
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

      id = R.id.tv_india_percentile;
      AppCompatTextView tvIndiaPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvIndiaPercentile == null) {
        break missingId;
      }

      id = R.id.tv_india_percentile_below;
      AppCompatTextView tvIndiaPercentileBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvIndiaPercentileBelow == null) {
        break missingId;
      }

      id = R.id.tv_india_percentile_number;
      AppCompatTextView tvIndiaPercentileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIndiaPercentileNumber == null) {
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

      // Reached only after all thirty-six lookups succeed. The cast assumes the root is a
      // ConstraintLayout and otherwise throws ClassCastException, after the whole search has run.
      return new TestReportPerformanceItemBinding((ConstraintLayout) rootView, accuracyProgress,
          attemptProgress, barrier, bottomContainer1, bottomContainer2, bottomContainer3, divider,
          group1, group2, group3, middleContainer1, middleContainer2, nthAttemptText, streakDivider,
          topContainer, topGuidelineEnd, topGuidelineStart, tvAccuracy, tvAccuracySub, tvAttempt,
          tvAttempted, tvBatchRank, tvBatchRankNumber, tvBatchRankOutOf, tvCenterPercentile,
          tvCenterPercentileBelow, tvCenterPercentileNumber, tvCorrect, tvCorrectMark,
          tvIncorrect, tvIncorrectMark, tvIndiaPercentile, tvIndiaPercentileBelow,
          tvIndiaPercentileNumber, tvMark, tvMarkTotal);
    }
    // Turns the failed int id into its full package:type/entry resource name. In the example
    // above, the name would end in id/tv_accuracy.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child surfaces here as a NullPointerException during bind, so no field is ever
    // left null for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
