/*
 * Wraps SocialProofingModel so a list built with Epoxy can configure it by chained calls and
 * compare models between builds. The data, onBind and onUnbind setters call onMutation, store the
 * value and return this. handlePostBind, unbind and the two visibility callbacks forward to the
 * listener in the matching field when one is set, alongside the superclass handling. equals and
 * hashCode cover the superclass result, which listeners are set and the stored data, keeping the
 * two methods in step.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * @see SocialProofingModel
 */
public class SocialProofingModel_ extends SocialProofingModel implements GeneratedModel<SocialProofingModel.Holder> {
    /**
     * A null listener field means that callback is skipped; equals and hashCode look only at
     * whether each one is set.
     */
    private OnModelBoundListener<SocialProofingModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SocialProofingModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SocialProofingModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SocialProofingModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(final Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    /**
     * Stores the listener that handlePostBind calls with this model, the holder and the position
     * after each bind; passing null removes it, and going from null to set changes equals and
     * hashCode.
     */
    public SocialProofingModel_ onBind(OnModelBoundListener<SocialProofingModel_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        // The superclass unbind finishes before the listener runs.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Stores the listener called at the end of unbind; like onBind it calls onMutation first, so
     * it fails in the same way once the model may no longer change.
     */
    public SocialProofingModel_ onUnbind(
            OnModelUnboundListener<SocialProofingModel_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // The listener is notified before the superclass, the reverse of unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * onMutation must precede the store so a locked model is refused before its data changes.
     */
    public SocialProofingModel_ data(SocialProofingModel.Data data) {
        onMutation();
        super.setData(data);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public SocialProofingModel_ id(long id) {
        // Returns this class instead of the superclass type so chained calls can still reach data,
        // onBind and onUnbind.
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public SocialProofingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SocialProofingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // Makes a new Holder without reading the parent.
        return new Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder,
            final int position) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SocialProofingModel_)) {
            return false;
        }
        // The superclass check comes before the cast and the field checks below.
        if (!super.equals(o)) {
            return false;
        }
        SocialProofingModel_ that = (SocialProofingModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Data is compared with its own equals when non-null; two nulls match, while a null and a
        // non-null differ.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 in the same order as equals; with result r and only the
        // unbound listener set, the first line gives 31*r and the second 31*(31*r) + 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the data appears in the text; listener state is not printed.
        return "SocialProofingModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
