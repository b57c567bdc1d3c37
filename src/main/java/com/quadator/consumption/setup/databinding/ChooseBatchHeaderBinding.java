/*
 * Binds the batch-choice header layout to its divider, heading and skip-button views. inflate
 * creates the layout and passes its root to bind, which finds all three views by ID or throws a
 * NullPointerException naming the first one absent.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;

public final class ChooseBatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView skipButton;

  private ChooseBatchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView heading, @NonNull AppCompatTextView skipButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.heading = heading;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false. Attaching happens explicitly
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_batch_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found, and the code after the block turns it
    // into a resource name for the error.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.skip_button;
      AppCompatTextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ChooseBatchHeaderBinding((ConstraintLayout) rootView, divider, heading,
          skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
