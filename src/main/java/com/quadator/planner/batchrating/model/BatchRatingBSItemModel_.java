/*
 * Extends BatchRatingBSItemModel with the Epoxy hooks that let the list library build, compare and
 * bind one selectable row. The fluent setters record a mutation and then delegate to the base
 * class setters. The bind, unbind and visibility callbacks forward to optional listeners. equals
 * and hashCode decide when two rows count as the same while diffing: data and selection type are
 * compared by value, while the click callback and every listener are compared only by whether they
 * are present.
 */
package com.quadator.planner.batchrating.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.SelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchRatingBSItemModel_ extends BatchRatingBSItemModel implements GeneratedModel<BatchRatingBSItemModel.Holder> {
    /**
     * All four listeners are optional. Each hook below checks for null before calling, so an unset
     * listener just skips that notification.
     */
    private OnModelBoundListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Left empty, so this model runs nothing of its own before the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BatchRatingBSItemModel.Holder holder, int i) {
    }

    /**
     * onMutation runs before the value changes so the base class can detect edits made after the
     * model was handed to the list. Returns this so calls can be chained.
     */
    public BatchRatingBSItemModel_ data(SelectionItem.Small small) {
        onMutation();
        super.setData(small);
        return this;
    }

    /**
     * Stored through the base setter. Because equals only checks whether the callback is null,
     * replacing one callback with another still leaves the model equal to its old version.
     */
    public BatchRatingBSItemModel_ onClick(Function0<Unit> function0) {
        onMutation();
        super.setOnClick(function0);
        return this;
    }

    /**
     * After the bind, calls the bound listener with this model, the holder and the position, if a
     * listener is set.
     */
    @Override
    public void handlePostBind(BatchRatingBSItemModel.Holder holder, int i) {
        OnModelBoundListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(BatchRatingBSItemModel.Holder holder) {
        // The base unbind runs first, so the listener is notified only after the base class has
        // finished with the holder.
        super.unbind(holder);
        OnModelUnboundListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, BatchRatingBSItemModel.Holder holder) {
        OnModelVisibilityStateChangedListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        // The base class handles the state change only after the listener has been told, which is
        // the reverse of the order used in unbind.
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BatchRatingBSItemModel.Holder holder) {
        OnModelVisibilityChangedListener<BatchRatingBSItemModel_, BatchRatingBSItemModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        // The same order holds here: the listener receives the two float and two int visibility
        // values before the base class does.
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    /**
     * The id overloads and show delegate to the base class and return this, so they chain with
     * data and onClick.
     */
    @Override
    public BatchRatingBSItemModel_ id(long j) {
        super.id(j);
        return this;
    }

    public BatchRatingBSItemModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public BatchRatingBSItemModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * viewParent is ignored; each call returns a new, empty Holder.
     */
    @Override
    public BatchRatingBSItemModel.Holder createNewHolder(ViewParent viewParent) {
        return new BatchRatingBSItemModel.Holder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BatchRatingBSItemModel_) || !super.equals(obj)) {
            return false;
        }
        BatchRatingBSItemModel_ batchRatingBSItemModel_ = (BatchRatingBSItemModel_) obj;
        // Listeners are compared only by presence, so two models that each have a different
        // non-null listener of the same kind still count as equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (batchRatingBSItemModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (batchRatingBSItemModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (batchRatingBSItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (batchRatingBSItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null-safe value comparison: two null values match, while a null and a non-null value
        // do not.
        if (getData() == null ? batchRatingBSItemModel_.getData() != null : !getData().equals(batchRatingBSItemModel_.getData())) {
            return false;
        }
        if (getSelectionItemType() == null ? batchRatingBSItemModel_.getSelectionItemType() != null : !getSelectionItemType().equals(batchRatingBSItemModel_.getSelectionItemType())) {
            return false;
        }
        return (getOnClick() == null) == (batchRatingBSItemModel_.getOnClick() == null);
    }

    /**
     * Mirrors equals by adding 1 or 0 for each presence-only field and the value hash for data and
     * selection type, multiplying by 31 between steps, with int overflow wrapping around. For
     * example, with a base hash of 0, setting only onClick gives 1, and setting only data with
     * hash 5 gives 5 × 31 × 31 = 4805.
     */
    @Override
    public int hashCode() {
        return (((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getData() != null ? getData().hashCode() : 0)) * 31) + (getSelectionItemType() != null ? getSelectionItemType().hashCode() : 0)) * 31) + (getOnClick() != null ? 1 : 0);
    }

    /**
     * Prints only data and selection type, leaving out the click callback and listeners, and then
     * appends the base class text.
     */
    @Override
    public String toString() {
        return "BatchRatingBSItemModel_{data=" + getData() + ", selectionItemType=" + getSelectionItemType() + "}" + super.toString();
    }
}
