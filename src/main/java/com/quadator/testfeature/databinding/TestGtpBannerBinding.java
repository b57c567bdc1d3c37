/*
 * Binds a ConstraintLayout-rooted banner layout to ten required children: three guidelines, three
 * image views, three text views and an inner ConstraintLayout container. bind walks them in
 * declaration order, returning a binding once all are found or throwing at the first one that is
 * missing. Because ViewBindings.findChildViewById searches the root's children and their
 * descendants, every one of these IDs must sit below the root. The binding exposes the children as
 * final public fields that are set once by the private constructor.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class TestGtpBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like visible views, so removing any of the three from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  @NonNull
  public final AppCompatTextView tvStarTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A separate ConstraintLayout nested under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private TestGtpBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgLanguage, @NonNull AppCompatImageView imgStar,
      @NonNull AppCompatTextView tvLanguageTitle, @NonNull AppCompatTextView tvStarTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgBackground = imgBackground;
    this.imgLanguage = imgLanguage;
    this.imgStar = imgStar;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvStarTitle = tvStarTitle;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestGtpBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The first lookup assigns id before any break, so id has a value wherever the code after
      // the block reads it; a root that is not a ViewGroup also fails here and is reported as
      // guideline_bottom.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id = R.id.guideline_bottom);
      if (guidelineBottom == null) {
        break missingId;
      }

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id = R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id = R.id.guideline_top);
      if (guidelineTop == null) {
        break missingId;
      }

      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id = R.id.img_background);
      if (imgBackground == null) {
        break missingId;
      }

      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id = R.id.img_language);
      if (imgLanguage == null) {
        break missingId;
      }

      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id = R.id.img_star);
      if (imgStar == null) {
        break missingId;
      }

      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_language_title);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      AppCompatTextView tvStarTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_star_title);
      if (tvStarTitle == null) {
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so a missing view_container is reported only if all nine earlier views
      // exist.
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id = R.id.view_container);
      if (viewContainer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top view has
      // another type.
      return new TestGtpBannerBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineStart, guidelineTop, imgBackground, imgLanguage, imgStar, tvLanguageTitle,
          tvStarTitle, tvTitle, viewContainer);
    }
    // Example: with img_language missing, the first four lookups succeed, id ends as
    // R.id.img_language, and the message names that resource; the last five IDs are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
