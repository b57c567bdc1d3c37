/*
 * Epoxy model that carries empty-state view data, several boolean flags and two click callbacks,
 * extending NoSlotsAvailableModel with a chainable builder API. Each property setter calls
 * onMutation before writing through the superclass setter and returns this, so calls can be
 * chained. The bind, unbind and visibility hooks pass events on to four optional listener fields.
 * equals and hashCode compare the data and flags by value, but the listeners and click callbacks
 * only by whether they are set.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoSlotsAvailableModel_ extends NoSlotsAvailableModel implements GeneratedModel<NoSlotsAvailableModel.NoSlotsAvailableHolder>, NoSlotsAvailableModelBuilder {
    /**
     * Each of these four listeners may be null, and each hook below calls its listener only when
     * it is non-null; equality looks only at whether a listener is set.
     */
    private OnModelBoundListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoSlotsAvailableModel_, NoSlotsAvailableModel.NoSlotsAvailableHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Builder entry point that forwards to id(CharSequence), so the string key is set on the base
     * model and this same instance comes back.
     */
    @Override
    public NoSlotsAvailableModelBuilder id_3(CharSequence key) {
        return id(key);
    }

    /**
     * Forwards to spanSizeOverride_3, which stores the callback on the base model and returns
     * this.
     */
    @Override
    public NoSlotsAvailableModelBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride_3(spanSizeOverride);
    }

    /**
     * Runs after the holder has been bound and reports the adapter position to the bound listener,
     * if one is set.
     */
    @Override
    public void handlePostBind(NoSlotsAvailableModel.NoSlotsAvailableHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(NoSlotsAvailableModel.NoSlotsAvailableHolder holder) {
        // The base unbind runs first, so the unbound listener sees the holder only after the base
        // model has finished with it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoSlotsAvailableModel.NoSlotsAvailableHolder holder) {
        // The listener is told about the new visibility state before the base model handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoSlotsAvailableModel.NoSlotsAvailableHolder holder) {
        // Passes the visible fractions and pixel sizes to the listener before the base model gets
        // them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public NoSlotsAvailableModel_ data(UnEmptyStateView.Data data) {
        // onMutation runs before the field is written so Epoxy can check that the model may still
        // be changed; the same order holds in every setter below.
        onMutation();
        super.setData(data);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ hasFreeTrial(boolean hasFreeTrial) {
        onMutation();
        super.setHasFreeTrial(hasFreeTrial);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ welcomeSession(boolean welcomeSession) {
        onMutation();
        super.setWelcomeSession(welcomeSession);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ rescheduleSession(boolean rescheduleSession) {
        onMutation();
        super.setRescheduleSession(rescheduleSession);
        return this;
    }

    /**
     * Only whether this callback is null affects equals and hashCode, so swapping one non-null
     * lambda for another leaves two models equal.
     */
    @Override
    public NoSlotsAvailableModel_ onContinueLearningClick(Function0<Unit> onContinueLearningClick) {
        onMutation();
        super.setOnContinueLearningClick(onContinueLearningClick);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ onCancelClick(Function0<Unit> onCancelClick) {
        onMutation();
        super.setOnCancelClick(onCancelClick);
        return this;
    }

    /**
     * These overrides only narrow the return type to this class, so a chain can keep calling the
     * setters declared here.
     */
    @Override
    public NoSlotsAvailableModel_ id(long id) {
        super.id(id);
        return this;
    }

    public NoSlotsAvailableModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public NoSlotsAvailableModel_ spanSizeOverride_3(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NoSlotsAvailableModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent is not used, and every call returns a new, empty holder.
     */
    @Override
    public NoSlotsAvailableModel.NoSlotsAvailableHolder createNewHolder(ViewParent parent) {
        return new NoSlotsAvailableModel.NoSlotsAvailableHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoSlotsAvailableModel_)) return false;
        // Base model equality is checked before any field here, so models that differ in base
        // state are unequal even if every field below matches.
        if (!super.equals(o)) return false;
        NoSlotsAvailableModel_ that = (NoSlotsAvailableModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Data is compared with its own equals, and two null values count as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
        if (getHasFreeTrial() != that.getHasFreeTrial()) return false;
        if (getWelcomeSession() != that.getWelcomeSession()) return false;
        if (getLearnerSlotPreference() != that.getLearnerSlotPreference()) return false;
        if (getRescheduleSession() != that.getRescheduleSession()) return false;
        // The two click callbacks are compared only by presence, not by identity or content.
        if ((getOnContinueLearningClick() == null) != (that.getOnContinueLearningClick() == null)) return false;
        if ((getOnCancelClick() == null) != (that.getOnCancelClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. Each step multiplies by 31 and adds the field's part: 1
        // or 0 for a listener, a flag or a callback, or the data's hash. With base hash h, no
        // listeners or callbacks set, null data, and only hasFreeTrial true, the result is 31^7·h
        // + 31^5. Int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getHasFreeTrial() ? 1 : 0);
        result = 31 * result + (getWelcomeSession() ? 1 : 0);
        result = 31 * result + (getLearnerSlotPreference() ? 1 : 0);
        result = 31 * result + (getRescheduleSession() ? 1 : 0);
        result = 31 * result + (getOnContinueLearningClick() != null ? 1 : 0);
        result = 31 * result + (getOnCancelClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The string lists the data and the four flags, then appends the base model's string.
        // Listeners and callbacks are left out.
        return "NoSlotsAvailableModel_{" +
                "data=" + getData() +
                ", hasFreeTrial=" + getHasFreeTrial() +
                ", welcomeSession=" + getWelcomeSession() +
                ", learnerSlotPreference=" + getLearnerSlotPreference() +
                ", rescheduleSession=" + getRescheduleSession() +
                "}" + super.toString();
    }

    /**
     * No work runs before binding for this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, NoSlotsAvailableModel.NoSlotsAvailableHolder holder,
                                 final int position) {
    }
}
