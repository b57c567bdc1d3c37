/*
 * Declares the chainable setters for an Epoxy model that shows a welcome block built from a
 * welcome-module Result. Every method returns the same builder, so calls can be strung together
 * before the model is added to a controller. The Result is the data to render, and the listener
 * methods attach lifecycle callbacks typed to the generated model class and its
 * ExceptionalEducatorHolder. The id overloads, layout and spanSizeOverride come from Epoxy's
 * standard model surface.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.Result;

/**
 * Builder for a {@link ExceptionalEducatorsWelcomeBlock}.
 */
public interface ExceptionalEducatorsWelcomeBlockBuilder {

    ExceptionalEducatorsWelcomeBlockBuilder educatorData(Result educatorData);

    /**
     * Bind and unbind callbacks receive the generated model together with its holder, so code
     * inside them can reach the holder's views directly.
     */
    ExceptionalEducatorsWelcomeBlockBuilder onBind(
            OnModelBoundListener<ExceptionalEducatorsWelcomeBlock_, ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder> callback);

    ExceptionalEducatorsWelcomeBlockBuilder onUnbind(
            OnModelUnboundListener<ExceptionalEducatorsWelcomeBlock_, ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder> callback);

    /**
     * Visibility callbacks fire only when an Epoxy visibility tracker is attached to the
     * RecyclerView that shows this model.
     */
    ExceptionalEducatorsWelcomeBlockBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ExceptionalEducatorsWelcomeBlock_, ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder> callback);

    ExceptionalEducatorsWelcomeBlockBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ExceptionalEducatorsWelcomeBlock_, ExceptionalEducatorsWelcomeBlock.ExceptionalEducatorHolder> callback);

    ExceptionalEducatorsWelcomeBlockBuilder id(long id);

    ExceptionalEducatorsWelcomeBlockBuilder id(long id1, long id2);

    ExceptionalEducatorsWelcomeBlockBuilder id(CharSequence key);

    ExceptionalEducatorsWelcomeBlockBuilder id(CharSequence key, long id);

    ExceptionalEducatorsWelcomeBlockBuilder id(CharSequence key, CharSequence... otherKeys);

    ExceptionalEducatorsWelcomeBlockBuilder id(Number... ids);

    ExceptionalEducatorsWelcomeBlockBuilder layout(int layoutRes);

    ExceptionalEducatorsWelcomeBlockBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
