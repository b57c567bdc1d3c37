/*
 * Extends BookClassHomeTouchpoint as an Epoxy GeneratedModel. Its chainable setters store the
 * current goal and two callbacks, and each returns this, so a controller can configure the model
 * in one expression. Bind, unbind and visibility events are passed to optional listeners held in
 * four private fields, in a fixed order relative to the superclass work. equals and hashCode
 * combine the superclass result with the goal, the callbacks and whether each listener is set, and
 * Epoxy's diffing uses them to decide whether a row has changed.
 */
package com.quadator.presubscription.bookClass.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BookClassHomeTouchpoint_ extends BookClassHomeTouchpoint
        implements GeneratedModel<BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>
{
    /**
     * Optional listeners; each is invoked only when non-null, and equals and hashCode look only at
     * whether it is set, never at which object it is.
     */
    private OnModelBoundListener<BookClassHomeTouchpoint_,BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BookClassHomeTouchpoint_,BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BookClassHomeTouchpoint_,BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BookClassHomeTouchpoint_,BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Stores the goal through super.setCurrentGoal rather than a field write, and equals, hashCode
     * and toString read it back through getCurrentGoal().
     */
    public BookClassHomeTouchpoint_ currentGoal(
            CurrentGoal currentGoal) {
        // onMutation comes before the write so Epoxy can refuse a change to a model that has
        // already been added to a controller; every setter here keeps that order.
        onMutation();
        super.setCurrentGoal(currentGoal);
        return this;
    }

    /**
     * Callback taking a String; a new function object that is not equal to the old one makes the
     * model unequal to its previous version (see equals).
     */
    public BookClassHomeTouchpoint_ onGetSubscriptionClick(
            Function1<? super String, Unit> onGetSubscriptionClick) {
        onMutation();
        this.onGetSubscriptionClick = onGetSubscriptionClick;
        return this;
    }

    /**
     * Callback taking two Integer arguments, written straight into the inherited field.
     */
    public BookClassHomeTouchpoint_ gotoBookClassLandingScreen(
            Function2<? super Integer, ? super Integer, Unit> gotoBookClassLandingScreen) {
        onMutation();
        this.gotoBookClassLandingScreen = gotoBookClassLandingScreen;
        return this;
    }

    /**
     * Overridden only to narrow the return type so id() can sit inside a setter chain; the
     * superclass does the actual work.
     */
    @Override
    public BookClassHomeTouchpoint_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookClassHomeTouchpoint_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BookClassHomeTouchpoint_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent is ignored and a fresh holder is returned on every call.
     */
    @Override
    public BookClassHomeTouchpoint.BookClassHomeTouchpointHolder createNewHolder(
            ViewParent parent) {
        return new BookClassHomeTouchpoint.BookClassHomeTouchpointHolder();
    }

    /**
     * Nothing needs to happen before binding, so this is left empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder object,
                                 int position) {
    }

    @Override
    public void handlePostBind(BookClassHomeTouchpoint.BookClassHomeTouchpointHolder holder,
                                  int position) {
        // Epoxy calls this after binding, so a bound listener sees a holder that is already
        // filled; without a listener it does nothing.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(BookClassHomeTouchpoint.BookClassHomeTouchpointHolder holder) {
        // The superclass unbind runs first, and the listener is told only after the model's own
        // unbind work is done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         BookClassHomeTouchpoint.BookClassHomeTouchpointHolder holder) {
        // The listener is notified before the superclass handles the state change, the reverse of
        // the order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalViewHeight, int totalViewWidth,
                                    BookClassHomeTouchpoint.BookClassHomeTouchpointHolder holder) {
        // Same order as onVisibilityStateChanged, listener first and then superclass, with the
        // percentages and sizes passed through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookClassHomeTouchpoint_)) return false;
        // Superclass state such as the id is checked before any field declared here.
        if (!super.equals(o)) return false;
        BookClassHomeTouchpoint_ that = (BookClassHomeTouchpoint_) o;
        // Listeners count only by presence, so two models holding different bound listeners still
        // compare equal if both are set.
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
        // Null-safe comparison: two nulls match, a null against a non-null does not, and otherwise
        // the stored value's equals() decides.
        if (getCurrentGoal() != null ? !getCurrentGoal().equals(that.getCurrentGoal()) : that.getCurrentGoal() != null) {
            return false;
        }
        // Unlike the listeners, these callbacks are compared with equals(), so a newly built
        // lambda that is not equal to the previous one makes the models unequal and the row counts
        // as changed.
        if (onGetSubscriptionClick != null ? !onGetSubscriptionClick.equals(that.onGetSubscriptionClick) : that.onGetSubscriptionClick != null) {
            return false;
        }
        if (gotoBookClassLandingScreen != null ? !gotoBookClassLandingScreen.equals(that.gotoBookClassLandingScreen) : that.gotoBookClassLandingScreen != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCurrentGoal() != null ? getCurrentGoal().hashCode() : 0);
        result = 31 * result + (onGetSubscriptionClick != null ? onGetSubscriptionClick.hashCode() : 0);
        result = 31 * result + (gotoBookClassLandingScreen != null ? gotoBookClassLandingScreen.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the current goal followed by the superclass text; callbacks and listeners are
        // left out.
        return "BookClassHomeTouchpoint_{" +
                "currentGoal=" + getCurrentGoal() +
                "}" + super.toString();
    }
}
