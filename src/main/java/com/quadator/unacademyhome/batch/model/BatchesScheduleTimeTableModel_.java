/*
 * Extends BatchesScheduleTimeTableModel with Epoxy's GeneratedModel hooks and chainable setters
 * for a schedule entry: its Result data, a type string, two Kotlin click callbacks, a
 * BatchClickListener, a last-item flag and a BatchUserState. The setters call onMutation and then
 * write through the parent's setters. Bind, unbind and visibility events are forwarded to four
 * optional listener fields. equals and hashCode drive Epoxy's diffing: data, type, lastItem and
 * batchUserState compare by value, while every callback and listener compares only by whether it
 * is set.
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
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState;
import com.quadator.home.api.batches.BatchClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchesScheduleTimeTableModel_ extends BatchesScheduleTimeTableModel
        implements GeneratedModel<BatchesScheduleTimeTableModel.ViewHolder> {
    /**
     * Optional lifecycle callbacks; a null field skips forwarding, and only their presence counts
     * in equals and hashCode.
     */
    private OnModelBoundListener<BatchesScheduleTimeTableModel_, BatchesScheduleTimeTableModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BatchesScheduleTimeTableModel_, BatchesScheduleTimeTableModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BatchesScheduleTimeTableModel_, BatchesScheduleTimeTableModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BatchesScheduleTimeTableModel_, BatchesScheduleTimeTableModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The holder is created without looking at the parent; Epoxy attaches the view to it later.
     */
    @Override
    public BatchesScheduleTimeTableModel.ViewHolder createNewHolder(ViewParent parent) {
        return new BatchesScheduleTimeTableModel.ViewHolder();
    }

    /**
     * Intentionally empty; no work is needed before the parent binds.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final BatchesScheduleTimeTableModel.ViewHolder object, final int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(BatchesScheduleTimeTableModel.ViewHolder object, int position) {
        // Fires after the parent has bound this model's fields to the holder, along with the
        // adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(BatchesScheduleTimeTableModel.ViewHolder holder) {
        // Parent cleanup runs before the unbound listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BatchesScheduleTimeTableModel.ViewHolder object) {
        // The listener is called ahead of the parent's handling of the same state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BatchesScheduleTimeTableModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public BatchesScheduleTimeTableModel_ data(Result data) {
        // onMutation is called before the field write, so a change Epoxy refuses on a model it
        // already holds fails with the field unchanged.
        onMutation();
        super.setData(data);
        return this;
    }

    public BatchesScheduleTimeTableModel_ type(String type) {
        onMutation();
        super.setType(type);
        return this;
    }

    /**
     * The lambda is kept as given; for diffing only whether it is null matters, so replacing it
     * with another lambda does not mark the model as changed.
     */
    public BatchesScheduleTimeTableModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    public BatchesScheduleTimeTableModel_ goToLiveClass(Function0<Unit> goToLiveClass) {
        onMutation();
        super.setGoToLiveClass(goToLiveClass);
        return this;
    }

    public BatchesScheduleTimeTableModel_ openSessionBs(BatchClickListener openSessionBs) {
        onMutation();
        super.setOpenSessionBs(openSessionBs);
        return this;
    }

    /**
     * lastItem is a plain flag held by the parent class; it is compared by value, so flipping it
     * makes the model unequal and Epoxy rebinds the item.
     */
    public BatchesScheduleTimeTableModel_ lastItem(boolean lastItem) {
        onMutation();
        super.setLastItem(lastItem);
        return this;
    }

    public BatchesScheduleTimeTableModel_ batchUserState(BatchUserState batchUserState) {
        onMutation();
        super.setBatchUserState(batchUserState);
        return this;
    }

    /**
     * Covariant overrides that keep chained calls typed as this class.
     */
    @Override
    public BatchesScheduleTimeTableModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BatchesScheduleTimeTableModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BatchesScheduleTimeTableModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchesScheduleTimeTableModel_)) return false;
        // Base state such as the id is compared first, and then the fields below.
        if (!super.equals(o)) return false;
        BatchesScheduleTimeTableModel_ that = (BatchesScheduleTimeTableModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // data and type use null-safe equals: both null match, and exactly one null does not.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null)
            return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
            return false;
        // Callbacks match when both are set or both are null. A rebuilt model with fresh lambdas
        // but identical data is therefore equal, and Epoxy keeps the existing binding.
        if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
        if ((getGoToLiveClass() == null) != (that.getGoToLiveClass() == null)) return false;
        if ((getOpenSessionBs() == null) != (that.getOpenSessionBs() == null)) return false;
        if (getLastItem() != that.getLastItem()) return false;
        // Last check: the BatchUserState is compared by its own equals, and two null states match.
        return getBatchUserState() != null ? getBatchUserState().equals(that.getBatchUserState()) : that.getBatchUserState() == null;
    }

    @Override
    public int hashCode() {
        // Same field order as equals, folded with the multiplier 31. Example: starting from parent
        // hash h with everything null or false except onClick, the fields add 0 until onClick adds
        // 1, and the four later terms each multiply by 31, giving h*31^11 + 31^4 in wrapping int
        // arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        result = 31 * result + (getGoToLiveClass() != null ? 1 : 0);
        result = 31 * result + (getOpenSessionBs() != null ? 1 : 0);
        result = 31 * result + (getLastItem() ? 1 : 0);
        result = 31 * result + (getBatchUserState() != null ? getBatchUserState().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // onClick and goToLiveClass are left out of the text; openSessionBs is printed via its own
        // toString.
        return "BatchesScheduleTimeTableModel_{" +
                "data=" + getData() +
                ", type=" + getType() +
                ", openSessionBs=" + getOpenSessionBs() +
                ", lastItem=" + getLastItem() +
                ", batchUserState=" + getBatchUserState() +
                "}" + super.toString();
    }
}
