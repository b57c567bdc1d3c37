/*
 * Declares the chainable setters for an Epoxy model whose view is GenericBannerCarousel, so the
 * bind and visibility listeners receive that carousel view directly rather than a separate holder.
 * The nested models list supplies the carousel's items. Padding, numViewsToShowOnScreen,
 * hasFixedSize and initialPrefetchItemCount tune how the carousel lays those items out and
 * prefetches them. Every method returns the builder for chaining.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder for a {@link GenericBannerCarouselModel}.
 */
public interface GenericBannerCarouselModelBuilder {

    GenericBannerCarouselModelBuilder padding(Carousel.Padding padding);

    /**
     * A fractional count such as 1.2 sizes each item so that one full item and a slice of the next
     * are visible, which hints that the row scrolls.
     */
    GenericBannerCarouselModelBuilder numViewsToShowOnScreen(
            float numViewsToShowOnScreen);

    GenericBannerCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    GenericBannerCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    GenericBannerCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    GenericBannerCarouselModelBuilder onBind(
            OnModelBoundListener<GenericBannerCarouselModel_, GenericBannerCarousel> callback);

    GenericBannerCarouselModelBuilder onUnbind(
            OnModelUnboundListener<GenericBannerCarouselModel_, GenericBannerCarousel> callback);

    GenericBannerCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericBannerCarouselModel_, GenericBannerCarousel> callback);

    GenericBannerCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericBannerCarouselModel_, GenericBannerCarousel> callback);

    GenericBannerCarouselModelBuilder id(long id);

    GenericBannerCarouselModelBuilder id(long id1, long id2);

    GenericBannerCarouselModelBuilder id(CharSequence key);

    GenericBannerCarouselModelBuilder id(CharSequence key, long id);

    GenericBannerCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    GenericBannerCarouselModelBuilder id(Number... ids);

    GenericBannerCarouselModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Three ways to give the same carousel padding: a Padding object, a dp value, or a dimension
     * resource.
     */
    GenericBannerCarouselModelBuilder paddingDp(int paddingDp);

    GenericBannerCarouselModelBuilder paddingRes(int paddingRes);
}
