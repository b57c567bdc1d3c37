/*
 * Binds a profile bar-chart item: a ConstraintLayout root holding the charting library's BarChart,
 * an average icon, and title, average and total texts. bind finds all five children by ID under an
 * inflated root, then hands them to the private constructor, which only stores them. If a child is
 * absent, bind throws a NullPointerException naming it, so callers either get every view or an
 * error.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quadator.unacademyhome.R;

public final class ItemProfileBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatImageView ivAverage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ItemProfileBarChartBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull AppCompatImageView ivAverage, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivAverage = ivAverage;
    this.title = title;
    this.tvAverage = tvAverage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBarChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow field order: chart, iv_average, title, tv_average, tv_total. The first null
    // one ends the block with its ID in id. For example, a layout lacking tv_average and tv_total
    // reports tv_average.
    missingId: {
      id = R.id.chart;
      // The cast requires the view with this ID to be a BarChart. A different view type under the
      // same ID throws ClassCastException rather than the missing-view error.
      BarChart chart = (BarChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_average;
      AppCompatImageView ivAverage = (AppCompatImageView) rootView.findViewById(id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = (AppCompatTextView) rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed.
      return new ItemProfileBarChartBinding((ConstraintLayout) rootView, chart, ivAverage, title,
          tvAverage, tvTotal);
    }
    // getResourceName resolves the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
