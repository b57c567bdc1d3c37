/*
 * Extends BookClassWatchedModel with fluent setters for the watched-class card's data, current
 * goal and three click callbacks; each setter calls onMutation before it writes, so Epoxy can flag
 * a change made after the model was added to a controller. Around binding it checks that the
 * model's state still matches what was recorded when it was added. It also passes bound, unbound
 * and visibility events to optional listeners. equals and hashCode compare the card fields and
 * callbacks, but for listeners they compare only whether each one is set, which shapes how Epoxy
 * diffs two models.
 */
package com.quadator.unacademyhome.bookClass.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassWatchCardViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BookClassWatchedModel_ extends BookClassWatchedModel
        implements GeneratedModel<BookClassWatchedModel.BookClassWatchedModelHolder> {
    private OnModelBoundListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public EpoxyModel id(long id) {
        id_5(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first, and then addWithDebugValidation records it so the later
        // validateStateHasNotChangedSinceAdded calls have a state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override  public void handlePreBind(final EpoxyViewHolder viewHolder, final BookClassWatchedModel.BookClassWatchedModelHolder object,
                                         final int position) {
        // Runs before the view is bound. It fails if any setter changed the model after addTo;
        // position only appears in the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);


    }

    @Override   public void handlePostBind(final BookClassWatchedModel.BookClassWatchedModelHolder object, int position) {
        // The listener runs before the post-bind check, so a listener that mutates the model
        // during the bind is caught by the validation below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BookClassWatchedModel.BookClassWatchedModelHolder object) {
        // The parent's unbind runs first, then the listener sees the model and holder after that
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BookClassWatchedModel.BookClassWatchedModelHolder object) {
        // The listener is told before the parent handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BookClassWatchedModel.BookClassWatchedModelHolder object) {
        // The listener again runs before the parent, and gets the same percentages and pixel sizes
        // the parent receives.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public BookClassWatchedModel_ data(BookClassWatchCardViewConfig data) {
        onMutation();
        // data is written directly, while currentGoal below goes through the parent's setter.
        this.data = data;
        return this;
    }

    public BookClassWatchedModel_ currentGoal(CurrentGoal currentGoal) {
        onMutation();
        // Stored through setCurrentGoal, and read back with getCurrentGoal in equals, hashCode and
        // toString.
        super.setCurrentGoal(currentGoal);
        return this;
    }

    public BookClassWatchedModel_ onGetSubscriptionClick(Function1<? super String, Unit> onGetSubscriptionClick) {
        onMutation();
        this.onGetSubscriptionClick = onGetSubscriptionClick;
        return this;
    }

    public BookClassWatchedModel_ gotoBookClassDetailScreen(Function1<? super String, Unit> gotoBookClassDetailScreen) {
        onMutation();
        this.gotoBookClassDetailScreen = gotoBookClassDetailScreen;
        return this;
    }

    public BookClassWatchedModel_ gotoTalkToUA(Function0<Unit> gotoTalkToUA) {
        onMutation();
        this.gotoTalkToUA = gotoTalkToUA;
        return this;
    }

    /**
     * The plain id(long) override returns EpoxyModel, so this variant sets the same id but keeps
     * the subclass type for chaining.
     */
    public BookClassWatchedModel_ id_5(long id) {
        super.id(id);
        return this;
    }

    public BookClassWatchedModel_ id(CharSequence key) {
        // The parent turns the key into the model's numeric id.
        super.id(key);
        return this;
    }

    @Override
    public BookClassWatchedModel.BookClassWatchedModelHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a fresh, empty holder.
        return new BookClassWatchedModel.BookClassWatchedModelHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Only instances of this exact subclass type can be equal, and the parent's fields must
        // match first.
        if (!(o instanceof BookClassWatchedModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookClassWatchedModel_ that = (BookClassWatchedModel_) o;
        // Listeners are compared only by whether they are set, not by identity. Two models whose
        // bound listeners are different non-null objects still compare equal here.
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
        // Each field uses equals, and null matches only null. The callbacks depend on the function
        // objects' own equals, which may be identity.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (getCurrentGoal() != null ? !getCurrentGoal().equals(that.getCurrentGoal()) : that.getCurrentGoal() != null) {
            return false;
        }
        if (onGetSubscriptionClick != null ? !onGetSubscriptionClick.equals(that.onGetSubscriptionClick) : that.onGetSubscriptionClick != null) {
            return false;
        }
        if (gotoBookClassDetailScreen != null ? !gotoBookClassDetailScreen.equals(that.gotoBookClassDetailScreen) : that.gotoBookClassDetailScreen != null) {
            return false;
        }
        if (gotoTalkToUA != null ? !gotoTalkToUA.equals(that.gotoTalkToUA) : that.gotoTalkToUA != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash follows equals. Each listener adds only 1 or 0 at its slot, so listener
        // identity never changes the hash, and models that are equal get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (getCurrentGoal() != null ? getCurrentGoal().hashCode() : 0);
        result = 31 * result + (onGetSubscriptionClick != null ? onGetSubscriptionClick.hashCode() : 0);
        result = 31 * result + (gotoBookClassDetailScreen != null ? gotoBookClassDetailScreen.hashCode() : 0);
        result = 31 * result + (gotoTalkToUA != null ? gotoTalkToUA.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only data and currentGoal are printed, ahead of the parent's text. Callbacks and
        // listeners are left out.
        return "BookClassWatchedModel_{" +
                "data=" + data +
                ", currentGoal=" + getCurrentGoal() +
                "}" + super.toString();
    }
}
