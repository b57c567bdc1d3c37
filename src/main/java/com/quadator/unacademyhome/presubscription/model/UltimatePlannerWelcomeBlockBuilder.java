package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to configure {@link UltimatePlannerWelcomeBlock_ } models.
 */
public interface UltimatePlannerWelcomeBlockBuilder {

    /**
     * Only ids, layout, span size and listeners can be set on this model, because it has no data
     * setter. Every method returns the builder.
     */
    UltimatePlannerWelcomeBlockBuilder id(long id);

    UltimatePlannerWelcomeBlockBuilder id(long id1,
                                          long id2);

    UltimatePlannerWelcomeBlockBuilder id(CharSequence key);

    UltimatePlannerWelcomeBlockBuilder id(CharSequence key,
                                          long id);

    UltimatePlannerWelcomeBlockBuilder id(CharSequence key,
                                          CharSequence... otherKeys);

    /**
     * The numbers are merged into one id, so their order changes the result.
     */
    UltimatePlannerWelcomeBlockBuilder id(Number... ids);

    /**
     * Set the layout resource used by this model.
     */
    UltimatePlannerWelcomeBlockBuilder layout(int layoutRes);

    /**
     * Override the number of grid spans this model takes.
     */
    UltimatePlannerWelcomeBlockBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    UltimatePlannerWelcomeBlockBuilder onBind(OnModelBoundListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> listener);

    /**
     * Register a listener that will be called when the visibility state of this model's view changes.
     */
    UltimatePlannerWelcomeBlockBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    UltimatePlannerWelcomeBlockBuilder onUnbind(OnModelUnboundListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> listener);

    /**
     * Register a listener that will be called when the visible part of this model's view changes.
     */
    UltimatePlannerWelcomeBlockBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> listener);
}
