/*
 * Extends BatchesScheduleItem with Epoxy's GeneratedModel hooks and chainable setters, so a
 * controller can build the item with data(...) and enableTopPadding(...) and Epoxy can diff, bind
 * and track it. Each setter calls onMutation before writing through the parent's setter. The
 * lifecycle overrides forward bind, unbind and visibility events to optional listeners held in
 * four fields. equals and hashCode decide whether Epoxy treats a rebuilt model as changed:
 * listeners count only by whether they are set, while the Result data and the padding flag are
 * compared by value.
 */
package com.quadator.unacademyhome.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result;

public class BatchesScheduleItem_ extends BatchesScheduleItem
        implements GeneratedModel<BatchesScheduleItem.ViewHolder> {
    /**
     * Optional callbacks, one per lifecycle event; a null field means the event is not forwarded,
     * and only null versus non-null takes part in equals and hashCode.
     */
    private OnModelBoundListener<BatchesScheduleItem_, BatchesScheduleItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BatchesScheduleItem_, BatchesScheduleItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BatchesScheduleItem_, BatchesScheduleItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BatchesScheduleItem_, BatchesScheduleItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Epoxy calls this when it needs a fresh holder; the parent argument is not used, and the
     * holder stays empty until Epoxy attaches a view to it.
     */
    @Override
    public BatchesScheduleItem.ViewHolder createNewHolder(ViewParent parent) {
        return new BatchesScheduleItem.ViewHolder();
    }

    /**
     * Nothing runs before binding; the body is empty only to satisfy GeneratedModel.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BatchesScheduleItem.ViewHolder object,
            final int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(BatchesScheduleItem.ViewHolder object, int position) {
        // Runs after the parent has bound the holder, so the listener sees the views already
        // filled from this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(BatchesScheduleItem.ViewHolder holder) {
        // The parent's unbind runs first, so the listener is told only after that work is done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityStateChanged(int visibilityState, BatchesScheduleItem.ViewHolder object) {
        // The listener hears the new state before the parent handles it, the reverse of the order
        // used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BatchesScheduleItem.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public BatchesScheduleItem_ data(Result data) {
        // onMutation comes before the write, so if Epoxy rejects changing a model already handed
        // to a controller, it fails before any field changes.
        onMutation();
        super.setData(data);
        return this;
    }

    public BatchesScheduleItem_ enableTopPadding(boolean enableTopPadding) {
        onMutation();
        super.setEnableTopPadding(enableTopPadding);
        return this;
    }

    /**
     * These overrides only narrow the return type, so a chain such as id(...).data(...) keeps this
     * class's setters in reach.
     */
    @Override
    public BatchesScheduleItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BatchesScheduleItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BatchesScheduleItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchesScheduleItem_)) return false;
        // The parent's equals covers base state such as the id; the checks below add the listeners
        // and this class's own fields.
        if (!super.equals(o)) return false;
        BatchesScheduleItem_ that = (BatchesScheduleItem_) o;
        // Two models with different but non-null listeners still count as equal, so swapping one
        // listener for another does not by itself trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-safe comparison: both null match, and exactly one null does not.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null)
            return false;
        return getEnableTopPadding() == that.getEnableTopPadding();
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the same order as equals.
        // With parent hash h, no listeners, null data and padding on, the result is h*887503681 +
        // 1 (h*31^6 + 1), wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getEnableTopPadding() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only data and the padding flag, followed by the parent's own text.
        return "BatchesScheduleItem_{" +
                "data=" + getData() +
                ", enableTopPadding=" + getEnableTopPadding() +
                "}" + super.toString();
    }
}
