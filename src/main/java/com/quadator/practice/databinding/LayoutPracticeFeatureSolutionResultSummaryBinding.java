/*
 * Binds six views below a ConstraintLayout root for
 * layout_practice_feature_solution_result_summary, among them a PieChartView and an UnPillButton.
 * bind checks each id in turn and throws a NullPointerException naming the first absent one. Once
 * all six are found, it casts the root and builds the binding, whose getRoot returns that root as
 * a ConstraintLayout. Only bind is available, so the caller supplies an already inflated
 * hierarchy.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.PieChartView;

public final class LayoutPracticeFeatureSolutionResultSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final UnPillButton btnReplay3;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final AppCompatTextView tvAccuracy;

  @NonNull
  public final AppCompatTextView tvPerformanceLabel;

  @NonNull
  public final AppCompatTextView tvSolvedQuestions;

  private LayoutPracticeFeatureSolutionResultSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull UnPillButton btnReplay3,
      @NonNull PieChartView pieChart, @NonNull AppCompatTextView tvAccuracy,
      @NonNull AppCompatTextView tvPerformanceLabel,
      @NonNull AppCompatTextView tvSolvedQuestions) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnReplay3 = btnReplay3;
    this.pieChart = pieChart;
    this.tvAccuracy = tvAccuracy;
    this.tvPerformanceLabel = tvPerformanceLabel;
    this.tvSolvedQuestions = tvSolvedQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeFeatureSolutionResultSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the first view not found; if
    // only tvAccuracy were absent, the message would name R.id.tvAccuracy and the remaining ids
    // would not be checked.
    missingId: {
      id = R.id.appCompatTextView;
      // A view carrying this id but of a different class fails the implicit cast with
      // ClassCastException rather than reaching the missing-view path.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnReplay3;
      UnPillButton btnReplay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay3 == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      AppCompatTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvPerformanceLabel;
      AppCompatTextView tvPerformanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceLabel == null) {
        break missingId;
      }

      id = R.id.tvSolvedQuestions;
      AppCompatTextView tvSolvedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSolvedQuestions == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, and only after all six lookups pass.
      return new LayoutPracticeFeatureSolutionResultSummaryBinding((ConstraintLayout) rootView,
          appCompatTextView, btnReplay3, pieChart, tvAccuracy, tvPerformanceLabel,
          tvSolvedQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
