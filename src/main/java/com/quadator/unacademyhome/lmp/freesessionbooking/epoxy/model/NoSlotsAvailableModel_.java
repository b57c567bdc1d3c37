/*
 * Epoxy list model for the no-slots empty state. It extends NoSlotsAvailableModel with four
 * optional lifecycle listeners, chained setters typed as NoSlotsAvailableModelBuilder, and the
 * value equality Epoxy uses to diff models. After createNewHolder supplies a holder,
 * handlePostBind, unbind and the two visibility callbacks each forward to their listener only when
 * that field is non-null. equals, hashCode and toString read the listener fields together with the
 * inherited data, learnerSlotPreference and click callbacks.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

/**
 * Implements GeneratedModel, which exposes the pre- and post-bind hooks to Epoxy, and the builder
 * interface, so every setter returns this for chaining.
 */
public class NoSlotsAvailableModel_ extends NoSlotsAvailableModel implements GeneratedModel<NoSlotsAvailableModel.NoSlotsAvailableHolder>, NoSlotsAvailableModelBuilder {
    /**
     * The four listener fields count in equals and hashCode only by whether each is set, so
     * replacing one non-null listener with another does not make the model unequal.
     */
    private OnModelBoundListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The two AsBuilder methods return the builder interface type by delegating to setters that
     * return the concrete class, so both kinds of caller reach the same id and span logic.
     */
    @Override
    public NoSlotsAvailableModelBuilder idAsBuilder(CharSequence charSequence) {
        return setIdFromCharSequence(charSequence);
    }

    @Override
    public NoSlotsAvailableModelBuilder spanSizeOverrideAsBuilder(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return setSpanSizeOverrideFromBuilder(spanSizeOverrideCallback);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, NoSlotsAvailableModel.NoSlotsAvailableHolder holder,
            int relativePosition) {
    }

    @Override
    public void handlePostBind(NoSlotsAvailableModel.NoSlotsAvailableHolder object, int index) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
    }

    @Override
    public void unbind(NoSlotsAvailableModel.NoSlotsAvailableHolder object) {
        // The parent's unbind finishes before the listener is told, whereas the two visibility
        // callbacks notify their listener before calling the parent.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            NoSlotsAvailableModel.NoSlotsAvailableHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, NoSlotsAvailableModel.NoSlotsAvailableHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NoSlotsAvailableModel_ data(UnEmptyStateView.Data data) {
        // onMutation runs before the write so that Epoxy's base model can reject a change to a
        // model already added to a controller before the data is replaced.
        onMutation();
        super.setData(data);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Epoxy's base model turns the text into the numeric id, so equal strings give equal ids.
     */
    public NoSlotsAvailableModel_ setIdFromCharSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public NoSlotsAvailableModel_ setSpanSizeOverrideFromBuilder(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public NoSlotsAvailableModel.NoSlotsAvailableHolder createNewHolder(ViewParent parent) {
        // parent is not used; every call returns a new holder.
        return new NoSlotsAvailableModel.NoSlotsAvailableHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test and super.equals come first, so the parent's state must match before
        // this class's fields are compared.
        if (!(o instanceof NoSlotsAvailableModel_)) return false;
        if (!super.equals(o)) return false;
        NoSlotsAvailableModel_ that = (NoSlotsAvailableModel_) o;
        // Listeners and both click callbacks are compared only by null-ness, so two models holding
        // different non-null lambdas still count as equal and a recreated callback alone does not
        // mark the model as changed.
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
        // data is compared by its own equals, and two nulls count as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if (getLearnerSlotPreference() != that.getLearnerSlotPreference()) {
            return false;
        }
        if ((getOnContinueLearningClick() == null) != (that.getOnContinueLearningClick() == null)) {
            return false;
        }
        if ((getOnCancelClick() == null) != (that.getOnCancelClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals checks, multiplying by 31 at each step so equal models
        // hash alike. Example: with every listener and callback null, data null and
        // learnerSlotPreference true, only the sixth of eight terms is non-zero, adding 1 × 31^2 =
        // 961 to super.hashCode() × 31^8.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getLearnerSlotPreference() ? 1 : 0);
        result = 31 * result + (getOnContinueLearningClick() != null ? 1 : 0);
        result = 31 * result + (getOnCancelClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints data and learnerSlotPreference, then the parent's string; listeners and click
        // callbacks are left out.
        return "NoSlotsAvailableModel_{"
                + "data=" + getData()
                + ", learnerSlotPreference=" + getLearnerSlotPreference()
                + "}"
                + super.toString();
    }
}
