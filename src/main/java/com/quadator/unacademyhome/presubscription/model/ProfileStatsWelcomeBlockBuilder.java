package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;

/**
 * A builder interface to configure {@link ProfileStatsWelcomeBlock_ } models.
 */
public interface ProfileStatsWelcomeBlockBuilder {

    /**
     * The id overloads all set the stable id used to match this model across controller rebuilds.
     * Each returns this builder so calls can be chained.
     */
    ProfileStatsWelcomeBlockBuilder id(long id);

    ProfileStatsWelcomeBlockBuilder id(long id1,
                                       long id2);

    ProfileStatsWelcomeBlockBuilder id(CharSequence key);

    ProfileStatsWelcomeBlockBuilder id(CharSequence key,
                                       long id);

    ProfileStatsWelcomeBlockBuilder id(CharSequence key,
                                       CharSequence... otherKeys);

    /**
     * The numbers passed here are combined into one id, so their order matters.
     */
    ProfileStatsWelcomeBlockBuilder id(Number... ids);

    /**
     * Set the layout resource used by this model.
     */
    ProfileStatsWelcomeBlockBuilder layout(int layoutRes);

    /**
     * Override the number of grid spans this model takes.
     */
    ProfileStatsWelcomeBlockBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This stores the extra block info the ProfileStatsWelcomeBlock_ model holds for its view.
     * Whether null is allowed is not decided by this interface.
     */
    ProfileStatsWelcomeBlockBuilder batchesData(ExtraBlockInfo value);

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    ProfileStatsWelcomeBlockBuilder onBind(OnModelBoundListener<ProfileStatsWelcomeBlock_, ProfileStatsWelcomeBlock.ProfileStatsHolder> listener);

    /**
     * Register a listener that will be called when the visibility state of this model's view changes.
     */
    ProfileStatsWelcomeBlockBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileStatsWelcomeBlock_, ProfileStatsWelcomeBlock.ProfileStatsHolder> listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    ProfileStatsWelcomeBlockBuilder onUnbind(OnModelUnboundListener<ProfileStatsWelcomeBlock_, ProfileStatsWelcomeBlock.ProfileStatsHolder> listener);

    /**
     * Register a listener that will be called when the visible part of this model's view changes.
     */
    ProfileStatsWelcomeBlockBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileStatsWelcomeBlock_, ProfileStatsWelcomeBlock.ProfileStatsHolder> listener);
}
