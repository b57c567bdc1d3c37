/*
 * Holds a score row's name, rank, point symbol and point text; unlike the leaderboard row, it has
 * no avatar. inflate creates the item_member_score layout and passes its root to bind. bind looks
 * up the four children and returns a holder with the root cast to ConstraintLayout, or throws an
 * error naming the first missing id.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.groups.R;

public final class ItemMemberScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView pointSymbol;

  @NonNull
  public final AppCompatTextView pointText;

  @NonNull
  public final AppCompatTextView rank;

  private ItemMemberScoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView pointSymbol, @NonNull AppCompatTextView pointText,
      @NonNull AppCompatTextView rank) {
    this.rootView = rootView;
    this.name = name;
    this.pointSymbol = pointSymbol;
    this.pointText = pointText;
    this.rank = rank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberScoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only uses parent for layout params;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_member_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberScoreBinding bind(@NonNull View rootView) {
    int id;
    // The order is name, point_symbol, point_text, rank; if several are absent, the first in this
    // order is reported.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.point_symbol;
      AppCompatImageView pointSymbol = ViewBindings.findChildViewById(rootView, id);
      if (pointSymbol == null) {
        break missingId;
      }

      id = R.id.point_text;
      AppCompatTextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMemberScoreBinding((ConstraintLayout) rootView, name, pointSymbol, pointText,
          rank);
    }
    // Reached only through break, with id left on the failed lookup; getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
