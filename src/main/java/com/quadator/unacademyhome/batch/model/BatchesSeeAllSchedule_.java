/*
 * Extends BatchesSeeAllSchedule with Epoxy's GeneratedModel hooks. Its one property is an onClick
 * callback, set through a chainable setter that calls onMutation first. Bind, unbind and
 * visibility events pass to four optional listener fields. equals and hashCode compare the onClick
 * callback and the listeners only by whether they are set, so two of these models differ only in
 * base state such as the id or in which callbacks are present.
 */
package com.quadator.unacademyhome.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchesSeeAllSchedule_ extends BatchesSeeAllSchedule
        implements GeneratedModel<BatchesSeeAllSchedule.ViewHolder> {
    /**
     * Optional lifecycle callbacks; null disables forwarding, and only their presence is compared
     * or hashed.
     */
    private OnModelBoundListener<BatchesSeeAllSchedule_, BatchesSeeAllSchedule.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BatchesSeeAllSchedule_, BatchesSeeAllSchedule.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BatchesSeeAllSchedule_, BatchesSeeAllSchedule.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BatchesSeeAllSchedule_, BatchesSeeAllSchedule.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Makes an empty holder, ignoring the parent; Epoxy fills it with a view afterwards.
     */
    @Override
    public BatchesSeeAllSchedule.ViewHolder createNewHolder(ViewParent parent) {
        return new BatchesSeeAllSchedule.ViewHolder();
    }

    /**
     * Empty because no state needs preparing before the parent binds.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BatchesSeeAllSchedule.ViewHolder object,
            final int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(BatchesSeeAllSchedule.ViewHolder object, int position) {
        // Called once binding is complete, passing this model, the holder and its position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(BatchesSeeAllSchedule.ViewHolder holder) {
        // Parent unbind first, then the listener.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BatchesSeeAllSchedule.ViewHolder object) {
        // The listener runs before the parent reacts to the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BatchesSeeAllSchedule.ViewHolder object) {
        // Size and percentage values are passed unchanged to the listener, then to the parent.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Guarded by onMutation so that Epoxy can refuse a change to a model it already holds before
     * the callback is stored; for diffing, only whether a callback is set matters.
     */
    public BatchesSeeAllSchedule_ onClick(Function0<Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    /**
     * Covariant overrides that keep the chain typed as this class, e.g.
     * id("see_all").onClick(...).
     */
    @Override
    public BatchesSeeAllSchedule_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BatchesSeeAllSchedule_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BatchesSeeAllSchedule_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchesSeeAllSchedule_)) return false;
        // The parent compares base state such as the id; the checks below only add presence tests.
        if (!super.equals(o)) return false;
        BatchesSeeAllSchedule_ that = (BatchesSeeAllSchedule_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Any two non-null onClick callbacks match, so passing a new lambda on each rebuild does
        // not make the model unequal.
        if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with parent hash h, no listeners and onClick set, the four listener steps add 0
        // and the last step adds 1, giving h*28629151 + 1 (h*31^5 + 1) with int wraparound.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Nothing of this class is printed between the braces; the rest comes from the parent's
        // toString.
        return "BatchesSeeAllSchedule_{" +
                "}" + super.toString();
    }
}
