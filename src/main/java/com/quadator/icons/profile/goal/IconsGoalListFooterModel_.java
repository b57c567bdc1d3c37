/*
 * Extends a footer row model for Epoxy lists, adding a click callback, four optional lifecycle
 * listeners and chainable builder methods. Each bind, unbind and visibility event reaches a
 * listener only when that listener is non-null. The event then passes to the base model, except
 * unbind, which runs the base model first. Every setter calls onMutation before changing state.
 * Equality and hashing look only at the base model and at which callbacks are present, not at the
 * callbacks themselves, and Epoxy's list diffing relies on this.
 */
package com.quadator.icons.profile.goal;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IconsGoalListFooterModel_ extends IconsGoalListFooterModel implements GeneratedModel<IconsGoalListFooterModel.Holder> {
    /**
     * Each of the four listeners is optional: every use is guarded by a null check, so null simply
     * means no callback.
     */
    private OnModelBoundListener<IconsGoalListFooterModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<IconsGoalListFooterModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<IconsGoalListFooterModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<IconsGoalListFooterModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int i) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnModelBoundListener<IconsGoalListFooterModel_, Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // The base model's unbind runs first, so the listener is told only after the base cleanup
        // has finished.
        super.unbind(holder);
        OnModelUnboundListener<IconsGoalListFooterModel_, Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // The listener hears of the state change before the base model handles it at the end of
        // the method.
        OnModelVisibilityStateChangedListener<IconsGoalListFooterModel_, Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<IconsGoalListFooterModel_, Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public IconsGoalListFooterModel_ onClick(Function0<Unit> function0) {
        // Epoxy's onMutation can reject changes to a model that is already part of a built list.
        // Because it runs before the setter, nothing changes if it throws.
        onMutation();
        super.setOnClick(function0);
        return this;
    }

    @Override
    public IconsGoalListFooterModel_ id(long id) {
        // Delegates the id to the base model and returns this type, so the chain can go on to
        // footer-specific calls like onClick.
        super.id(id);
        return this;
    }

    @Override
    public IconsGoalListFooterModel_ id(CharSequence str) {
        super.id(str);
        return this;
    }

    @Override
    public IconsGoalListFooterModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IconsGoalListFooterModel_)) {
            return false;
        }
        // Base-model state is compared first. Only after that does the comparison move on to this
        // subclass's fields.
        if (!super.equals(o)) {
            return false;
        }
        IconsGoalListFooterModel_ iconsGoalListFooterModel_ = (IconsGoalListFooterModel_) o;
        // Listeners are compared only by whether they are null. For example, two models that both
        // have a bound listener are equal even if the two listeners are different objects.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (iconsGoalListFooterModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (iconsGoalListFooterModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (iconsGoalListFooterModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (iconsGoalListFooterModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The click callback is also compared only by presence. Swapping one lambda for another
        // therefore does not make the models unequal, so Epoxy will not rebind the row for that
        // change alone.
        return (getOnClick() == null) == (iconsGoalListFooterModel_.getOnClick() == null);
    }

    @Override
    public int hashCode() {
        // Each listener and the click callback adds 0 or 1, which matches the presence-only checks
        // in equals. For example, with base hash h, no listeners and a click set, the result is
        // h·31⁵ + 1.
        return ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31 + (getOnClick() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // No fields of this subclass are printed, only the class tag followed by the base model's
        // text.
        return "IconsGoalListFooterModel_{}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
    }
}
