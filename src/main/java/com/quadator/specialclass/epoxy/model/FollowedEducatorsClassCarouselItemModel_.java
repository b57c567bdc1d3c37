/*
 * Wraps the carousel item model so an Epoxy controller can set its position, class data, lpss
 * string and click callback through chained setters, and so Epoxy can compare an item with the
 * previous one when it diffs a list. Each field setter calls onMutation before it writes the
 * parent's field, then returns this so that calls can be chained. Four optional lifecycle
 * listeners are held here and fired around the parent's bind, unbind and visibility callbacks.
 * equals and hashCode read the same fields through the parent getters in the same order, so a
 * field added to one must be added to the other.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class FollowedEducatorsClassCarouselItemModel_ extends FollowedEducatorsClassCarouselItemModel implements GeneratedModel<FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> {
    /**
     * Optional listeners, each called only when non-null; equals and hashCode look only at whether
     * each one is set, never at which object it is.
     */
    private OnModelBoundListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Nothing is done before binding; the override exists because GeneratedModel declares it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder classCarouselItemViewHolder, int i) {
    }

    @Override
    public void handlePostBind(FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder classCarouselItemViewHolder, int i) {
        // Runs after the holder has been bound; i is the position Epoxy passes in, and it goes to
        // the bound listener unchanged.
        OnModelBoundListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, classCarouselItemViewHolder, i);
        }
    }

    @Override
    public void unbind(FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder classCarouselItemViewHolder) {
        // The parent unbinds first, so the unbound listener only sees the holder after the
        // parent's release has run.
        super.unbind(classCarouselItemViewHolder);
        OnModelUnboundListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, classCarouselItemViewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder classCarouselItemViewHolder) {
        OnModelVisibilityStateChangedListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // The listener is told of the new state before the parent's own handler runs.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, classCarouselItemViewHolder, i);
        }
        super.onVisibilityStateChanged(i, classCarouselItemViewHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder classCarouselItemViewHolder) {
        OnModelVisibilityChangedListener<FollowedEducatorsClassCarouselItemModel_, FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // f, f2, i and i2 reach the listener and the parent in the same order; only the
            // holder's place in the argument list differs between the two calls.
            onModelVisibilityChangedListener.onVisibilityChanged(this, classCarouselItemViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, classCarouselItemViewHolder);
    }

    public FollowedEducatorsClassCarouselItemModel_ position(Integer num) {
        // onMutation comes before the write so that Epoxy can reject a change to a model already
        // added to a controller; a null position is accepted and is treated by equals and hashCode
        // as a value of its own.
        onMutation();
        super.setPosition(num);
        return this;
    }

    public FollowedEducatorsClassCarouselItemModel_ classDetail(Datum datum) {
        onMutation();
        // Datum is compared with its own equals, so whether an item counts as changed depends on
        // how Datum defines equality.
        super.setClassDetail(datum);
        return this;
    }

    public FollowedEducatorsClassCarouselItemModel_ lpss(String str) {
        onMutation();
        super.setLpss(str);
        return this;
    }

    public FollowedEducatorsClassCarouselItemModel_ onClassClick(Function3<? super Datum, ? super String, ? super Integer, Unit> function3) {
        onMutation();
        // The callback is compared with its own equals, so a different function object makes this
        // model unequal to the previous one.
        super.setOnClassClick(function3);
        return this;
    }

    @Override
    public FollowedEducatorsClassCarouselItemModel_ id(long j) {
        // The id overloads and show do not call onMutation in this class; they delegate to the
        // parent and return this for chaining.
        super.id(j);
        return this;
    }

    public FollowedEducatorsClassCarouselItemModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public FollowedEducatorsClassCarouselItemModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder createNewHolder(ViewParent viewParent) {
        // viewParent is not used; each call returns a new holder built with no arguments.
        return new FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals is checked first, so the base model state must match before any field here
        // is compared.
        if (!(obj instanceof FollowedEducatorsClassCarouselItemModel_) || !super.equals(obj)) {
            return false;
        }
        FollowedEducatorsClassCarouselItemModel_ followedEducatorsClassCarouselItemModel_ = (FollowedEducatorsClassCarouselItemModel_) obj;
        // Two models with different listener objects still compare equal, as long as both have the
        // listener or both lack it.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselItemModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselItemModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Each field is compared null-safely: two nulls match, one null does not, and otherwise
        // the field's equals decides.
        if (getPosition() == null ? followedEducatorsClassCarouselItemModel_.getPosition() != null : !getPosition().equals(followedEducatorsClassCarouselItemModel_.getPosition())) {
            return false;
        }
        if (getClassDetail() == null ? followedEducatorsClassCarouselItemModel_.getClassDetail() != null : !getClassDetail().equals(followedEducatorsClassCarouselItemModel_.getClassDetail())) {
            return false;
        }
        if (getLpss() == null ? followedEducatorsClassCarouselItemModel_.getLpss() != null : !getLpss().equals(followedEducatorsClassCarouselItemModel_.getLpss())) {
            return false;
        }
        return getOnClassClick() == null ? followedEducatorsClassCarouselItemModel_.getOnClassClick() == null : getOnClassClick().equals(followedEducatorsClassCarouselItemModel_.getOnClassClick());
    }

    @Override
    public int hashCode() {
        // Folds the base hash and each field in with multiplier 31, in the same order as equals,
        // with listeners adding 1 or 0. With no listeners and all four fields null, the result is
        // super.hashCode() times 31 to the eighth power, wrapping silently on int overflow.
        return (((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getPosition() != null ? getPosition().hashCode() : 0)) * 31) + (getClassDetail() != null ? getClassDetail().hashCode() : 0)) * 31) + (getLpss() != null ? getLpss().hashCode() : 0)) * 31) + (getOnClassClick() != null ? getOnClassClick().hashCode() : 0);
    }

    @Override
    public String toString() {
        // The click callback is left out of the text, and the parent's toString is appended after
        // the closing brace.
        return "FollowedEducatorsClassCarouselItemModel_{position=" + getPosition() + ", classDetail=" + getClassDetail() + ", lpss=" + getLpss() + "}" + super.toString();
    }
}
