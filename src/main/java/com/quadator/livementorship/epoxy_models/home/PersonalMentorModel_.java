/*
 * Extends the personal mentor model with chainable setters for its details, session meta, two
 * flags and two click callbacks, plus optional bind, unbind and visibility listeners. Each setter
 * calls onMutation, stores the value through the parent's setter and returns this. handlePostBind
 * and the visibility callbacks hand the holder to a listener only when that listener is set.
 * equals and hashCode decide whether two models match: details, meta and both flags are compared
 * by value, while listeners and callbacks count only by whether they are null.
 */
package com.quadator.livementorship.epoxy_models.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails;
import com.quadator.livementorship.api.data.remote.response.SessionsMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PersonalMentorModel_ extends PersonalMentorModel implements GeneratedModel<PersonalMentorModel.PersonalMentorHolder>, PersonalMentorModelBuilder {
    /**
     * Each listener field left null makes its dispatch method skip the call.
     */
    private OnModelBoundListener<PersonalMentorModel_, PersonalMentorModel.PersonalMentorHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<PersonalMentorModel_, PersonalMentorModel.PersonalMentorHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<PersonalMentorModel_, PersonalMentorModel.PersonalMentorHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<PersonalMentorModel_, PersonalMentorModel.PersonalMentorHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Takes the same path as id(CharSequence) but returns the builder type.
     */
    public PersonalMentorModelBuilder id_3(CharSequence key) {
        return id(key);
    }

    /**
     * Called once the holder is bound, and forwards this model, the holder and the position to the
     * bound listener if set.
     */
    @Override
    public void handlePostBind(PersonalMentorModel.PersonalMentorHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(PersonalMentorModel.PersonalMentorHolder holder) {
        // The parent unbind runs before the listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            PersonalMentorModel.PersonalMentorHolder holder) {
        // The listener hears of the state change before the parent handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            PersonalMentorModel.PersonalMentorHolder holder) {
        // Listener first, then the parent, with the two percentages and two pixel sizes in the
        // order received.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public PersonalMentorModel_ personalMentorDetails(PersonalMentorDetails personalMentorDetails) {
        // onMutation precedes every setter below so the base class can check and note the change
        // before the stored value moves.
        onMutation();
        super.setPersonalMentorDetails(personalMentorDetails);
        return this;
    }

    @Override
    public PersonalMentorModel_ sessionsMeta(SessionsMeta sessionsMeta) {
        onMutation();
        super.setSessionsMeta(sessionsMeta);
        return this;
    }

    /**
     * The flag is stored as given and enters equals directly and hashCode as 1 or 0.
     */
    @Override
    public PersonalMentorModel_ hasNonZeroSessionCredits(boolean hasNonZeroSessionCredits) {
        onMutation();
        super.setHasNonZeroSessionCredits(hasNonZeroSessionCredits);
        return this;
    }

    @Override
    public PersonalMentorModel_ hasUserPausedMentorship(boolean hasUserPausedMentorship) {
        onMutation();
        super.setHasUserPausedMentorship(hasUserPausedMentorship);
        return this;
    }

    @Override
    public PersonalMentorModel_ onBookAgainClick(
            Function0<Unit> onBookAgainClick) {
        // Callbacks set here affect equality only by presence, so swapping one lambda for another
        // does not change equals.
        onMutation();
        super.setOnBookAgainClick(onBookAgainClick);
        return this;
    }

    @Override
    public PersonalMentorModel_ onResumeMentorshipButtonClick(
            Function0<Unit> onResumeMentorshipButtonClick) {
        onMutation();
        super.setOnResumeMentorshipButtonClick(onResumeMentorshipButtonClick);
        return this;
    }

    /**
     * id and show only call the parent and narrow the return type, so a chain keeps
     * PersonalMentorModel_.
     */
    @Override
    public PersonalMentorModel_ id(long id) {
        super.id(id);
        return this;
    }

    public PersonalMentorModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public PersonalMentorModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent view is ignored, and a new holder is made for each call.
     */
    @Override
    public PersonalMentorModel.PersonalMentorHolder createNewHolder(ViewParent parent) {
        return new PersonalMentorModel.PersonalMentorHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalMentorModel_)) return false;
        // The parent comparison runs first and can end the check early.
        if (!super.equals(o)) return false;
        PersonalMentorModel_ that = (PersonalMentorModel_) o;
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
        // Null-safe value check: two nulls match, one null against a value does not, and otherwise
        // the objects' own equals decides.
        if (getPersonalMentorDetails() != null ? !getPersonalMentorDetails().equals(that.getPersonalMentorDetails()) : that.getPersonalMentorDetails() != null) {
            return false;
        }
        if (getSessionsMeta() != null ? !getSessionsMeta().equals(that.getSessionsMeta()) : that.getSessionsMeta() != null) {
            return false;
        }
        // Flags compare directly, so a model with credits and one without differ even when their
        // details are equal.
        if (getHasNonZeroSessionCredits() != that.getHasNonZeroSessionCredits()) {
            return false;
        }
        if (getHasUserPausedMentorship() != that.getHasUserPausedMentorship()) {
            return false;
        }
        // Both click callbacks match on presence only.
        if ((getOnBookAgainClick() == null) != (that.getOnBookAgainClick() == null)) {
            return false;
        }
        if ((getOnResumeMentorshipButtonClick() == null) != (that.getOnResumeMentorshipButtonClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Ten terms fold in with 31: details and meta use their own hashCode or 0, flags and
        // presence checks add 1 or 0. With parent hash h and nothing set except
        // hasNonZeroSessionCredits true, the flag enters three steps before the end, giving
        // 31^10·h + 29791 in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getPersonalMentorDetails() != null ? getPersonalMentorDetails().hashCode() : 0);
        result = 31 * result + (getSessionsMeta() != null ? getSessionsMeta().hashCode() : 0);
        result = 31 * result + (getHasNonZeroSessionCredits() ? 1 : 0);
        result = 31 * result + (getHasUserPausedMentorship() ? 1 : 0);
        result = 31 * result + (getOnBookAgainClick() != null ? 1 : 0);
        result = 31 * result + (getOnResumeMentorshipButtonClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the four data properties are printed, while listeners and callbacks are left out,
        // and the parent's text follows.
        return "PersonalMentorModel_{"
                + "personalMentorDetails=" + getPersonalMentorDetails()
                + ", sessionsMeta=" + getSessionsMeta()
                + ", hasNonZeroSessionCredits=" + getHasNonZeroSessionCredits()
                + ", hasUserPausedMentorship=" + getHasUserPausedMentorship()
                + "}"
                + super.toString();
    }

    /**
     * Empty, so no extra work precedes bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PersonalMentorModel.PersonalMentorHolder object, int position) {
    }
}
