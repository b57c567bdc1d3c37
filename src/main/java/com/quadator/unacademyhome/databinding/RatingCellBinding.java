/*
 * Binds a rating_cell tree rooted at a ConstraintLayout and exposes its title text view plus its
 * like, dislike and divider views. inflate builds the tree and hands it to bind. bind checks the
 * four ids in order and throws on the first one absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class RatingCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view class for like and dislike without
   * breaking bind.
   */
  @NonNull
  public final View dislike;

  @NonNull
  public final View divider;

  @NonNull
  public final View like;

  @NonNull
  public final AppCompatTextView title;

  private RatingCellBinding(@NonNull ConstraintLayout rootView, @NonNull View dislike,
      @NonNull View divider, @NonNull View like, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.divider = divider;
    this.like = like;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever the flag says, and addView below does the
    // attaching. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // dislike is checked first and title last, so if both are missing the error names dislike.
      id = R.id.dislike;
      View dislike = rootView.findViewById(id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.like;
      View like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets through all four lookups and then throws
      // ClassCastException here.
      return new RatingCellBinding((ConstraintLayout) rootView, dislike, divider, like, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
