/*
 * Binds the rating-change tag layout: up and down arrow images, a change text, a guideline and an
 * inner ConstraintLayout found by the id root_container. inflate adds the views into the supplied
 * parent and binds that parent, so rootView is the caller's container while rootContainer is a
 * separate descendant found by id. bind looks up the five ids in field order and throws for the
 * first one not found.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteRatingChangeTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final AppCompatImageView arrowUp;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final AppCompatTextView ratingChange;

  /**
   * This is a view found below rootView, not rootView itself, so it must not be confused with
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private LayoutCompeteRatingChangeTagBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull AppCompatImageView arrowUp,
      @NonNull Guideline guidelineMid, @NonNull AppCompatTextView ratingChange,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.guidelineMid = guidelineMid;
    this.ratingChange = ratingChange;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteRatingChangeTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the annotation does not enforce non-null at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached inside parent, and bind then searches parent, so parent is the tree
    // the ids are resolved in.
    inflater.inflate(R.layout.layout_compete_rating_change_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteRatingChangeTagBinding bind(@NonNull View rootView) {
    // The lookup order arrow_down, arrow_up, guideline_mid, rating_change, root_container decides
    // which id is named when several are missing.
    int id;
    missingId: {
      id = R.id.arrow_down;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.rating_change;
      AppCompatTextView ratingChange = ViewBindings.findChildViewById(rootView, id);
      if (ratingChange == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new LayoutCompeteRatingChangeTagBinding((View) rootView, arrowDown, arrowUp,
          guidelineMid, ratingChange, rootContainer);
    }
    // For example, if only rating_change is absent, the first three lookups succeed, id still
    // holds rating_change, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
