/*
 * Binds the batch_recommendation_fragment layout: a ConstraintLayout root with a divider, a
 * recycler view and a done button as required children. Only the three-argument inflate exists, so
 * callers always pass a parent, possibly null, and say whether to attach. bind checks the three
 * ids in order and throws naming the first absent one.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class BatchRecommendationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final UnEpoxyRecyclerView coursesRv;

  @NonNull
  public final UnButtonNew doneButton;

  private BatchRecommendationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull UnEpoxyRecyclerView coursesRv,
      @NonNull UnButtonNew doneButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.coursesRv = coursesRv;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view handed to bind is always the layout
    // root. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.batch_recommendation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchRecommendationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both bottom_divider and done_button are absent, the error names
      // bottom_divider.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.courses_rv;
      UnEpoxyRecyclerView coursesRv = ViewBindings.findChildViewById(rootView, id);
      if (coursesRv == null) {
        break missingId;
      }

      id = R.id.done_button;
      UnButtonNew doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of the wrong type with
      // a missing child reports the missing child, not a ClassCastException.
      return new BatchRecommendationFragmentBinding((ConstraintLayout) rootView, bottomDivider,
          coursesRv, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
