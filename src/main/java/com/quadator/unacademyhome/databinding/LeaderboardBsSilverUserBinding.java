/*
 * Wraps a leaderboard section whose ConstraintLayout root holds one FlexboxLayout. bind either
 * returns a binding holding that flexbox or throws a NullPointerException naming its id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quadator.unacademyhome.R;

public final class LeaderboardBsSilverUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  private LeaderboardBsSilverUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A single lookup, so a failure always names the container id. A view under that id that is not
   * a FlexboxLayout is a type mismatch, not a null.
   */
  @NonNull
  public static LeaderboardBsSilverUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once the container has been found.
      return new LeaderboardBsSilverUserBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
