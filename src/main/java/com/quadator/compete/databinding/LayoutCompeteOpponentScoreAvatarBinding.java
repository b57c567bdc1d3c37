/*
 * Binds the opponent score layout: a badge icon, a constraint Barrier, the opponent avatar view,
 * and name and score texts. inflate attaches the layout into the given parent and binds from that
 * parent. bind looks up the five children in a fixed order and throws an NPE naming the first id
 * it cannot find, so none of the public fields is ever null.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentAvatar;

public final class LayoutCompeteOpponentScoreAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  /**
   * A Barrier is a ConstraintLayout helper with no visible content, yet it is still required here:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierAvatar;

  @NonNull
  public final CompeteOpponentAvatar opponentAvatar;

  @NonNull
  public final AppCompatTextView opponentName;

  @NonNull
  public final AppCompatTextView opponentScore;

  private LayoutCompeteOpponentScoreAvatarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull Barrier barrierAvatar,
      @NonNull CompeteOpponentAvatar opponentAvatar, @NonNull AppCompatTextView opponentName,
      @NonNull AppCompatTextView opponentScore) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.barrierAvatar = barrierAvatar;
    this.opponentAvatar = opponentAvatar;
    this.opponentName = opponentName;
    this.opponentScore = opponentScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteOpponentScoreAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at runtime, so this check fails fast with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so binding from parent finds the new
    // children.
    inflater.inflate(R.layout.layout_compete_opponent_score_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteOpponentScoreAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a break jumps past the constructor with id naming the
    // failed lookup.
    missingId: {
      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.barrier_avatar;
      Barrier barrierAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatar == null) {
        break missingId;
      }

      id = R.id.opponent_avatar;
      // The generic type is taken from this variable, so a view under this id that is not of the
      // declared custom class fails with ClassCastException, not the missing-view error.
      CompeteOpponentAvatar opponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponent_name;
      AppCompatTextView opponentName = ViewBindings.findChildViewById(rootView, id);
      if (opponentName == null) {
        break missingId;
      }

      id = R.id.opponent_score;
      AppCompatTextView opponentScore = ViewBindings.findChildViewById(rootView, id);
      if (opponentScore == null) {
        break missingId;
      }

      return new LayoutCompeteOpponentScoreAvatarBinding(rootView, badgeIcon, barrierAvatar,
          opponentAvatar, opponentName, opponentScore);
    }
    // Example: if only opponent_score is absent, the first four lookups pass and the message ends
    // with "id/opponent_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
