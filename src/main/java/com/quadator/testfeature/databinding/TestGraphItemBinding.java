/*
 * Binds a ConstraintLayout-rooted layout to a line chart and five text views. bind looks up the
 * chart first and then each text view, returning a fully populated binding or throwing at the
 * first absent view. Lookups run in the order the fields are declared, so that order decides which
 * ID an error reports when several views are missing. Only bind calls the private constructor, so
 * every instance holds six non-null children alongside its root.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.quadator.testfeature.R;

public final class TestGraphItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatTextView txtViewAverage;

  @NonNull
  public final AppCompatTextView txtViewBottomMessage;

  @NonNull
  public final AppCompatTextView txtViewHeaderMessage;

  @NonNull
  public final AppCompatTextView txtViewLearner;

  @NonNull
  public final AppCompatTextView txtViewTopper;

  private TestGraphItemBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull AppCompatTextView txtViewAverage, @NonNull AppCompatTextView txtViewBottomMessage,
      @NonNull AppCompatTextView txtViewHeaderMessage,
      @NonNull AppCompatTextView txtViewLearner, @NonNull AppCompatTextView txtViewTopper) {
    this.rootView = rootView;
    this.chart = chart;
    this.txtViewAverage = txtViewAverage;
    this.txtViewBottomMessage = txtViewBottomMessage;
    this.txtViewHeaderMessage = txtViewHeaderMessage;
    this.txtViewLearner = txtViewLearner;
    this.txtViewTopper = txtViewTopper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestGraphItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // If the root is not a ViewGroup, findChildViewById returns null here, so that case is
      // reported as a missing chart view rather than as a wrong root type.
      LineChart chart = ViewBindings.findChildViewById(rootView, id = R.id.chart);
      if (chart == null) {
        break missingId;
      }

      AppCompatTextView txtViewAverage = ViewBindings.findChildViewById(rootView, id = R.id.txtView_average);
      if (txtViewAverage == null) {
        break missingId;
      }

      AppCompatTextView txtViewBottomMessage = ViewBindings.findChildViewById(rootView, id = R.id.txtView_bottom_message);
      if (txtViewBottomMessage == null) {
        break missingId;
      }

      AppCompatTextView txtViewHeaderMessage = ViewBindings.findChildViewById(rootView, id = R.id.txtView_header_message);
      if (txtViewHeaderMessage == null) {
        break missingId;
      }

      AppCompatTextView txtViewLearner = ViewBindings.findChildViewById(rootView, id = R.id.txtView_learner);
      if (txtViewLearner == null) {
        break missingId;
      }

      AppCompatTextView txtViewTopper = ViewBindings.findChildViewById(rootView, id = R.id.txtView_topper);
      if (txtViewTopper == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all six children have been found.
      return new TestGraphItemBinding((ConstraintLayout) rootView, chart, txtViewAverage,
          txtViewBottomMessage, txtViewHeaderMessage, txtViewLearner, txtViewTopper);
    }
    // Example: with chart, txtView_average and txtView_bottom_message present but
    // txtView_header_message absent, id equals R.id.txtView_header_message, and that name is what
    // the exception reports; txtView_learner and txtView_topper are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
