/*
 * Extends the booking card model with optional listeners for bind, unbind and visibility events,
 * and with chainable setters that return this subclass type. Each listener field is null when none
 * is set, and each lifecycle method calls its listener only if it is non-null. The setters for
 * data, onClick and the visibility state listener call onMutation before they change anything,
 * which lets the Epoxy base class check that the model may still be changed. equals and hashCode
 * compare data by value but compare listeners and the click callback only by whether they are set.
 * As a result, swapping in a new callback instance does not count as a change to the model.
 */
package com.quadator.discover.lmpfreesession.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LmpFreeSessionBookingCardModel_ extends LmpFreeSessionBookingCardModel implements GeneratedModel<LmpFreeSessionBookingCardModel.Holder> {
    /**
     * A null value means no callback; the bind, unbind and visibility methods below each read the
     * field once and skip the call when it is null.
     */
    private OnModelBoundListener<LmpFreeSessionBookingCardModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LmpFreeSessionBookingCardModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LmpFreeSessionBookingCardModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LmpFreeSessionBookingCardModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public LmpFreeSessionBookingCardModel_() {
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(Holder object, int index) {
        OnModelBoundListener<LmpFreeSessionBookingCardModel_, Holder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, index);
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder object, int index) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Holder holder) {
        // The superclass unbinds first, so the listener is told only after the holder has been
        // cleared by the base model.
        super.unbind(holder);
        OnModelUnboundListener<LmpFreeSessionBookingCardModel_, Holder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        OnModelVisibilityStateChangedListener<LmpFreeSessionBookingCardModel_, Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Replacing or clearing the listener alters the model's equality, because equals checks
     * whether this field is null, so it goes through onMutation like the data setters.
     */
    public LmpFreeSessionBookingCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LmpFreeSessionBookingCardModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        OnModelVisibilityChangedListener<LmpFreeSessionBookingCardModel_, Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Routes through onMutation before storing, because data takes part in equals and hashCode.
     */
    public LmpFreeSessionBookingCardModel_ data(Data data) {
        onMutation();
        super.setData(data);
        return this;
    }

    /**
     * Only whether a callback is set affects equality, so changing one non-null lambda to another
     * leaves equals unchanged.
     */
    public LmpFreeSessionBookingCardModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public LmpFreeSessionBookingCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    public LmpFreeSessionBookingCardModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public LmpFreeSessionBookingCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public LmpFreeSessionBookingCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModelWithHolder
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LmpFreeSessionBookingCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LmpFreeSessionBookingCardModel_ that = (LmpFreeSessionBookingCardModel_) o;
        // Only null-ness is compared, so two models whose bound listeners are different non-null
        // instances still count as equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Two null data values are equal; otherwise Data.equals decides.
        if (getData() == null ? that.getData() != null : !getData().equals(that.getData())) {
            return false;
        }
        // Example: this has an onClick set and that has none, giving false == true, which is
        // false, so the models differ.
        return (getOnClick() == null) == (that.getOnClick() == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Mirrors equals: listeners and onClick add 1 or 0, and data adds its own hashCode, so
        // equal models hash the same.
        int result = super.hashCode();
        // Example: with base result r, no listeners, null data and onClick set, the six rounds of
        // multiply by 31 and add give r·31^6 + 1, which is r·887503681 + 1 with normal int
        // overflow wrapping.
        return (((((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getData() != null ? getData().hashCode() : 0)) * 31) + (getOnClick() == null ? 0 : 1);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Lists only data from this class and then appends the base model's string.
        return "LmpFreeSessionBookingCardModel_{data=" + getData() + "}" + super.toString();
    }
}
