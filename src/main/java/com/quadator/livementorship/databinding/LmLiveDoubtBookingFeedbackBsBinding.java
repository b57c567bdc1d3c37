/*
 * Binds a layout whose ConstraintLayout root holds a combo button, a coordinator layout and a
 * recycler view. inflate builds the view tree from the layout resource and then calls bind. bind
 * resolves the three children in order and throws on the first missing one. Both entry points
 * therefore share one validation path and end in the private constructor.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.livementorship.R;

public final class LmLiveDoubtBookingFeedbackBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private LmLiveDoubtBookingFeedbackBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmLiveDoubtBookingFeedbackBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent, while attaching is left to the step below. parent may be null only when
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lm_live_doubt_booking_feedback_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LmLiveDoubtBookingFeedbackBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is btnCombo, coordinator_layout, recycler_view; the error names whichever
      // of these is absent first.
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LmLiveDoubtBookingFeedbackBsBinding((ConstraintLayout) rootView, btnCombo,
          coordinatorLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
