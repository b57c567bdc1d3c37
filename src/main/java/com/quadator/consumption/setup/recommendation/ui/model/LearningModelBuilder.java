/*
 * Declares the chained builder for the learning model. It takes a LearningViewConfig and an image
 * loader but no click listener, plus the shared Epoxy setters for id, layout, span size and
 * callbacks. Every setter returns the builder for chaining.
 */
package com.quadator.consumption.setup.recommendation.ui.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.recommendation.ui.viewConfig.LearningViewConfig;

public interface LearningModelBuilder {

    /**
     * Takes a LearningViewConfig, not the CardViewConfig used by batch cards.
     */
    LearningModelBuilder viewConfig(LearningViewConfig viewConfig);

    LearningModelBuilder imageLoader(ImageLoader imageLoader);

    /**
     * Set this if you want different items to span different counts of columns.
     * This is only supported with {@link GridLayoutManager}.
     */
    LearningModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    LearningModelBuilder id(long id);
    LearningModelBuilder id(long id1, long id2);
    LearningModelBuilder id(CharSequence key);
    LearningModelBuilder id(CharSequence key, long id);
    /**
     * Combines a leading key with extra keys into a single id. The id should be stable across
     * rebuilds.
     */
    LearningModelBuilder id(CharSequence key, CharSequence... keys);
    LearningModelBuilder id(Number... key);
    LearningModelBuilder layout(int layoutRes);
    /**
     * Callbacks here are typed with LearningModel.FeaturesModelHolder as the holder, not a holder
     * named after the learning model.
     */
    LearningModelBuilder onBind(OnModelBoundListener<LearningModel_, LearningModel.FeaturesModelHolder> listener);
    LearningModelBuilder onUnbind(OnModelUnboundListener<LearningModel_, LearningModel.FeaturesModelHolder> listener);
    LearningModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LearningModel_, LearningModel.FeaturesModelHolder> listener);
    LearningModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LearningModel_, LearningModel.FeaturesModelHolder> listener);
}
