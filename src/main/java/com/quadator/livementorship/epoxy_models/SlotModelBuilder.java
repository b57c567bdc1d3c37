package com.quadator.livementorship.epoxy_models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.lmModel.Slot;
import com.quadator.livementorship.data_models.DayPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Builder interface for {@link SlotModel}
 */
public interface SlotModelBuilder {
    /**
     * Every id overload sets the single id the controller uses to match this model across builds,
     * so it must be unique among models added to one controller and stay the same for the same
     * slot.
     */
    SlotModelBuilder id(long id);

    SlotModelBuilder id(long id1, long id2);

    SlotModelBuilder id(CharSequence key);

    SlotModelBuilder id(CharSequence key, long id);

    SlotModelBuilder id(CharSequence key, CharSequence... keys);

    SlotModelBuilder id(Number... keys);

    /**
     * In SlotModel_, index, dayPart, data and selected all take part in equality, so changing any
     * of them marks the model as changed.
     */
    SlotModelBuilder index(int index);

    SlotModelBuilder dayPart(DayPart dayPart);

    SlotModelBuilder data(Slot data);

    SlotModelBuilder selected(boolean selected);

    /**
     * The callback receives the clicked Slot.
     */
    SlotModelBuilder onSlotClick(Function1<? super Slot, Unit> onSlotClick);

    SlotModelBuilder layout(int layoutRes);

    /**
     * Trigger the given listener when this model is bound to a view.
     */
    SlotModelBuilder onBind(OnModelBoundListener<SlotModel_, SlotModel.SlotHolder> listener);

    /**
     * Trigger the given listener when this model is unbound from a view.
     */
    SlotModelBuilder onUnbind(OnModelUnboundListener<SlotModel_, SlotModel.SlotHolder> listener);

    /**
     * Trigger the given listener when the visibility state of this model changes.
     */
    SlotModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SlotModel_, SlotModel.SlotHolder> listener);

    /**
     * Trigger the given listener when the visibility of this model changes.
     */
    SlotModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SlotModel_, SlotModel.SlotHolder> listener);

    /**
     *
     * @param spanSizeOverride callback to determine the span size for this model.
     */
    SlotModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
