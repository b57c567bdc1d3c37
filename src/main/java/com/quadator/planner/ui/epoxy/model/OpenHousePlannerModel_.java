/*
 * Wraps OpenHousePlannerModel with chainable setters, listener hooks and value-based equality for
 * use in an Epoxy list. Each setter calls onMutation before writing a field or a base setter, then
 * returns this so calls can be chained while the list is built. Bind, unbind and visibility
 * callbacks from Epoxy pass through here, going to an optional listener held on this instance and
 * to the base model. equals and hashCode decide whether Epoxy treats a rebuilt model as changed:
 * data fields are compared by value, while listeners and the click handler count only by whether
 * they are set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.consumption.entitiesModule.openHouseModel.Educator;

import java.util.Calendar;
import java.util.List;

/**
 * Holds four optional listener slots, each null until assigned; every callback checks its slot for
 * null before forwarding.
 */
public class OpenHousePlannerModel_ extends OpenHousePlannerModel implements GeneratedModel<OpenHousePlannerModel.OpenHouseViewHolder> {
    private OnModelBoundListener<OpenHousePlannerModel_, OpenHouseViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OpenHousePlannerModel_, OpenHouseViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OpenHousePlannerModel_, OpenHouseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OpenHousePlannerModel_, OpenHouseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Does nothing, so no extra work runs before the base model binds the holder.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, OpenHouseViewHolder object, final int position) {
    }

    /**
     * Epoxy calls this after the base bind, so a bound listener sees a holder that already shows
     * this model's data.
     */
    @Override
    public void handlePostBind(final OpenHouseViewHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(OpenHouseViewHolder holder) {
        // The base unbind runs first, so the listener is called only after the model has finished
        // its own unbind work.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull OpenHouseViewHolder holder) {
        // The listener hears the new state before the base model reacts, the reverse of the order
        // used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public OpenHousePlannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OpenHousePlannerModel_, OpenHouseViewHolder> listener) {
        // onMutation lets Epoxy reject a change made after this model has been added to a
        // controller, which is why every setter calls it before writing.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, @NonNull OpenHouseViewHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    /**
     * Written straight to the base field rather than through a setter; null is accepted, and
     * equals treats two null calendars as equal.
     */
    public OpenHousePlannerModel_ calendar(Calendar calendar) {
        onMutation();
        this.calendar = calendar;
        return this;
    }

    public OpenHousePlannerModel_ state(int state) {
        onMutation();
        super.setState(state);
        return this;
    }

    public OpenHousePlannerModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * The list reference is kept as given, and equals later compares it element by element, so
     * order matters.
     */
    public OpenHousePlannerModel_ educators(List<Educator> educators) {
        onMutation();
        this.educators = educators;
        return this;
    }

    public OpenHousePlannerModel_ attendance(int attendance) {
        onMutation();
        super.setAttendance(attendance);
        return this;
    }

    public OpenHousePlannerModel_ clickListener(OnModelClickListener<OpenHousePlannerModel_, OpenHouseViewHolder> clickListener) {
        onMutation();
        // A null listener clears the base click handler; otherwise the typed listener is wrapped
        // so that a click reaches it together with this model and its holder.
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    public OpenHousePlannerModel_ isPlannerV2(boolean isPlannerV2) {
        onMutation();
        super.setPlannerV2(isPlannerV2);
        return this;
    }

    /**
     * Delegates unchanged; it shares its name with the chainable setter above, which takes a
     * boolean.
     */
    @Override
    public boolean isPlannerV2() {
        return super.isPlannerV2();
    }

    /**
     * Overridden only to narrow the return type, so id and show can be chained with the setters
     * above.
     */
    @Override
    public OpenHousePlannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpenHousePlannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpenHousePlannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    @Override
    public OpenHouseViewHolder createNewHolder(@NonNull ViewParent parent) {
        return new OpenHouseViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenHousePlannerModel_)) return false;
        // The base model's own equality is checked before any field declared here.
        if (!super.equals(o)) return false;
        OpenHousePlannerModel_ that = (OpenHousePlannerModel_) o;
        // Listeners compare by presence only, so replacing one non-null lambda with another leaves
        // the models equal and Epoxy's diff does not rebind for it.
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
        // Calendars are compared by value, so two models whose calendars hold different dates
        // count as different.
        if (calendar != null ? !calendar.equals(that.calendar) : that.calendar != null) {
            return false;
        }
        if (getState() != that.getState()) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (educators != null ? !educators.equals(that.educators) : that.educators != null) {
            return false;
        }
        if (getAttendance() != that.getAttendance()) {
            return false;
        }
        // The click handler is also compared only by whether it is set, not by which listener it
        // wraps.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if (isPlannerV2() != that.isPlannerV2()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike; calendar and listeners add only 1 or 0. With
        // a base hash h and all four listeners null, result is h*31^4 before the calendar term is
        // folded in.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (calendar != null ? 1 : 0);
        result = 31 * result + getState();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (educators != null ? educators.hashCode() : 0);
        result = 31 * result + getAttendance();
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (isPlannerV2() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the data fields and the click handler, then appends the base model's string;
        // the four listener slots are left out.
        return "OpenHousePlannerModel_{" +
                "calendar=" + calendar +
                ", state=" + getState() +
                ", title=" + getTitle() +
                ", educators=" + educators +
                ", attendance=" + getAttendance() +
                ", clickListener=" + getClickListener() +
                ", isPlannerV2=" + isPlannerV2() +
                "}" + super.toString();
    }
}
