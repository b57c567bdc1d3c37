package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.Result;

/**
 * A builder interface to configure {@link SelfStudyWelcomeBlock_ } models.
 */
public interface SelfStudyWelcomeBlockBuilder {

    /**
     * Each id form keys this model across rebuilds and returns the builder for chaining. Use the
     * same form for the same item every time.
     */
    SelfStudyWelcomeBlockBuilder id(long id);

    SelfStudyWelcomeBlockBuilder id(long id1,
                                    long id2);

    SelfStudyWelcomeBlockBuilder id(CharSequence key);

    SelfStudyWelcomeBlockBuilder id(CharSequence key,
                                    long id);

    SelfStudyWelcomeBlockBuilder id(CharSequence key,
                                    CharSequence... otherKeys);

    /**
     * The numbers are combined into a single id, so reordering them gives a different id.
     */
    SelfStudyWelcomeBlockBuilder id(Number... ids);

    /**
     * Set the layout resource used by this model.
     */
    SelfStudyWelcomeBlockBuilder layout(int layoutRes);

    /**
     * Override the number of grid spans this model takes.
     */
    SelfStudyWelcomeBlockBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This sets the Result the SelfStudyWelcomeBlock_ model holds for its view. The interface does
     * not say how null is handled.
     */
    SelfStudyWelcomeBlockBuilder selfStudyData(Result value);

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    SelfStudyWelcomeBlockBuilder onBind(OnModelBoundListener<SelfStudyWelcomeBlock_, SelfStudyWelcomeBlock.SelfStudyHolder> listener);

    /**
     * Register a listener that will be called when the visibility state of this model's view changes.
     */
    SelfStudyWelcomeBlockBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SelfStudyWelcomeBlock_, SelfStudyWelcomeBlock.SelfStudyHolder> listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    SelfStudyWelcomeBlockBuilder onUnbind(OnModelUnboundListener<SelfStudyWelcomeBlock_, SelfStudyWelcomeBlock.SelfStudyHolder> listener);

    /**
     * Register a listener that will be called when the visible part of this model's view changes.
     */
    SelfStudyWelcomeBlockBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SelfStudyWelcomeBlock_, SelfStudyWelcomeBlock.SelfStudyHolder> listener);
}
