package com.quadator.livementorship.epoxy_models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.lmModel.Vertical;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for {@link TopVerticalModel}
 */
public interface TopVerticalModelBuilder {
    /**
     * Each id overload sets the single id the controller uses to match this model across builds;
     * it must be unique among models added to the same controller.
     */
    TopVerticalModelBuilder id(long id);

    TopVerticalModelBuilder id(long id1, long id2);

    TopVerticalModelBuilder id(CharSequence key);

    TopVerticalModelBuilder id(CharSequence key, long id);

    TopVerticalModelBuilder id(CharSequence key, CharSequence... keys);

    TopVerticalModelBuilder id(Number... keys);

    TopVerticalModelBuilder vertical(Vertical vertical);

    TopVerticalModelBuilder last(boolean last);

    /**
     * onClick takes no argument, unlike SlotModel's onSlotClick, which receives the Slot; the
     * caller must capture any vertical it needs.
     */
    TopVerticalModelBuilder onClick(Function0<Unit> onClick);

    /**
     * Sets the layout resource id the model inflates for its view.
     */
    TopVerticalModelBuilder layout(int layoutRes);

    /**
     * Trigger the given listener when this model is bound to a view.
     */
    TopVerticalModelBuilder onBind(OnModelBoundListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener);

    /**
     * Trigger the given listener when this model is unbound from a view.
     */
    TopVerticalModelBuilder onUnbind(OnModelUnboundListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener);

    /**
     * Trigger the given listener when the visibility state of this model changes.
     */
    TopVerticalModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener);

    /**
     * Trigger the given listener when the visibility of this model changes.
     */
    TopVerticalModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener);

    /**
     *
     * @param spanSizeOverride callback to determine the span size for this model.
     */
    TopVerticalModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
