/*
 * Wraps the views of the stories progress header: a close icon and three indicator cards, one each
 * for the intro, top educators and following educators. bind takes an inflated root, resolves the
 * four children by id, casts the root to ConstraintLayout and builds the binding. Callers then
 * reach the views through its fields.
 */
package com.quadator.community.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class LayoutStoriesProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from img_close_icon. The binding only holds the reference, so the caller attaches any
   * click handling.
   */
  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final CardView viewIndicatorFollowingEducators;

  @NonNull
  public final CardView viewIndicatorIntro;

  @NonNull
  public final CardView viewIndicatorTopEducators;

  private LayoutStoriesProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseIcon, @NonNull CardView viewIndicatorFollowingEducators,
      @NonNull CardView viewIndicatorIntro, @NonNull CardView viewIndicatorTopEducators) {
    this.rootView = rootView;
    this.imgCloseIcon = imgCloseIcon;
    this.viewIndicatorFollowingEducators = viewIndicatorFollowingEducators;
    this.viewIndicatorIntro = viewIndicatorIntro;
    this.viewIndicatorTopEducators = viewIndicatorTopEducators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The four lookups run in alphabetical order of id. If both view_indicator_intro and
   * view_indicator_top_educators were missing, the message would name view_indicator_intro. A root
   * other than a ConstraintLayout throws ClassCastException at the cast, after all four children
   * are found.
   */
  @NonNull
  public static LayoutStoriesProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_close_icon;
      ImageView imgCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.view_indicator_following_educators;
      CardView viewIndicatorFollowingEducators = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorFollowingEducators == null) {
        break missingId;
      }

      id = R.id.view_indicator_intro;
      CardView viewIndicatorIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorIntro == null) {
        break missingId;
      }

      id = R.id.view_indicator_top_educators;
      CardView viewIndicatorTopEducators = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorTopEducators == null) {
        break missingId;
      }

      return new LayoutStoriesProgressBinding((ConstraintLayout) rootView, imgCloseIcon,
          viewIndicatorFollowingEducators, viewIndicatorIntro, viewIndicatorTopEducators);
    }
    // Only the first unresolved id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
