/*
 * Wraps the CashierBlock list model so Epoxy can attach optional bind, unbind and visibility
 * listeners, and so the row's PicReceiptData.CashierBlock data and click callback can be set
 * through chainable setters. Every setter calls onMutation() before storing its value. Each
 * callback forwards to its listener only when that field is non-null. equals, hashCode and
 * toString decide how Epoxy's diffing sees the row: the data is compared by value, while listeners
 * and the click callback count only by whether they are set.
 */
package com.quadator.payincash.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payincash.data.local.PicReceiptData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CashierBlock_ extends CashierBlock implements GeneratedModel<CashierBlock.ViewHolder> {
    /**
     * The listener fields stay null unless assigned. Each callback below tests for null first, so
     * an unassigned listener is just skipped.
     */
    private OnModelBoundListener<CashierBlock_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CashierBlock_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CashierBlock_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CashierBlock_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ViewHolder viewHolder, int position) {
        OnModelBoundListener<CashierBlock_, ViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, position);
        }
    }

    @Override
    public void unbind(ViewHolder viewHolder) {
        // The superclass unbind runs first, and the listener hears about it only afterwards.
        super.unbind(viewHolder);
        OnModelUnboundListener<CashierBlock_, ViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder viewHolder) {
        // The listener runs before the superclass handler here and in onVisibilityChanged below.
        OnModelVisibilityStateChangedListener<CashierBlock_, ViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<CashierBlock_, ViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    public CashierBlock_ data(PicReceiptData.CashierBlock data) {
        // onMutation() runs before the data is stored, so a model already added to a controller
        // cannot have its data changed behind Epoxy's diffing.
        onMutation();
        super.setData(data);
        return this;
    }

    public CashierBlock_ onClick(Function0<Unit> onClick) {
        // Same guard as data(): the mutation check happens before the callback is replaced.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public ViewHolder createNewHolder(ViewParent parent) {
        // The parent is ignored; a new ViewHolder is made on every call.
        return new ViewHolder();
    }

    @Override
    public CashierBlock_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewHolder viewHolder, int position) {
    }

    public CashierBlock_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CashierBlock_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other model types, and anything the superclass already finds unequal, stop the
        // comparison early.
        if (!(obj instanceof CashierBlock_) || !super.equals(obj)) {
            return false;
        }
        CashierBlock_ cashierBlock_ = (CashierBlock_) obj;
        // Listeners are compared only by whether each one is set, not by identity.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (cashierBlock_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (cashierBlock_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (cashierBlock_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (cashierBlock_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Data is compared with equals, and null matches only null. Two rows with equal data and
        // both onClick set are equal even if the lambdas differ, but differing data makes equals
        // return false.
        if (getData() == null ? cashierBlock_.getData() == null : getData().equals(cashierBlock_.getData())) {
            return (getOnClick() == null) == (cashierBlock_.getOnClick() == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows equals: listener and click fields add 1 or 0, and the data adds its own
        // hashCode, or 0 for null. With super.hashCode() = h, no listeners, data hash d and
        // onClick set, the result is (h*31^5 + d)*31 + 1, wrapping on int overflow.
        return (((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getData() != null ? getData().hashCode() : 0)) * 31) + (getOnClick() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Only the data appears in the text; listeners and the click callback are left out.
        return "CashierBlock_{data=" + getData() + "}" + super.toString();
    }
}
