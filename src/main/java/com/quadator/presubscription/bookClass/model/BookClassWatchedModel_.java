/*
 * Extends BookClassWatchedModel as an Epoxy GeneratedModel for the watched card. Its chainable
 * setters store a BookClassWatchCardViewConfig, the current goal and three callbacks; each calls
 * onMutation before writing and returns this. Bind, unbind and visibility events are passed to
 * optional listeners, before or after the superclass work. equals and hashCode compare the config
 * and the goal by value but the callbacks and listeners only by whether they are set, so
 * rebuilding the card with new lambdas does not on its own make it differ.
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
import com.quadator.presubscription.bookClass.viewConfig.BookClassWatchCardViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BookClassWatchedModel_ extends BookClassWatchedModel
        implements GeneratedModel<BookClassWatchedModel.BookClassWatchedModelHolder>
{
    /**
     * Optional listeners, invoked only when non-null; they affect equals and hashCode by presence
     * alone.
     */
    private OnModelBoundListener<BookClassWatchedModel_,BookClassWatchedModel.BookClassWatchedModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BookClassWatchedModel_,BookClassWatchedModel.BookClassWatchedModelHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BookClassWatchedModel_,BookClassWatchedModel.BookClassWatchedModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BookClassWatchedModel_,BookClassWatchedModel.BookClassWatchedModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Writes the inherited data field directly, and its equals() decides whether a rebuilt model
     * counts as changed.
     */
    public BookClassWatchedModel_ data(BookClassWatchCardViewConfig data) {
        // As in every setter here, onMutation comes before the write so Epoxy can refuse changes
        // to a model that has already been added to a controller.
        onMutation();
        this.data = data;
        return this;
    }

    /**
     * Stored through super.setCurrentGoal, and the rest of the class reads it back with
     * getCurrentGoal().
     */
    public BookClassWatchedModel_ currentGoal(
            CurrentGoal currentGoal) {
        onMutation();
        super.setCurrentGoal(currentGoal);
        return this;
    }

    /**
     * This callback and the two that follow count only by presence in equals, so replacing one
     * non-null function with another leaves the model equal.
     */
    public BookClassWatchedModel_ onGetSubscriptionClick(
            Function1<? super String, Unit> onGetSubscriptionClick) {
        onMutation();
        this.onGetSubscriptionClick = onGetSubscriptionClick;
        return this;
    }

    public BookClassWatchedModel_ gotoBookClassDetailScreen(
            Function1<? super String, Unit> gotoBookClassDetailScreen) {
        onMutation();
        this.gotoBookClassDetailScreen = gotoBookClassDetailScreen;
        return this;
    }

    public BookClassWatchedModel_ gotoTalkToUA(
            Function0<Unit> gotoTalkToUA) {
        onMutation();
        this.gotoTalkToUA = gotoTalkToUA;
        return this;
    }

    /**
     * Narrows the return type for chaining; the superclass handles the id itself.
     */
    @Override
    public BookClassWatchedModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookClassWatchedModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BookClassWatchedModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Ignores the parent and returns a new holder on each call.
     */
    @Override
    public BookClassWatchedModel.BookClassWatchedModelHolder createNewHolder(
            ViewParent parent) {
        return new BookClassWatchedModel.BookClassWatchedModelHolder();
    }

    /**
     * No work is needed before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                                 BookClassWatchedModel.BookClassWatchedModelHolder object, int position) {
    }

    @Override
    public void handlePostBind(BookClassWatchedModel.BookClassWatchedModelHolder holder,
                                  int position) {
        // Runs after binding and does nothing when no bound listener is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(BookClassWatchedModel.BookClassWatchedModelHolder holder) {
        // The superclass unbinds first, then the listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         BookClassWatchedModel.BookClassWatchedModelHolder holder) {
        // The listener is notified first and the superclass second, the opposite order from
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalViewHeight, int totalViewWidth,
                                    BookClassWatchedModel.BookClassWatchedModelHolder holder) {
        // Values are passed unchanged to the listener and then to the superclass.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookClassWatchedModel_)) return false;
        // Superclass state is compared first, and a mismatch there ends the check early.
        if (!super.equals(o)) return false;
        BookClassWatchedModel_ that = (BookClassWatchedModel_) o;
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
        // data and currentGoal are compared by value and null-safely, so two nulls match.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (getCurrentGoal() != null ? !getCurrentGoal().equals(that.getCurrentGoal()) : that.getCurrentGoal() != null) {
            return false;
        }
        // Only presence matters here: two models with different non-null lambdas still compare
        // equal, so new function objects alone never register as a change.
        if ((onGetSubscriptionClick == null) != (that.onGetSubscriptionClick == null)) {
            return false;
        }
        if ((gotoBookClassDetailScreen == null) != (that.gotoBookClassDetailScreen == null)) {
            return false;
        }
        if ((gotoTalkToUA == null) != (that.gotoTalkToUA == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals field by field: value hashes for data and the goal, and 1 or 0 for each
        // callback and listener. Example: with super.hashCode() 0, only gotoTalkToUA set and data
        // and the goal null, every step before the last yields 0 and the last gives 31*0+1 = 1.
        // The arithmetic is int and wraps on overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (getCurrentGoal() != null ? getCurrentGoal().hashCode() : 0);
        result = 31 * result + (onGetSubscriptionClick != null ? 1 : 0);
        result = 31 * result + (gotoBookClassDetailScreen != null ? 1 : 0);
        result = 31 * result + (gotoTalkToUA != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the card config and the goal, then the superclass text; callbacks and listeners
        // are left out.
        return "BookClassWatchedModel_{" +
                "data=" + data +
                ", currentGoal=" + getCurrentGoal() +
                "}" + super.toString();
    }
}
