/*
 * Inflates or wraps the batch feedback screen, whose root is a UnMassiveHeaderLayout, and exposes
 * its recycler and submit button as final fields. inflate creates the view unattached, adds it to
 * the parent if asked, and calls bind. bind finds both ids or throws, naming the first one
 * missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.unacademyhome.R;

public final class FragmentBatchFeedbackBinding implements ViewBinding {
  @NonNull
  private final UnMassiveHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnComboButton submitButton;

  private FragmentBatchFeedbackBinding(@NonNull UnMassiveHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnComboButton submitButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public UnMassiveHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBatchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_batch_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // recycler_view is checked before submit_button, so if both are missing the message names
      // recycler_view.
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnComboButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentBatchFeedbackBinding((UnMassiveHeaderLayout) rootView, recyclerView,
          submitButton);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
