package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.api.R;

/**
 * A view binding class for the layout_profile_compete_match_stats.xml file.
 */
public final class LayoutProfileCompeteMatchStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView matchOpponent;

  @NonNull
  public final AppCompatTextView matchState;

  @NonNull
  public final AppCompatTextView ratingChange;

  private LayoutProfileCompeteMatchStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView matchOpponent, @NonNull AppCompatTextView matchState,
      @NonNull AppCompatTextView ratingChange) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.mainContainer = mainContainer;
    this.matchOpponent = matchOpponent;
    this.matchState = matchState;
    this.ratingChange = ratingChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the given view to this layout and returns it.
   *
   * @param rootView The view to bind to this layout.
   * @return The binding object for this layout.
   * @throws NullPointerException If any of the required views are missing.
   * @throws ClassCastException If the rootView is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutProfileCompeteMatchStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The avatar is looked up before the root is cast. A missing avatar therefore raises
    // NullPointerException even when the root is also the wrong type.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // mainContainer is the root itself rather than a child. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.match_opponent;
      AppCompatTextView matchOpponent = ViewBindings.findChildViewById(rootView, id);
      if (matchOpponent == null) {
        break missingId;
      }

      id = R.id.match_state;
      AppCompatTextView matchState = ViewBindings.findChildViewById(rootView, id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.rating_change;
      AppCompatTextView ratingChange = ViewBindings.findChildViewById(rootView, id);
      if (ratingChange == null) {
        break missingId;
      }

      // This cast repeats the one made for mainContainer, so both fields hold the same object.
      return new LayoutProfileCompeteMatchStatsBinding((ConstraintLayout) rootView, avatar,
          mainContainer, matchOpponent, matchState, ratingChange);
    }
    // The id still holds the last lookup attempted, which is the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
