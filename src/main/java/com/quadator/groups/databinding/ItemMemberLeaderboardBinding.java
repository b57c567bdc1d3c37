/*
 * Holds a leaderboard row's views: avatar, name, rank, point symbol and point text. inflate builds
 * the row layout and hands its root to bind. bind finds the five children below that root and
 * returns a holder, or throws an error naming the first one absent. Call inflate when creating a
 * row, or bind on a view that is already inflated.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.groups.R;

public final class ItemMemberLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView pointSymbol;

  @NonNull
  public final AppCompatTextView pointText;

  @NonNull
  public final AppCompatTextView rank;

  private ItemMemberLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView pointSymbol, @NonNull AppCompatTextView pointText,
      @NonNull AppCompatTextView rank) {
    this.rootView = rootView;
    this.avatar = avatar;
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
  public static ItemMemberLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params, while
    // the add is done separately below.
    View root = inflater.inflate(R.layout.item_member_leaderboard, parent, false);
    // parent is not marked non-null; passing null is valid only when attachToParent is false,
    // since otherwise addView would be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the row has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view with id set to it; for example, a row without
    // point_symbol passes avatar and name, then reports point_symbol.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      return new ItemMemberLeaderboardBinding((ConstraintLayout) rootView, avatar, name, pointSymbol,
          pointText, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
