/*
 * Turns an inflated fragment_compete_feedback_screen into a binding, or fails at bind time. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up each view in
 * turn. It either returns a binding with every view set or throws an error naming the first id it
 * could not find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.compete.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

/**
 * Holds typed references to the submit button, its container, the loader and the feedback list of
 * fragment_compete_feedback_screen. All are required and non-null once bound.
 */
public final class FragmentCompeteFeedbackScreenBinding implements ViewBinding {
  /**
   * Root held for getRoot; it must be a ConstraintLayout or the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnFeedbackContainer;

  @NonNull
  public final UnButtonNew btnSubmitFeedback;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EpoxyRecyclerView rvEpoxyView;

  private FragmentCompeteFeedbackScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnFeedbackContainer, @NonNull UnButtonNew btnSubmitFeedback,
      @NonNull ProgressBar loader, @NonNull EpoxyRecyclerView rvEpoxyView) {
    this.rootView = rootView;
    this.btnFeedbackContainer = btnFeedbackContainer;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.loader = loader;
    this.rvEpoxyView = rvEpoxyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompeteFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compete_feedback_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteFeedbackScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id being searched for.
    missingId: {
      // Ids are snake_case in the layout and become camelCase fields in the binding, e.g.
      // btn_feedback_container becomes btnFeedbackContainer.
      id = R.id.btn_feedback_container;
      FrameLayout btnFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackContainer == null) {
        break missingId;
      }

      // The button is looked up on its own, apart from its container, so both must exist; the
      // search covers all descendants, so nesting does not matter.
      id = R.id.btn_submit_feedback;
      UnButtonNew btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_epoxy_view;
      EpoxyRecyclerView rvEpoxyView = ViewBindings.findChildViewById(rootView, id);
      if (rvEpoxyView == null) {
        break missingId;
      }

      return new FragmentCompeteFeedbackScreenBinding((ConstraintLayout) rootView,
          btnFeedbackContainer, btnSubmitFeedback, loader, rvEpoxyView);
    }
    // Reached only after a break; the resource name of the last id tried goes into the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
