package com.quadator.presubscription.offlineCentre.epoxy.model;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

/**
 * A builder interface for {@link OfflineCentreNoSnapHorizontalCarouselModel_}
 */
public interface OfflineCentreNoSnapHorizontalCarouselModelBuilder {

  /**
   * <b>Required</b> Models that will be displayed in the Carousel
   */
  OfflineCentreNoSnapHorizontalCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * Optimization used by carousel view to know it can ignore the size of its child views and won't
   * have to re-layout when data is changed
   */
  OfflineCentreNoSnapHorizontalCarouselModelBuilder hasFixedSize(boolean fixedSize);

  /**
   * Padding to give to each item in the Carousel list
   */
  OfflineCentreNoSnapHorizontalCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * Registers a callback that runs with the model and its carousel view after each bind.
   */
  OfflineCentreNoSnapHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<OfflineCentreNoSnapHorizontalCarouselModel_, OfflineCentreNoSnapHorizontalCarousel> callback);

  /**
   * Sets the id from a string key. The id keeps the carousel identified when models are rebuilt.
   */
  OfflineCentreNoSnapHorizontalCarouselModelBuilder id(CharSequence key);
}
