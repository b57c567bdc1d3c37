/*
 * Declares the chainable setters for a snapping carousel model, and every method returns
 * CustomSnappingCarouselModelBuilder so an id, listeners, span sizing, carousel tuning and child
 * models can be set in one expression. The listener type parameters pair
 * CustomSnappingCarouselModel_ with the CustomSnappingCarousel view, so each callback gets both
 * the model and its view.
 */
package com.quadator.unacademyhome.presubscription.helper;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface CustomSnappingCarouselModelBuilder {
  /**
   * The six id overloads give alternative keys for the same model: one long, two longs, a nullable
   * string, a string plus a long, several strings, or a variadic list of numbers.
   */
  CustomSnappingCarouselModelBuilder id(long id);

  CustomSnappingCarouselModelBuilder id(long id1, long id2);

  CustomSnappingCarouselModelBuilder id(@Nullable CharSequence key);

  CustomSnappingCarouselModelBuilder id(@Nullable CharSequence key1, long id2);

  CustomSnappingCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CustomSnappingCarouselModelBuilder id(@Nullable Number... ids);

  CustomSnappingCarouselModelBuilder onBind(
      OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> listener);

  CustomSnappingCarouselModelBuilder onUnbind(
      OnModelUnboundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> listener);

  CustomSnappingCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> listener);

  CustomSnappingCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> listener);

  CustomSnappingCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a float, so a fractional count such as 2.5 can be passed to show part of a further item
   * at the edge.
   */
  CustomSnappingCarouselModelBuilder numViewsToShowOnScreen(float numViews);

  CustomSnappingCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * The argument must be non-null per the annotation, and the wildcard accepts a list of any
   * EpoxyModel subtype without casting.
   */
  CustomSnappingCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * paddingRes, paddingDp and padding are three alternative inputs for carousel padding: a
   * dimension resource id, a dp count, or a nullable Carousel.Padding object.
   */
  CustomSnappingCarouselModelBuilder paddingRes(@DimenRes int paddingResId);

  CustomSnappingCarouselModelBuilder paddingDp(int paddingDp);

  CustomSnappingCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  CustomSnappingCarouselModelBuilder hasFixedSize(boolean hasFixedSize);
}
