/*
 * Wraps a ConstraintLayout root whose required child is a LinearLayout with id
 * description_container. bind looks that child up beneath the root and throws a
 * NullPointerException with the id's resource name if it is absent; otherwise it returns the
 * holder.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class TestDetailsQuizDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a LinearLayout, so callers have ViewGroup methods such as addView on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout descriptionContainer;

  private TestDetailsQuizDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptionContainer) {
    this.rootView = rootView;
    this.descriptionContainer = descriptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDetailsQuizDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With this single lookup, any break reports description_container.
      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TestDetailsQuizDescriptionBinding((ConstraintLayout) rootView,
          descriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
