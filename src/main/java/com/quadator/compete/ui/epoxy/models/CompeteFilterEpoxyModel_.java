/*
 * Adds chainable setters for filter titles, selected filter items and the chip-click callback to
 * the filter model, and implements the builder interface so callers can configure it through that
 * narrower type. Each setter calls onMutation, writes through the base setter and returns this.
 * Bind, unbind and visibility hooks pass events to optional listeners only when those are set.
 * Equals and hashCode compare both lists by value but the click callback and the listeners only by
 * presence, so a change in the lists makes the model differ, while supplying a fresh callback does
 * not.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.ui.models.SelectedFilterItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @see CompeteFilterEpoxyModel
 */
public class CompeteFilterEpoxyModel_ extends CompeteFilterEpoxyModel
        implements GeneratedModel<CompeteFilterEpoxyModel.Holder>,
        CompeteFilterEpoxyModelBuilder {

    // region Shadow Methods

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              CompeteFilterEpoxyModel.Holder dataBindingHolder, int i) {

    }

    // endregion

    // region Shadow Methods

    @Override
    public void unbind(CompeteFilterEpoxyModel.Holder holder) {
        // The base unbind finishes before the unbound listener hears of it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Listener slots checked for null before each call; equality looks only at whether each one is
     * set.
     */
    private OnModelBoundListener<CompeteFilterEpoxyModel_, CompeteFilterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompeteFilterEpoxyModel_, CompeteFilterEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompeteFilterEpoxyModel_, CompeteFilterEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompeteFilterEpoxyModel_, CompeteFilterEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(final CompeteFilterEpoxyModel.Holder holder, int position) {
        // Nothing happens on bind unless a bound listener is present, which then receives this
        // model, the holder and the position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CompeteFilterEpoxyModel.Holder holder) {
        // The listener is told of the new visibility state before the base model handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CompeteFilterEpoxyModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener takes the model and holder first, then the same four measurements in
            // the same order.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    // endregion

    // region Model Methods

    public CompeteFilterEpoxyModel_ filterTitles(List<String> filterTitles) {
        // A different list content makes this model unequal to its earlier copy, since equals
        // compares the lists by value.
        onMutation();
        super.setFilterTitles(filterTitles);
        return this;
    }

    public CompeteFilterEpoxyModel_ selectedFilterItems(List<SelectedFilterItem> selectedFilterItems) {
        onMutation();
        super.setSelectedFilterItems(selectedFilterItems);
        return this;
    }

    /**
     * The callback takes an Integer and a Boolean; swapping one non-null callback for another does
     * not change equals or hashCode.
     */
    public CompeteFilterEpoxyModel_ onChipClick(Function2<? super Integer, ? super Boolean, Unit> onChipClick) {
        onMutation();
        super.setOnChipClick(onChipClick);
        return this;
    }

    // endregion

    // region Setters

    @Override
    public CompeteFilterEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CompeteFilterEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompeteFilterEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    // endregion

    // region Builder

    @Override
    public CompeteFilterEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // The holder is built without using the parent view.
        return new CompeteFilterEpoxyModel.Holder();
    }

    // endregion

    // region Object Lifecycle

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Any object that is not this class is unequal, even when the base model's fields match.
        if (!(o instanceof CompeteFilterEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        CompeteFilterEpoxyModel_ that = (CompeteFilterEpoxyModel_) o;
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
        // Null-safe list comparison: both null counts as equal, one null does not, and otherwise
        // the lists' own equals decides.
        if (getFilterTitles() != null ? !getFilterTitles().equals(that.getFilterTitles()) : that.getFilterTitles() != null) {
            return false;
        }
        if (getSelectedFilterItems() != null ? !getSelectedFilterItems().equals(that.getSelectedFilterItems()) : that.getSelectedFilterItems() != null) {
            return false;
        }
        // Only presence of the click callback matters, so models built with separate lambdas still
        // match.
        if ((getOnChipClick() == null) != (that.getOnChipClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field for field so equal models hash equally. Each step is 31*result plus
        // the field's part: with a base hash of 1 and only the bound listener set, 31*1+1 = 32,
        // then 32*31+0 = 992 for the missing unbound listener.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getFilterTitles() != null ? getFilterTitles().hashCode() : 0);
        result = 31 * result + (getSelectedFilterItems() != null ? getSelectedFilterItems().hashCode() : 0);
        result = 31 * result + (getOnChipClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the two lists, then the base model's string; the listeners and the click callback
        // are left out.
        return "CompeteFilterEpoxyModel_{" +
                "filterTitles=" + getFilterTitles() +
                ", selectedFilterItems=" + getSelectedFilterItems() +
                "}" + super.toString();
    }

    // endregion
}
