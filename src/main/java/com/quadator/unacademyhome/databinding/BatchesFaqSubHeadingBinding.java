/*
 * Wraps a FAQ sub-heading row whose ConstraintLayout root also serves as its container and holds
 * one sub-heading text view. bind casts the root, finds that text view by id, and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class BatchesFaqSubHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subHeading;

  private BatchesFaqSubHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView subHeading) {
    this.rootView = rootView;
    this.container = container;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesFaqSubHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast directly, because the lookup below only searches
      // beneath the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sub_heading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      return new BatchesFaqSubHeadingBinding((ConstraintLayout) rootView, container, subHeading);
    }
    // Reached only through the break, when sub_heading is missing. The resource name of that id
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
