/*
 * Wraps a ConstraintLayout root whose only required child is an UnListMediumView with id attempt.
 * bind finds that child beneath the root and returns the holder, or throws a NullPointerException
 * naming the id when it is absent.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;
import com.quadator.testfeature.R;

public final class TestDetailsAttemptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnListMediumView attempt;

  private TestDetailsAttemptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnListMediumView attempt) {
    this.rootView = rootView;
    this.attempt = attempt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDetailsAttemptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block always reports R.id.attempt.
    missingId: {
      id = R.id.attempt;
      UnListMediumView attempt = ViewBindings.findChildViewById(rootView, id);
      if (attempt == null) {
        break missingId;
      }

      // The root is not searched but cast, so a root of another type fails with a
      // ClassCastException rather than the missing-id message.
      return new TestDetailsAttemptLayoutBinding((ConstraintLayout) rootView, attempt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
