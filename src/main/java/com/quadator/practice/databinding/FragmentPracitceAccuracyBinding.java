/*
 * Binds the accuracy layout, a constraint layout whose nine required child views are found by id
 * and kept as final fields for the caller. The inflate method builds the view tree from the layout
 * resource and passes its root to bind, and bind can also be called on a root the caller already
 * holds. bind checks the views in a fixed order and stops at the first absent one, so a binding
 * exists only when every field is set.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.PieChartView;

public final class FragmentPracitceAccuracyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accuracyContainer;

  @NonNull
  public final LottieAnimationView accuracyLottie;

  @NonNull
  public final AppCompatTextView accuracyText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAccuracy;

  private FragmentPracitceAccuracyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accuracyContainer, @NonNull LottieAnimationView accuracyLottie,
      @NonNull AppCompatTextView accuracyText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull PieChartView pieChart, @NonNull UnTagTextView tag,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvAccuracy) {
    this.rootView = rootView;
    this.accuracyContainer = accuracyContainer;
    this.accuracyLottie = accuracyLottie;
    this.accuracyText = accuracyText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pieChart = pieChart;
    this.tag = tag;
    this.title = title;
    this.tvAccuracy = tvAccuracy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracitceAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // attaching is done by the step below.
    View root = inflater.inflate(R.layout.fragment_pracitce_accuracy, parent, false);
    // The view is added only after inflation succeeds, and addView is called on parent directly,
    // so true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracitceAccuracyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports which one is absent.
    int id;
    missingId: {
      // Lookups follow the field order; when several views are absent, only the first in this
      // order is reported, and the later ones are never searched.
      id = R.id.accuracy_container;
      ConstraintLayout accuracyContainer = ViewBindings.findChildViewById(rootView, id);
      if (accuracyContainer == null) {
        break missingId;
      }

      id = R.id.accuracy_lottie;
      LottieAnimationView accuracyLottie = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLottie == null) {
        break missingId;
      }

      id = R.id.accuracyText;
      AppCompatTextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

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

      id = R.id.pieChart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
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

      id = R.id.tvAccuracy;
      AppCompatTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new FragmentPracitceAccuracyBinding((ConstraintLayout) rootView, accuracyContainer,
          accuracyLottie, accuracyText, guidelineEnd, guidelineStart, pieChart, tag, title,
          tvAccuracy);
    }
    // Example: if accuracy_container through guideline_start are found but pieChart is not, id
    // still holds R.id.pieChart and the message ends with a name of the form package:id/pieChart;
    // tag, title and tvAccuracy are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
