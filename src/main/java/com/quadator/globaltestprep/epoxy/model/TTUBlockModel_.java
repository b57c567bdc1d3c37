/*
 * Wraps TTUBlockModel as an Epoxy model with a chainable builder and forwards bind, unbind and
 * visibility callbacks to optional listeners. Setters either call the parent or set a field, then
 * return this so calls can chain, and the listener setter calls onMutation first. Epoxy calls
 * createNewHolder, then handlePreBind and handlePostBind around binding, and later unbind and the
 * visibility methods. Each of those checks its listener for null. equals and hashCode add only
 * whether each listener is null to the parent's state, so Epoxy's diffing notices a listener being
 * set or cleared but not one listener swapped for another.
 */
package com.quadator.globaltestprep.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.globaltestprep.util.GtpHomeListener;

public class TTUBlockModel_ extends TTUBlockModel implements GeneratedModel<TTUBlockModel.ViewHolder>, TTUBlockModelBuilder {
    /**
     * Optional callback listeners. Each is checked for null before use, so when one is unset its
     * callback only runs the parent's handling, if any.
     */
    private OnModelBoundListener<TTUBlockModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TTUBlockModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TTUBlockModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TTUBlockModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public TTUBlockModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TTUBlockModelBuilder id_3(CharSequence key) {
        // Delegates to id_4, so this path also sets the id through the parent's CharSequence
        // overload and returns this model.
        return id_4(key);
    }

    public TTUBlockModel_ id_4(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TTUBlockModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used here, and a fresh holder is made on every call.
        return new ViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewHolder object, int position) {

    }

    @Override
    public void handlePostBind(ViewHolder object, int position) {
        // Runs after the view is bound and passes this model, the holder and its adapter position
        // to the bound listener if one is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(ViewHolder holder) {
        // The parent's unbind runs first, so the unbound listener sees the holder after the
        // parent's own cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder view) {
        // The listener hears the new state before the parent handles it, and it receives the
        // arguments as model, holder, state rather than in the parent's order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder view) {
        // Same order as for the visibility state: the listener first, then the parent, with the
        // holder moved to the listener's second argument.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TTUBlockModel_ gtpHomeTabListener(GtpHomeListener gtpHomeTabListener) {
        // onMutation runs before the field write, so Epoxy can reject a change to a model it
        // already holds before any state changes.
        onMutation();
        this.gtpHomeTabListener = gtpHomeTabListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TTUBlockModel_)) return false;
        if (!super.equals(o)) return false;
        TTUBlockModel_ that = (TTUBlockModel_) o;
        // Listeners are compared only on whether they are null. For example, two models whose
        // parent parts match but which hold different non-null gtpHomeTabListener values are
        // equal, so Epoxy's diff treats replacing the listener alone as no change.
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
        if ((gtpHomeTabListener == null) != (that.gtpHomeTabListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, which matches equals. With a parent hash h and
        // only gtpHomeTabListener set, the result is h * 31^5 + 1, and int overflow wraps.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (gtpHomeTabListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listener's own toString goes inside the braces, and the parent's string is appended
        // after them.
        return "TTUBlockModel_{" +
                "gtpHomeTabListener=" + gtpHomeTabListener +
                "}" + super.toString();
    }
}
