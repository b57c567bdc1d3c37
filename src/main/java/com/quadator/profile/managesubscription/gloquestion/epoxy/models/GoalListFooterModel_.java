/*
 * Extends GoalListFooterModel as an Epoxy list model whose only data is a click callback. The
 * onClick setter records the callback after calling onMutation. The bind, unbind and visibility
 * hooks forward to optional listeners. equals and hashCode treat the listeners and the callback
 * purely by whether each is set, so the footer compares by presence and not by identity.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GoalListFooterModel_ extends GoalListFooterModel implements GeneratedModel<GoalListFooterModel.Holder> {
    /**
     * Optional hook listeners. Each one is called only when it is non-null, and it affects
     * equality only through whether it is null.
     */
    private OnModelBoundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int i) {
        OnModelBoundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // The base unbind runs first, and the listener is told afterwards.
        super.unbind(holder);
        OnModelUnboundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, Holder holder) {
        // The listener is told about the new state before the base class reacts to it.
        OnModelVisibilityStateChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Holder holder) {
        // The listener gets the visibility numbers in their original order, and only then does the
        // base class get them.
        OnModelVisibilityChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public GoalListFooterModel_ onClick(Function0<Unit> onClick) {
        // onMutation lets Epoxy catch a change made after the model was added to a controller. The
        // value then goes through the base setter.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    /**
     * The id and show overloads call the base methods and return this typed as
     * GoalListFooterModel_, so chains can still reach onClick.
     */
    public GoalListFooterModel_ id(long j) {
        super.id(j);
        return this;
    }

    public GoalListFooterModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public GoalListFooterModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * Returns a new holder on every call.
     */
    public Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
    }

    /**
     * Equality is base-class state plus presence flags. Two footers that both have a click handler
     * are equal even when the handlers differ, so replacing only the handler leaves the models
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GoalListFooterModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GoalListFooterModel_ goalListFooterModel_ = (GoalListFooterModel_) obj;
        OnModelBoundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if ((onModelBoundListener == null) != (goalListFooterModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelUnboundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if ((onModelUnboundListener == null) != (goalListFooterModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelVisibilityStateChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if ((onModelVisibilityStateChangedListener == null) != (goalListFooterModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelVisibilityChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if ((onModelVisibilityChangedListener == null) != (goalListFooterModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return (getOnClick() == null) == (goalListFooterModel_.getOnClick() == null);
    }

    public int hashCode() {
        // Built from the same presence flags as equals, each adding 1 or 0 before a multiply by
        // 31. Example: with all listeners null and onClick set, the result is super.hashCode()
        // times 31 to the fifth power, plus 1, wrapping on int overflow.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getOnClick() == null ? 0 : 1);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "GoalListFooterModel_{}" + super.toString();
    }
}
