/*
 * Gives typed access to the row_focused_activation_features layout, a ConstraintLayout root
 * holding two feature item views and a guideline. Both inflate overloads end in bind. bind
 * resolves the three children by id and throws a NullPointerException naming the first one absent,
 * then casts the root.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;
import com.quadator.presubscription.ui.view.FocusedActivationFeatureItemView;

@SuppressWarnings("PMD")
public final class RowFocusedActivationFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * featureFirst and featureSecond share a type but come from the ids feature_first and
   * feature_second, so swapping those ids in the layout swaps which view each field holds.
   */
  @NonNull
  public final FocusedActivationFeatureItemView featureFirst;

  @NonNull
  public final FocusedActivationFeatureItemView featureSecond;

  @NonNull
  public final Guideline guideline;

  private RowFocusedActivationFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusedActivationFeatureItemView featureFirst,
      @NonNull FocusedActivationFeatureItemView featureSecond, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.featureFirst = featureFirst;
    this.featureSecond = featureSecond;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root receives no layout params from a container and the caller must
   * add it somewhere itself.
   */
  @NonNull
  public static RowFocusedActivationFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent reaches parent.addView and fails
   * there.
   */
  @NonNull
  public static RowFocusedActivationFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_focused_activation_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFocusedActivationFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_first;
      FocusedActivationFeatureItemView featureFirst = ViewBindings.findChildViewById(rootView, id);
      if (featureFirst == null) {
        break missingId;
      }

      id = R.id.feature_second;
      FocusedActivationFeatureItemView featureSecond = ViewBindings.findChildViewById(rootView, id);
      if (featureSecond == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only after all three children were found; the root cast is the last check, and it
      // fails if the root is not a ConstraintLayout.
      return new RowFocusedActivationFeaturesBinding((ConstraintLayout) rootView, featureFirst,
          featureSecond, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
