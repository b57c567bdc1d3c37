package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to configure {@link TTUModel_ } models.
 */
public interface TTUModelBuilder {

    /**
     * These overloads choose how the stable id is formed. Each returns the builder so setters can
     * be chained.
     */
    TTUModelBuilder id(long id);

    TTUModelBuilder id(long id1,
                       long id2);

    TTUModelBuilder id(CharSequence key);

    TTUModelBuilder id(CharSequence key,
                       long id);

    TTUModelBuilder id(CharSequence key,
                       CharSequence... otherKeys);

    TTUModelBuilder id(Number... ids);

    /**
     * @param layoutRes The layout resource to use for the generated {@link EpoxyModel } for this
     *                  method call.
     */
    TTUModelBuilder layout(int layoutRes);

    /**
     * Override the number of grid spans this model takes.
     */
    TTUModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This takes the list of Datum items the TTU block shows. Its emptiness or nullness is not
     * checked by this interface.
     */
    TTUModelBuilder ttuData(List<Datum> value);

    /**
     * This is the screen name passed along with the TTU data for the model's own use.
     */
    TTUModelBuilder screenName(String value);

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    TTUModelBuilder onBind(OnModelBoundListener<TTUModel_, TTUModel.TTUViewHolder> listener);

    /**
     * Register a listener that will be called when the visibility state of this model's view changes.
     */
    TTUModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TTUModel_, TTUModel.TTUViewHolder> listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    TTUModelBuilder onUnbind(OnModelUnboundListener<TTUModel_, TTUModel.TTUViewHolder> listener);

    /**
     * Register a listener that will be called when the visible part of this model's view changes.
     */
    TTUModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TTUModel_, TTUModel.TTUViewHolder> listener);

    /**
     * The callback is a Kotlin Function0, so a Java caller must return Unit.INSTANCE from invoke.
     */
    TTUModelBuilder gotoTalkToUA(Function0<Unit> value);
}
