/*
 * Extends the CancelPayment list model with Epoxy's listener hooks, chainable setters and
 * value-based equality. Each bind, unbind and visibility callback forwards to an optional listener
 * kept in a private field, but only when that field is non-null. The onClick setter goes through
 * onMutation() before changing state. equals and hashCode feed Epoxy's diffing and look only at
 * whether listeners and the click callback are set, not at which ones.
 */
package com.quadator.payincash.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CancelPayment_ extends CancelPayment implements GeneratedModel<CancelPayment.ViewHolder> {
    /**
     * The four listener fields stay null unless assigned. Every callback below checks for null
     * before forwarding, so a model without listeners simply skips them.
     */
    private OnModelBoundListener<CancelPayment_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CancelPayment_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CancelPayment_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CancelPayment_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ViewHolder viewHolder, int position) {
        OnModelBoundListener<CancelPayment_, ViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, position);
        }
    }

    @Override
    public void unbind(ViewHolder viewHolder) {
        // The superclass unbind runs first, so the listener is told only after CancelPayment's own
        // unbind work has finished.
        super.unbind(viewHolder);
        OnModelUnboundListener<CancelPayment_, ViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder viewHolder) {
        // Here the listener runs before the superclass handler; onVisibilityChanged below keeps
        // the same order.
        OnModelVisibilityStateChangedListener<CancelPayment_, ViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<CancelPayment_, ViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    public CancelPayment_ onClick(Function0<Unit> onClick) {
        // onMutation() must come before the change. That way, modifying a model already added to a
        // controller is rejected rather than silently altering what Epoxy has diffed.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used; every call creates a fresh ViewHolder.
        return new ViewHolder();
    }

    @Override
    public CancelPayment_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewHolder viewHolder, int position) {
    }

    public CancelPayment_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CancelPayment_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects other model types, and anything the superclass considers different, before
        // comparing this class's own state.
        if (!(obj instanceof CancelPayment_) || !super.equals(obj)) {
            return false;
        }
        CancelPayment_ cancelPayment_ = (CancelPayment_) obj;
        // Listeners compare by presence only: two models with different non-null bound listeners
        // still count as equal here.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (cancelPayment_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (cancelPayment_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (cancelPayment_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (cancelPayment_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The click callback is compared the same way. Swapping one onClick lambda for another
        // therefore leaves the models equal, and Epoxy will not treat the row as changed.
        return (getOnClick() == null) == (cancelPayment_.getOnClick() == null);
    }

    @Override
    public int hashCode() {
        // Each listener and the click callback adds 1 if set and 0 if not, followed by a multiply
        // by 31, which keeps it consistent with equals. For example, with super.hashCode() = h, no
        // listeners and onClick set, the result is h*31^5 + 1 = h*28629151 + 1, wrapping on int
        // overflow.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getOnClick() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Only the superclass text follows the empty braces; listeners and the click callback are
        // not printed.
        return "CancelPayment_{}" + super.toString();
    }
}
