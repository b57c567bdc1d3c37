/*
 * Extends BookClassHomeModel with chained setters, holder creation, listener dispatch and value
 * equality for use inside an Epoxy controller. Each setter calls onMutation() before writing, so
 * Epoxy's immutability checks catch changes made after the model is added to a controller. addTo()
 * registers the model and records its state, and handlePreBind() and handlePostBind() then compare
 * the current hashCode against that record. This is why hashCode and equals must cover every field
 * that affects the bound view. The four optional listeners are invoked around bind, unbind and
 * visibility events only when non-null.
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
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassHomeModelViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BookClassHomeModel_ extends BookClassHomeModel
        implements GeneratedModel<BookClassHomeModel.BookClassModelHolder> {
    /**
     * Optional listeners. equals and hashCode consider only whether each one is set, never which
     * instance it is, so swapping one non-null listener for another does not make the model
     * differ.
     */
    private OnModelBoundListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BookClassHomeModel_ bookedClassData(BookClassHomeModelViewConfig bookedClassData) {
        // Must precede the write: onMutation() lets Epoxy reject a change to a model that a
        // controller already holds before the field is altered.
        this.onMutation();
        this.bookedClassData = bookedClassData;
        return this;
    }

    public BookClassHomeModel_ updateLastNotifiedBookedClass(
            Function1<? super String, Unit> updateLastNotifiedBookedClass) {
        this.onMutation();
        // Unlike bookedClassData and the two navigation callbacks, which are assigned straight to
        // fields, this value and user go through the base class setters.
        super.setUpdateLastNotifiedBookedClass(updateLastNotifiedBookedClass);
        return this;
    }

    public BookClassHomeModel_ gotoBookClassLandingScreen(
            Function2<? super Integer, ? super Integer, Unit> gotoBookClassLandingScreen) {
        this.onMutation();
        this.gotoBookClassLandingScreen = gotoBookClassLandingScreen;
        return this;
    }

    public BookClassHomeModel_ gotoBookClassDetailScreen(
            Function1<? super String, Unit> gotoBookClassDetailScreen) {
        this.onMutation();
        this.gotoBookClassDetailScreen = gotoBookClassDetailScreen;
        return this;
    }

    public BookClassHomeModel_ user(PrivateUser user) {
        this.onMutation();
        super.setUser(user);
        return this;
    }

    @Override
    public EpoxyModel id(long l) {
        id_5(l);
        return this;
    }

    public BookClassHomeModel_ id_5(long l) {
        super.id(l);
        return this;
    }

    @Override
    public BookClassHomeModel.BookClassModelHolder createNewHolder(ViewParent viewParent) {
        return new BookClassHomeModel.BookClassModelHolder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after the base registration, taking the snapshot that the two bind-time validations
        // compare against.
        this.addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
            BookClassHomeModel.BookClassModelHolder bookClassModelHolder, int n) {
        // Fails if any field folded into hashCode changed between addTo() and bind, for instance
        // if a setter was called after the controller built its list.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", n);
    }

    @Override
    public void handlePostBind(BookClassHomeModel.BookClassModelHolder bookClassModelHolder,
            int n) {
        OnModelBoundListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder>
                onModelBoundListener;
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
            // The bound listener runs before the second check, so a listener that mutates the
            // model is itself reported as a change during bind.
            onModelBoundListener.onModelBound(this, bookClassModelHolder, n);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    @Override
    public void unbind(BookClassHomeModel.BookClassModelHolder bookClassModelHolder) {
        OnModelUnboundListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder>
                onModelUnboundListener;
        // The base unbind runs first and the listener is told afterwards. The visibility methods
        // below use the opposite order, notifying the listener before the base class.
        super.unbind(bookClassModelHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
            onModelUnboundListener.onModelUnbound(this, bookClassModelHolder);
        }

    }

    @Override
    public void onVisibilityStateChanged(int n,
            BookClassHomeModel.BookClassModelHolder bookClassModelHolder) {
        OnModelVisibilityStateChangedListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder>
                onModelVisibilityStateChangedListener;
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, bookClassModelHolder, n);
        }

        super.onVisibilityStateChanged(n, bookClassModelHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int n, int n2,
            BookClassHomeModel.BookClassModelHolder bookClassModelHolder) {
        OnModelVisibilityChangedListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder>
                onModelVisibilityChangedListener;
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
            onModelVisibilityChangedListener.onVisibilityChanged(this, bookClassModelHolder, f, f2, n, n2);
        }

        super.onVisibilityChanged(f, f2, n, n2, bookClassModelHolder);
    }

    public BookClassHomeModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The instanceof test also fails for null, so equals(null) returns false without
        // dereferencing.
        if (!(object instanceof com.quadator.unacademyhome.bookClass.model.BookClassHomeModel_)) {
            return false;
        }
        // Base fields are compared first; only if they match are this class's listener presence
        // and data fields examined.
        if (!super.equals(object)) {
            return false;
        }
        BookClassHomeModel_ bookClassHomeModel_ = (BookClassHomeModel_) object;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (bookClassHomeModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (bookClassHomeModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (bookClassHomeModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (bookClassHomeModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.bookedClassData != null ? !this.bookedClassData.equals(bookClassHomeModel_.bookedClassData) : bookClassHomeModel_.bookedClassData != null) {
            return false;
        }
        if (this.getUpdateLastNotifiedBookedClass() != null ? !this.getUpdateLastNotifiedBookedClass().equals(bookClassHomeModel_.getUpdateLastNotifiedBookedClass()) : bookClassHomeModel_.getUpdateLastNotifiedBookedClass() != null) {
            return false;
        }
        // Callbacks are compared with their own equals. Unless the function objects override it,
        // passing a new function instance on each build makes otherwise identical models unequal.
        if (this.gotoBookClassLandingScreen != null ? !this.gotoBookClassLandingScreen.equals(bookClassHomeModel_.gotoBookClassLandingScreen) : bookClassHomeModel_.gotoBookClassLandingScreen != null) {
            return false;
        }
        if (this.gotoBookClassDetailScreen != null ? !this.gotoBookClassDetailScreen.equals(bookClassHomeModel_.gotoBookClassDetailScreen) : bookClassHomeModel_.gotoBookClassDetailScreen != null) {
            return false;
        }
        if (this.getUser() != null ? !this.getUser().equals(bookClassHomeModel_.getUser()) : bookClassHomeModel_.getUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual multiply-by-31 fold, letting int overflow
        // wrap. For example, with every field of this class null or unset the result is
        // super.hashCode() times 31 to the ninth power, and setting only the bound listener adds
        // 31 to the eighth.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.bookedClassData != null ? this.bookedClassData.hashCode() : 0);
        result = 31 * result + (this.getUpdateLastNotifiedBookedClass() != null ? this.getUpdateLastNotifiedBookedClass().hashCode() : 0);
        result = 31 * result + (this.gotoBookClassLandingScreen != null ? this.gotoBookClassLandingScreen.hashCode() : 0);
        result = 31 * result + (this.gotoBookClassDetailScreen != null ? this.gotoBookClassDetailScreen.hashCode() : 0);
        result = 31 * result + (this.getUser() != null ? this.getUser().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only bookedClassData and user, then appends the base model's own string; the
        // callbacks and listeners are left out.
        return "BookClassHomeModel_{bookedClassData=" + this.bookedClassData + ", user=" + this.getUser() + "}"
                + super.toString();
    }
}
