/*
 * Extends CancelReasonHeaderModel with Epoxy's GeneratedModel behaviour: chained setters for the
 * error flag, ids and visibility, holder creation, and hooks that pass bind, unbind and visibility
 * events to optional listeners. Each hook calls its listener only when the matching field is
 * non-null. equals and hashCode combine the superclass result, whether each listener is present,
 * and the error flag. Epoxy's diffing uses them to decide whether a header must be rebound.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CancelReasonHeaderModel_ extends CancelReasonHeaderModel implements GeneratedModel<CancelReasonHeaderModel.CancelReasonHeaderModelHolder>, CancelReasonHeaderModelBuilder {
    /**
     * Optional lifecycle callbacks that stay null unless assigned. They take part in equals and
     * hashCode only through whether they are null, never through which instance they hold.
     */
    private OnModelBoundListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Runs Epoxy's onMutation check, then stores the flag through setHasError and returns this for
     * chaining. The flag feeds equals, hashCode and toString.
     */
    public CancelReasonHeaderModel_ hasError(boolean hasError) {
        onMutation();
        super.setHasError(hasError);
        return this;
    }

    /**
     * Passes the numeric id to Epoxy but narrows the return type to this class, so a chain can
     * still reach hasError afterwards.
     */
    public CancelReasonHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Satisfies the builder interface by delegating to id(CharSequence). The result is this same
     * model, typed as the builder.
     */
    public CancelReasonHeaderModelBuilder id_3(CharSequence charSequence) {
        return id(charSequence);
    }

    public CancelReasonHeaderModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Only narrows show's return type so setter chains keep going.
     */
    public CancelReasonHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent is not used; each call returns a new, empty holder.
     */
    public CancelReasonHeaderModel.CancelReasonHeaderModelHolder createNewHolder(ViewParent viewParent) {
        return new CancelReasonHeaderModel.CancelReasonHeaderModelHolder();
    }

    /**
     * This model does no pre-bind work.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CancelReasonHeaderModel.CancelReasonHeaderModelHolder cancelReasonHeaderModelHolder, int position) {
    }

    /**
     * Runs after binding. It reads the bound listener once into a local and calls it with this
     * model, the holder and the adapter position only when it is set.
     */
    public void handlePostBind(CancelReasonHeaderModel.CancelReasonHeaderModelHolder cancelReasonHeaderModelHolder, int position) {
        OnModelBoundListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, cancelReasonHeaderModelHolder, position);
        }
    }

    /**
     * The superclass releases the holder first, so the unbound listener sees the holder after the
     * model's own cleanup.
     */
    public void unbind(CancelReasonHeaderModel.CancelReasonHeaderModelHolder cancelReasonHeaderModelHolder) {
        super.unbind(cancelReasonHeaderModelHolder);
        OnModelUnboundListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, cancelReasonHeaderModelHolder);
        }
    }

    /**
     * The order is the reverse of unbind: the listener hears the new state before the superclass
     * handles it.
     */
    public void onVisibilityStateChanged(int visibilityState, CancelReasonHeaderModel.CancelReasonHeaderModelHolder cancelReasonHeaderModelHolder) {
        OnModelVisibilityStateChangedListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, cancelReasonHeaderModelHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, cancelReasonHeaderModelHolder);
    }

    /**
     * Passes the percentages and pixel sizes to the listener before the superclass, the same order
     * as the state callback.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CancelReasonHeaderModel.CancelReasonHeaderModelHolder cancelReasonHeaderModelHolder) {
        OnModelVisibilityChangedListener<CancelReasonHeaderModel_, CancelReasonHeaderModel.CancelReasonHeaderModelHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, cancelReasonHeaderModelHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, cancelReasonHeaderModelHolder);
    }

    /**
     * Identity returns true at once. Any object that is not this exact subclass is unequal, even a
     * plain CancelReasonHeaderModel. After super.equals, listeners count only by presence, so
     * replacing one set listener with another keeps the models equal and Epoxy will not rebind for
     * that change. The error flag decides the rest.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CancelReasonHeaderModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CancelReasonHeaderModel_ cancelReasonHeaderModel_ = (CancelReasonHeaderModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (cancelReasonHeaderModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (cancelReasonHeaderModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (cancelReasonHeaderModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (cancelReasonHeaderModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return getHasError() == cancelReasonHeaderModel_.getHasError();
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 between multiplications by 31, the error flag adds
     * the last term, and int overflow wraps. Example: superclass hash 0, no listeners and hasError
     * true give 1. Superclass hash 1 and hasError false give 31^5 = 28629151.
     */
    public int hashCode() {
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getHasError() ? 1 : 0);
    }

    /**
     * Only the error flag is listed; the superclass string is appended after the closing brace.
     */
    public String toString() {
        return "CancelReasonHeaderModel_{hasError=" + getHasError() + "}" + super.toString();
    }
}
