/*
 * Holds typed references to a recorded content card layout rooted in a ConstraintLayout. bind
 * looks up five children by id in field order, throws naming the first id it cannot find, and
 * otherwise builds the binding with the root cast to ConstraintLayout.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.selfstudy.R;

public final class SelfStudyRecordedContentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries R.id.container satisfies the lookup.
   */
  @NonNull
  public final View container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgCardBanner;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private SelfStudyRecordedContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View container, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgCardBanner, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.imgCardBanner = imgCardBanner;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyRecordedContentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // On a break, id names the failed lookup. For example, a missing text_description leaves id
    // equal to R.id.text_description, and text_title is not searched.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_card_banner;
      AppCompatImageView imgCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBanner == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view message.
      return new SelfStudyRecordedContentCardBinding((ConstraintLayout) rootView, container,
          guideline, imgCardBanner, textDescription, textTitle);
    }
    // Turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
