/*
 * Extends BookClassHomeTouchpoint so an Epoxy controller can configure it through chained setters,
 * create its holder, dispatch optional listeners and compare it by value. Every setter calls
 * onMutation() first, letting Epoxy reject edits once a controller holds the model. addTo()
 * records the model's state and both bind hooks compare the current hashCode against it. The
 * fields folded into hashCode are therefore exactly those whose change counts as a mutation. The
 * data fields covered are the current goal, the subscription click callback and the landing screen
 * callback.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BookClassHomeTouchpoint_ extends BookClassHomeTouchpoint
        implements GeneratedModel<BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> {
    /**
     * The listeners take part in equality only through null checks, so two models with different
     * non-null listeners still compare equal.
     */
    private OnModelBoundListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BookClassHomeTouchpoint_ currentGoal(CurrentGoal currentGoal) {
        this.onMutation();
        // currentGoal is stored through the base setter and read back through getCurrentGoal() in
        // equals, hashCode and toString, while the two callbacks are plain field writes.
        super.setCurrentGoal(currentGoal);
        return this;
    }

    public BookClassHomeTouchpoint_ onGetSubscriptionClick(
            Function1<? super String, Unit> onGetSubscriptionClick) {
        this.onMutation();
        this.onGetSubscriptionClick = onGetSubscriptionClick;
        return this;
    }

    public BookClassHomeTouchpoint_ gotoBookClassLandingScreen(
            Function2<? super Integer, ? super Integer, Unit> gotoBookClassLandingScreen) {
        this.onMutation();
        this.gotoBookClassLandingScreen = gotoBookClassLandingScreen;
        return this;
    }

    @Override
    public EpoxyModel id(long l) {
        id_5(l);
        return this;
    }

    public BookClassHomeTouchpoint_ id_5(long l) {
        super.id(l);
        return this;
    }

    @Override
    public BookClassHomeTouchpoint.BookClassHomeTouchpointHolder createNewHolder(
            ViewParent viewParent) {
        // The parent argument is not used here.
        return new BookClassHomeTouchpoint.BookClassHomeTouchpointHolder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Order matters: the base addTo() registers the model, then addWithDebugValidation() takes
        // the state snapshot checked at bind time.
        this.addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
            BookClassHomeTouchpoint.BookClassHomeTouchpointHolder bookClassHomeTouchpointHolder,
            int n) {
        // A mismatch here means a setter ran after addTo(), which Epoxy reports with this message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to "
                + "the controller and being bound.", n);
    }

    @Override
    public void handlePostBind(
            BookClassHomeTouchpoint.BookClassHomeTouchpointHolder bookClassHomeTouchpointHolder,
            int n) {
        OnModelBoundListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>
                onModelBoundListener;
        // The bound listener is notified before the final validation, so a listener that changes
        // currentGoal or a callback is caught as a change during bind.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
            onModelBoundListener.onModelBound(this,
                    bookClassHomeTouchpointHolder, n);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    @Override
    public void unbind(
            BookClassHomeTouchpoint.BookClassHomeTouchpointHolder bookClassHomeTouchpointHolder) {
        OnModelUnboundListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>
                onModelUnboundListener;
        // The base unbind runs before the unbound listener, so the listener is called only after
        // that cleanup has finished.
        super.unbind(bookClassHomeTouchpointHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
            onModelUnboundListener.onModelUnbound(this,
                    bookClassHomeTouchpointHolder);
        }

    }

    @Override
    public void onVisibilityStateChanged(int n,
            BookClassHomeTouchpoint.BookClassHomeTouchpointHolder bookClassHomeTouchpointHolder) {
        OnModelVisibilityStateChangedListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>
                onModelVisibilityStateChangedListener;
        // Here the listener is notified before the base implementation, the reverse of unbind.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, bookClassHomeTouchpointHolder, n);
        }

        super.onVisibilityStateChanged(n, bookClassHomeTouchpointHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int n, int n2,
            BookClassHomeTouchpoint.BookClassHomeTouchpointHolder bookClassHomeTouchpointHolder) {
        OnModelVisibilityChangedListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>
                onModelVisibilityChangedListener;
        // The four float and int values are forwarded in the same order to the listener and to the
        // base method; the listener receives this model and the holder before them.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
            onModelVisibilityChangedListener.onVisibilityChanged(this, bookClassHomeTouchpointHolder, f, f2, n, n2);
        }

        super.onVisibilityChanged(f, f2, n, n2, bookClassHomeTouchpointHolder);
    }

    public BookClassHomeTouchpoint_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof com.quadator.unacademyhome.bookClass.model.BookClassHomeTouchpoint_)) {
            return false;
        }
        // Base equality is checked before any field of this class, so whatever the base model
        // compares decides first.
        if (!super.equals(object)) {
            return false;
        }
        BookClassHomeTouchpoint_ bookClassHomeTouchpoint_ = (BookClassHomeTouchpoint_) object;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (bookClassHomeTouchpoint_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (bookClassHomeTouchpoint_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (bookClassHomeTouchpoint_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (bookClassHomeTouchpoint_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.getCurrentGoal() != null ? !this.getCurrentGoal().equals(bookClassHomeTouchpoint_.getCurrentGoal()) : bookClassHomeTouchpoint_.getCurrentGoal() != null) {
            return false;
        }
        // Compares the click callback with its own equals. For function objects without an
        // override that means identity, so a new instance each time the controller builds makes
        // the model differ and be bound again.
        if (this.onGetSubscriptionClick != null ? !this.onGetSubscriptionClick.equals(bookClassHomeTouchpoint_.onGetSubscriptionClick) : bookClassHomeTouchpoint_.onGetSubscriptionClick != null) {
            return false;
        }
        if (this.gotoBookClassLandingScreen != null ? !this.gotoBookClassLandingScreen.equals(bookClassHomeTouchpoint_.gotoBookClassLandingScreen) : bookClassHomeTouchpoint_.gotoBookClassLandingScreen != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds seven values onto super.hashCode() with factor 31, wrapping on overflow. For
        // example, if only currentGoal is set, with hash g, the result is super.hashCode() times
        // 31 to the seventh plus g times 31 squared.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.getCurrentGoal() != null ? this.getCurrentGoal().hashCode() : 0);
        result = 31 * result + (this.onGetSubscriptionClick != null ? this.onGetSubscriptionClick.hashCode() : 0);
        result = 31 * result + (this.gotoBookClassLandingScreen != null ? this.gotoBookClassLandingScreen.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows currentGoal only, then appends the base model's string.
        return "BookClassHomeTouchpoint_{currentGoal=" + this.getCurrentGoal() + "}" + super.toString();
    }
}
