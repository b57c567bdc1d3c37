/*
 * Extends CancelSessionOtherFeedbackModel with Epoxy's GeneratedModel behaviour for a free-text
 * feedback row. Its own state is an EditTextListener, stored by a chained setter that runs Epoxy's
 * onMutation check before the superclass setter. Bind, unbind and visibility hooks pass events to
 * optional listeners when they are present. equals and hashCode, which Epoxy uses to decide on a
 * rebind, count the four lifecycle listeners only by presence but compare the EditTextListener
 * with its own equals.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CancelSessionOtherFeedbackModel_ extends CancelSessionOtherFeedbackModel implements GeneratedModel<CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> {
    /**
     * Optional lifecycle callbacks, null unless assigned; only their null-ness enters equals and
     * hashCode.
     */
    private OnModelBoundListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Stores the listener through setEditTextListener after the mutation check. Because equals
     * compares it by value, passing a new instance on each build makes the model unequal, and
     * Epoxy rebinds, unless EditTextListener's equals treats the two as equal.
     */
    public CancelSessionOtherFeedbackModel_ editTextListener(EditTextListener editTextListener) {
        onMutation();
        super.setEditTextListener(editTextListener);
        return this;
    }

    /**
     * The id and show overrides only narrow the return type to this class for chaining.
     */
    public CancelSessionOtherFeedbackModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CancelSessionOtherFeedbackModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public CancelSessionOtherFeedbackModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent is not used; each call yields a new, empty holder.
     */
    public CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder createNewHolder(ViewParent viewParent) {
        return new CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder();
    }

    /**
     * No pre-bind work for this model.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder otherCancelSessionFeedbackModelHolder, int position) {
    }

    /**
     * Reads the bound listener once and calls it after binding only when it is set, passing this
     * model, the holder and the position.
     */
    public void handlePostBind(CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder otherCancelSessionFeedbackModelHolder, int position) {
        OnModelBoundListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, otherCancelSessionFeedbackModelHolder, position);
        }
    }

    /**
     * Superclass cleanup runs first, then the unbound listener is notified with the same holder.
     */
    public void unbind(CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder otherCancelSessionFeedbackModelHolder) {
        super.unbind(otherCancelSessionFeedbackModelHolder);
        OnModelUnboundListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, otherCancelSessionFeedbackModelHolder);
        }
    }

    /**
     * The listener is told of the new state before the superclass handles it.
     */
    public void onVisibilityStateChanged(int visibilityState, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder otherCancelSessionFeedbackModelHolder) {
        OnModelVisibilityStateChangedListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, otherCancelSessionFeedbackModelHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, otherCancelSessionFeedbackModelHolder);
    }

    /**
     * Same order as the state callback: listener first, then the superclass with the percentages
     * and pixel sizes.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder otherCancelSessionFeedbackModelHolder) {
        OnModelVisibilityChangedListener<CancelSessionOtherFeedbackModel_, CancelSessionOtherFeedbackModel.OtherCancelSessionFeedbackModelHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, otherCancelSessionFeedbackModelHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, otherCancelSessionFeedbackModelHolder);
    }

    /**
     * Only this exact subclass can compare equal. After super.equals, the four listeners are
     * matched by presence and the edit-text listener decides the result.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CancelSessionOtherFeedbackModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CancelSessionOtherFeedbackModel_ cancelSessionOtherFeedbackModel_ = (CancelSessionOtherFeedbackModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (cancelSessionOtherFeedbackModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (cancelSessionOtherFeedbackModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (cancelSessionOtherFeedbackModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (cancelSessionOtherFeedbackModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null matches only null; otherwise EditTextListener.equals decides. The getter is called
        // up to twice on this side.
        return getEditTextListener() == null ? cancelSessionOtherFeedbackModel_.getEditTextListener() == null : getEditTextListener().equals(cancelSessionOtherFeedbackModel_.getEditTextListener());
    }

    /**
     * Uses the same 31-based fold and field order as equals, and a null editTextListener adds 0.
     * Example: superclass hash 2, no listeners and no editTextListener give 2*31^5 = 57258302.
     */
    public int hashCode() {
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getEditTextListener() != null ? getEditTextListener().hashCode() : 0);
    }

    /**
     * Only the edit-text listener is printed, followed by the superclass string.
     */
    public String toString() {
        return "CancelSessionOtherFeedbackModel_{editTextListener=" + getEditTextListener() + "}" + super.toString();
    }
}
