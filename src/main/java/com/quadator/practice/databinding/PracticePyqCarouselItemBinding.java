/*
 * Wraps a carousel card layout whose root is a ConstraintLayout and gives callers typed references
 * to its guidelines, text views and image, so they need not look them up by id. Only bind builds
 * an instance. It takes a view that was inflated elsewhere, finds each required child in a fixed
 * order, and either passes all of them to the private constructor or throws naming the first id it
 * could not find. The root view serves both as getRoot and as cardContainer, so both return the
 * same object.
 */
package com.quadator.practice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class PracticePyqCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopicGroup;

  @NonNull
  public final TextView tvYearRange;

  @NonNull
  public final AppCompatImageView unetAvatar;

  private PracticePyqCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView tvQuestionsCount,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTopicGroup,
      @NonNull TextView tvYearRange, @NonNull AppCompatImageView unetAvatar) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
    this.tvYearRange = tvYearRange;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticePyqCarouselItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labeled block is left with
    // id still set, so the error below names that exact view.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the given view is not a
      // ConstraintLayout; no child search is done for this field.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_bottom;
      // Each lookup searches beneath rootView. A null result at any step skips all later lookups,
      // so only the first missing view is reported even when several are absent.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tv_questions_count;
      TextView tvQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      AppCompatTextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.tv_year_range;
      TextView tvYearRange = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRange == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      AppCompatImageView unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      return new PracticePyqCarouselItemBinding((ConstraintLayout) rootView, cardContainer,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, tvQuestionsCount, tvTitle,
          tvTopicGroup, tvYearRange, unetAvatar);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
