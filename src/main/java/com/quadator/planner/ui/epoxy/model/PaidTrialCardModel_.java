/*
 * Wraps PaidTrialCardModel so an Epoxy list can build it with chained calls that set its card
 * details and a click callback. Setters call onMutation before delegating to the base setters,
 * then return this. Bind, unbind and visibility events go to optional listeners held here as well
 * as to the base model's own handling. equals and hashCode let Epoxy's diff compare the card
 * details by value, while the callback and the listeners count only by whether they are set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Four listener slots start null, and each callback forwards only when its slot has been assigned.
 */
public class PaidTrialCardModel_ extends PaidTrialCardModel implements GeneratedModel<PaidTrialCardModel.Holder> {
    private OnModelBoundListener<PaidTrialCardModel_, PaidTrialCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PaidTrialCardModel_, PaidTrialCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PaidTrialCardModel_, PaidTrialCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PaidTrialCardModel_, PaidTrialCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Empty, so nothing runs before the base model binds the holder.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, PaidTrialCardModel.Holder object, final int position) {
    }

    /**
     * Called after the base bind, so the bound listener receives a holder that already shows this
     * card's data.
     */
    @Override
    public void handlePostBind(final PaidTrialCardModel.Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(PaidTrialCardModel.Holder holder) {
        // The base unbind finishes before the listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull PaidTrialCardModel.Holder holder) {
        // The listener runs before the base model handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public PaidTrialCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaidTrialCardModel_, PaidTrialCardModel.Holder> listener) {
        // Every setter calls onMutation first so Epoxy can reject changes made after the model is
        // added to a controller.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, @NonNull PaidTrialCardModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    /**
     * The card details are stored through the base setter; equals later compares them by value, so
     * a changed detail makes Epoxy rebind.
     */
    public PaidTrialCardModel_ data(PlannerItemDetails.FeatureGenericCardDetails data) {
        onMutation();
        super.setData(data);
        return this;
    }

    /**
     * The Kotlin callback is stored as given with no wrapping, unlike a typed Epoxy click
     * listener, so it receives no model or position.
     */
    public PaidTrialCardModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * Overridden only to return this subtype, keeping id and show chainable with data and
     * clickListener.
     */
    @Override
    public PaidTrialCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaidTrialCardModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PaidTrialCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent is ignored; each call returns a fresh, empty holder.
     */
    @NonNull
    @Override
    public PaidTrialCardModel.Holder createNewHolder(@NonNull ViewParent parent) {
        return new PaidTrialCardModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaidTrialCardModel_)) return false;
        // The base model's equality is checked before the fields declared here.
        if (!super.equals(o)) return false;
        PaidTrialCardModel_ that = (PaidTrialCardModel_) o;
        // Listeners are compared only by null-ness, so swapping one lambda for another does not
        // count as a change.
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
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        // The callback likewise counts only by presence, so a new lambda passed on each rebuild
        // does not force a rebind.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals: data adds its own hash, while the listeners and callback add 1 if set,
        // else 0. With base hash h, all listeners null and data hashing to d, the result is
        // (h*31^4 + d)*31 + 1 when a callback is set.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the card details followed by the base model's string; the callback and
        // listeners are omitted.
        return "PaidTrialCardModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
