package com.quadator.compete.ui.epoxy.models;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

/**
 * @see CompeteHorizontalCarouselModel
 */
public interface CompeteHorizontalCarouselModelBuilder {

    // region Setters

    /**
     * @param key the key of the object for which hashCode() will be called
     */
    CompeteHorizontalCarouselModelBuilder id(CharSequence key);

    /**
     * Set the models in the carousel.
     */
    CompeteHorizontalCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * Carousel settings return the builder, so they chain with models(...).
     */
    CompeteHorizontalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    CompeteHorizontalCarouselModelBuilder padding(Carousel.Padding padding);

    /**
     * The listener is typed to CompeteHorizontalCarousel, so it gets the bound carousel view
     * rather than a holder.
     */
    CompeteHorizontalCarouselModelBuilder onBind(
            OnModelBoundListener<CompeteHorizontalCarouselModel_, CompeteHorizontalCarousel> listener);

    // endregion

}
