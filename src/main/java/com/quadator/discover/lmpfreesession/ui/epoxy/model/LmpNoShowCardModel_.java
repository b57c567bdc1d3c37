/*
 * Extends LmpNoShowCardModel for the Epoxy RecyclerView library, adding chainable setters and
 * optional listeners that Epoxy calls around binding and visibility changes. Each setter calls
 * onMutation before changing state, so the EpoxyModel base class can check that the change is
 * allowed, and then returns this so calls can be chained. The lifecycle overrides read a listener
 * field, call it only if it is non-null, and then run or skip the base behaviour in a fixed order.
 * equals and hashCode decide when Epoxy treats two models as the same, which drives whether a diff
 * rebinds the view.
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

public class LmpNoShowCardModel_ extends LmpNoShowCardModel implements GeneratedModel<LmpNoShowCardModel.Holder> {
    /**
     * Each listener field is null when no callback is set; every method that uses one copies it
     * into a local and null-checks it before the call.
     */
    private OnModelBoundListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(final LmpNoShowCardModel.Holder object, int position) {
        OnModelBoundListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(LmpNoShowCardModel.Holder object) {
        // The base unbind runs before the listener, so the listener sees the holder after the
        // model's own unbind logic has finished.
        super.unbind(object);
        OnModelUnboundListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LmpNoShowCardModel.Holder object) {
        // Here the order is reversed: the listener is told first and the base model second, and
        // the same holds for onVisibilityChanged below.
        OnModelVisibilityStateChangedListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Replaces any earlier visibility-state listener, and passing null removes it; onMutation runs
     * before the field is written.
     */
    public LmpNoShowCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LmpNoShowCardModel.Holder object) {
        OnModelVisibilityChangedListener<LmpNoShowCardModel_, LmpNoShowCardModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Stores data through the base setter; because equals compares data by value, a new data value
     * makes this model unequal to the previous one.
     */
    public LmpNoShowCardModel_ data(Data data) {
        onMutation();
        super.setData(data);
        return this;
    }

    /**
     * Stores the click callback; equals checks only whether one is set, so swapping one lambda for
     * another does not make the model unequal.
     */
    public LmpNoShowCardModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    /**
     * Overridden only to narrow the return type so that chains keep this subtype, for example new
     * LmpNoShowCardModel_().id(1).data(d).onClick(f).
     */
    @Override
    public LmpNoShowCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LmpNoShowCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LmpNoShowCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LmpNoShowCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LmpNoShowCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LmpNoShowCardModel_ that = (LmpNoShowCardModel_) o;
        // Listeners are compared by presence only: two models are unequal when one has a listener
        // and the other has none, never because two listeners differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison by value: two null data values are equal, and a null on one side
        // and a non-null on the other are unequal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal models hash the same. With base hash h, no listeners, null data
        // and onClick set, the result is h*31^6 + 1, with int overflow wrapping silently.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only data is printed; the listeners and onClick are left out, and the base description
        // is appended after the brace.
        return "LmpNoShowCardModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }

    /**
     * Nothing has to happen before binding, so no setup is done here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final LmpNoShowCardModel.Holder object,
            final int position) {
        // no-op
    }
}
