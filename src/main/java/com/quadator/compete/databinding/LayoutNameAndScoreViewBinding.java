/*
 * Gives typed access to an image view and two text views whose IDs are badge_icon, opponent_name
 * and opponent_score. inflate places the layout's children into the given parent, then bind
 * searches that parent for the three IDs and returns the holder only when all are present.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutNameAndScoreViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView opponentName;

  @NonNull
  public final AppCompatTextView opponentScore;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private LayoutNameAndScoreViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatTextView opponentName,
      @NonNull AppCompatTextView opponentScore) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.opponentName = opponentName;
    this.opponentScore = opponentScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns parent when created through inflate, or whatever view was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutNameAndScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children are attached to parent, so bind below searches parent, including any
    // children it already held.
    inflater.inflate(R.layout.layout_name_and_score_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNameAndScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the value assigned just before the failed lookup, which the code after
    // the block reports.
    missingId: {
      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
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

      return new LayoutNameAndScoreViewBinding(rootView, badgeIcon,
          opponentName, opponentScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
