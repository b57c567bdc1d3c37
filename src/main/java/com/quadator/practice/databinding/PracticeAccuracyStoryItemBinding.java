/*
 * Binds one accuracy story row: a percentage text, a type text, a start guideline and a vertical
 * bar. inflate places the layout's children directly into parent and binds parent, so the root is
 * the caller's container. bind checks all four ids in order and throws naming the first one that
 * is absent.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class PracticeAccuracyStoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView accuracyPercentage;

  @NonNull
  public final AppCompatTextView accuracyType;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View verticalBar;

  private PracticeAccuracyStoryItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView accuracyPercentage, @NonNull AppCompatTextView accuracyType,
      @NonNull Guideline guidelineStart, @NonNull View verticalBar) {
    this.rootView = rootView;
    this.accuracyPercentage = accuracyPercentage;
    this.accuracyType = accuracyType;
    this.guidelineStart = guidelineStart;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeAccuracyStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a null parent an immediate error naming the parameter, because @NonNull is not
    // enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.practice_accuracy_story_item, parent);
    return bind(parent);
  }

  /**
   * The labeled block lets each miss share one error path. For example, if guideline_start is
   * absent, id is R.id.guideline_start on exit, and vertical_bar is never searched.
   */
  @NonNull
  public static PracticeAccuracyStoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.accuracy_percentage;
      AppCompatTextView accuracyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (accuracyPercentage == null) {
        break missingId;
      }

      id = R.id.accuracy_type;
      AppCompatTextView accuracyType = ViewBindings.findChildViewById(rootView, id);
      if (accuracyType == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      // This is typed as a plain View, so any view with the vertical_bar id satisfies the lookup.
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // The root is not cast, so a container of any type can hold this row.
      return new PracticeAccuracyStoryItemBinding(rootView, accuracyPercentage, accuracyType,
          guidelineStart, verticalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
