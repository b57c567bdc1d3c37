/*
 * Wraps the match-found layout, whose one required child is the opponent score avatar. bind takes
 * an inflated root and fails if that child is absent.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentScoreAvatarView;

public final class LayoutCompeteMatchFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteOpponentScoreAvatarView opponentUser;

  private LayoutCompeteMatchFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteOpponentScoreAvatarView opponentUser) {
    this.rootView = rootView;
    this.opponentUser = opponentUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMatchFoundBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a null result throws right away with the
    // resource name of opponentUser.
    int id = R.id.opponentUser;
    CompeteOpponentScoreAvatarView opponentUser = ViewBindings.findChildViewById(rootView, id);
    if (opponentUser == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast to ConstraintLayout happens after the lookup, so a missing child is reported before
    // a wrong root type.
    return new LayoutCompeteMatchFoundBinding((ConstraintLayout) rootView, opponentUser);
  }
}
