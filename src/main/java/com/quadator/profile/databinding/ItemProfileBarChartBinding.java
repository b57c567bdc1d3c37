/*
 * Binds a ConstraintLayout item holding a BarChart, an image and three text views, so code can
 * fill the chart and its labels without repeated id lookups. bind checks each required child in
 * turn and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the missing id. The chart field has the charting library's BarChart
 * type, so callers can give it data and configure it directly.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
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
    int id;
    // Lookups run chart, iv_average, title, tv_average, tv_total, and that sequence decides which
    // id appears in the error when several views are missing: with both title and tv_total absent,
    // the message names title.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemProfileBarChartBinding((ConstraintLayout) rootView, chart, ivAverage, title,
          tvAverage, tvTotal);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
