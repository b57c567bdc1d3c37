/*
 * Binds the batch feedback layout, whose root is an UnMassiveHeaderLayout, to a list view and a
 * submit button. inflate inflates the layout resource and passes the root to bind. bind resolves
 * both children by ID and builds the binding, or throws naming the first ID that is missing.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;

public final class FragmentBatchFeedbackBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is typed as UnMassiveHeaderLayout. bind casts to that
   * type, so the layout's top-level element must be one.
   */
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

  @NonNull
  public static FragmentBatchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is added at most once, by the addView below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_batch_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If recycler_view is missing, the exception names it and
    // submit_button is never checked.
    missingId: {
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

      // The cast requires the root to be an UnMassiveHeaderLayout and throws ClassCastException
      // otherwise.
      return new FragmentBatchFeedbackBinding((UnMassiveHeaderLayout) rootView, recyclerView,
          submitButton);
    }
    // Converts the stored ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
