/*
 * Binds the class doubts feedback bottom sheet: an UnEpoxyRecyclerView, a submit button, its
 * divider and the FrameLayout that holds it, all under a ConstraintLayout root. inflate creates
 * the tree from the layout resource and delegates to bind. bind resolves the four children in a
 * fixed order and fails fast on the first id it cannot find. The public final fields give callers
 * direct access to each view, and getRoot returns the ConstraintLayout.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class AadBottomSheetClassDoubtsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnButtonNew submitFeedbackButton;

  @NonNull
  public final UnDivider submitFeedbackButtonDivider;

  @NonNull
  public final FrameLayout submitFeedbackContainer;

  private AadBottomSheetClassDoubtsFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnButtonNew submitFeedbackButton,
      @NonNull UnDivider submitFeedbackButtonDivider,
      @NonNull FrameLayout submitFeedbackContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitFeedbackButton = submitFeedbackButton;
    this.submitFeedbackButtonDivider = submitFeedbackButtonDivider;
    this.submitFeedbackContainer = submitFeedbackContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadBottomSheetClassDoubtsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params here. When attachToParent is
    // true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.aad_bottom_sheet_class_doubts_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadBottomSheetClassDoubtsFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest one, starting
    // with recycler_view, is reported.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_feedback_button;
      UnButtonNew submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      id = R.id.submit_feedback_button_divider;
      UnDivider submitFeedbackButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButtonDivider == null) {
        break missingId;
      }

      id = R.id.submit_feedback_container;
      FrameLayout submitFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackContainer == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // rather than the missing-view error.
      return new AadBottomSheetClassDoubtsFeedbackBinding((ConstraintLayout) rootView, recyclerView,
          submitFeedbackButton, submitFeedbackButtonDivider, submitFeedbackContainer);
    }
    // id holds whichever lookup broke out of the block. Its full resource name is put into the
    // NullPointerException message so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
