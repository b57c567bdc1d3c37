package com.quadator.askadoubt.epoxy.models.textbook;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.askadoubt.data_models.SelectedFilterItem;
import com.quadator.askadoubt.epoxy.models.MyDoubtsFilterModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Model for the textbook paper-set filter chips. Its properties are set through chained setters
 * and bound to a MyDoubtsFilterModel.ViewHolder. The four optional listeners below are null until
 * set.
 */
public class TextBookPaperSetFilterModel_ extends TextBookPaperSetFilterModel implements GeneratedModel<MyDoubtsFilterModel.ViewHolder>, TextBookPaperSetFilterModelBuilder {
    private OnModelBoundListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public TextBookPaperSetFilterModelBuilder id_3(CharSequence str) {
        return id(str);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MyDoubtsFilterModel.ViewHolder viewHolder, int i) {
    }

    /**
     * Runs after the view is bound, so a bound listener sees the holder already filled.
     */
    @Override
    public void handlePostBind(MyDoubtsFilterModel.ViewHolder viewHolder, int i) {
        OnModelBoundListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, i);
        }
    }

    @Override
    public void unbind(MyDoubtsFilterModel.ViewHolder viewHolder) {
        // The base unbind runs before the listener is told, so the listener sees the view already
        // released.
        super.unbind(viewHolder);
        OnModelUnboundListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, MyDoubtsFilterModel.ViewHolder viewHolder) {
        // The listener is told before the base class handles the new visibility state.
        OnModelVisibilityStateChangedListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, i);
        }
        super.onVisibilityStateChanged(i, viewHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, MyDoubtsFilterModel.ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<TextBookPaperSetFilterModel_, MyDoubtsFilterModel.ViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, viewHolder);
    }

    @Override
    public TextBookPaperSetFilterModel_ filterData(List<String> list) {
        // onMutation() must come before each setter, so Epoxy can reject changes to a model
        // already added to a controller. Dropping it lets state change without a rebind.
        onMutation();
        super.setFilterData(list);
        return this;
    }

    @Override
    public TextBookPaperSetFilterModel_ onChipClick(Function2<? super Integer, ? super Boolean, Unit> function2) {
        onMutation();
        super.setOnChipClick(function2);
        return this;
    }

    @Override
    public TextBookPaperSetFilterModel_ selectedFilterItem(List<SelectedFilterItem> list) {
        onMutation();
        super.setSelectedFilterItem(list);
        return this;
    }

    @Override
    public TextBookPaperSetFilterModel_ id(long j) {
        super.id(j);
        return this;
    }

    public TextBookPaperSetFilterModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TextBookPaperSetFilterModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public MyDoubtsFilterModel.ViewHolder createNewHolder(ViewParent viewParent) {
        return new MyDoubtsFilterModel.ViewHolder();
    }

    /**
     * Listeners and onChipClick are compared only by whether they are null. Two models that differ
     * only in their click lambda are equal, so swapping the handler alone will not trigger a
     * rebind.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextBookPaperSetFilterModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TextBookPaperSetFilterModel_ textBookPaperSetFilterModel_ = (TextBookPaperSetFilterModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (textBookPaperSetFilterModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (textBookPaperSetFilterModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (textBookPaperSetFilterModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (textBookPaperSetFilterModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // filterData and selectedFilterItem are compared by list equals, where two nulls count as
        // equal.
        if (getFilterData() == null ? textBookPaperSetFilterModel_.getFilterData() != null : !getFilterData().equals(textBookPaperSetFilterModel_.getFilterData())) {
            return false;
        }
        if ((getOnChipClick() == null) != (textBookPaperSetFilterModel_.getOnChipClick() == null)) {
            return false;
        }
        if (getSelectedFilterItem() == null ? textBookPaperSetFilterModel_.getSelectedFilterItem() != null : !getSelectedFilterItem().equals(textBookPaperSetFilterModel_.getSelectedFilterItem())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with the same null-only treatment of listeners, so equal
        // models hash alike. Each step is hash*31 plus the field's part. A set listener adds 1 and
        // a null one adds 0.
        return (((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getFilterData() != null ? getFilterData().hashCode() : 0)) * 31) + (getOnChipClick() == null ? 0 : 1)) * 31) + (getSelectedFilterItem() != null ? getSelectedFilterItem().hashCode() : 0);
    }

    @Override
    public String toString() {
        // onChipClick is left out, in line with equals ignoring its value.
        return "TextBookPaperSetFilterModel_{filterData=" + getFilterData() + ", selectedFilterItem=" + getSelectedFilterItem() + "}" + super.toString();
    }
}
