/*
 * Extends GoalListHeaderModel as an Epoxy list model for a goal list header. It carries an edit
 * callback that takes a Boolean, plus two flags. Chained setters call onMutation before storing
 * each value through the base setters. The bind, unbind and visibility hooks forward to optional
 * listeners. Unlike the listeners, the callback is compared with equals in equals and hashCode,
 * not just by whether it is set.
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
import kotlin.jvm.functions.Function1;

public class GoalListHeaderModel_ extends GoalListHeaderModel implements GeneratedModel<GoalListHeaderModel.Holder> {
    /**
     * Optional hook listeners. They are called only when non-null and count toward equality only
     * by whether they are set.
     */
    private OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int i) {
        OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // The base unbind comes first, then the listener.
        super.unbind(holder);
        OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, Holder holder) {
        // The listener hears about the state change before the base class does.
        OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Holder holder) {
        // Forwards all four numbers unchanged and in the same order, first to the listener and
        // then to the base class.
        OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public GoalListHeaderModel_ onClickGoalEdit(Function1<? super Boolean, Unit> onClickGoalEdit) {
        // Stored through the base setter after onMutation. Because equals compares this callback
        // by value, giving it a different function object can make the model differ from its
        // previous build.
        onMutation();
        super.setOnClickGoalEdit(onClickGoalEdit);
        return this;
    }

    public GoalListHeaderModel_ editGoalVariation(boolean z) {
        // Each flag counts in equals and hashCode, so flipping either one changes the model's
        // equality.
        onMutation();
        super.setEditGoalVariation(z);
        return this;
    }

    public GoalListHeaderModel_ allowGoalEdit(boolean z) {
        onMutation();
        super.setAllowGoalEdit(z);
        return this;
    }

    /**
     * The id and show overloads return this as GoalListHeaderModel_, so header setters can follow
     * them in a chain.
     */
    public GoalListHeaderModel_ id(long j) {
        super.id(j);
        return this;
    }

    public GoalListHeaderModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public GoalListHeaderModel_ show(boolean z) {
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
     * Checks base-class state first, then whether each of the four listeners is present.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GoalListHeaderModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GoalListHeaderModel_ goalListHeaderModel_ = (GoalListHeaderModel_) obj;
        OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if ((onModelBoundListener == null) != (goalListHeaderModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if ((onModelUnboundListener == null) != (goalListHeaderModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if ((onModelVisibilityStateChangedListener == null) != (goalListHeaderModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || (onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (goalListHeaderModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null-safe compare done through equals. A function object that does not override equals
        // matches only itself, so a new instance on each build makes two headers unequal.
        if (getOnClickGoalEdit() == null ? goalListHeaderModel_.getOnClickGoalEdit() != null : !getOnClickGoalEdit().equals(goalListHeaderModel_.getOnClickGoalEdit())) {
            return false;
        }
        if (getEditGoalVariation() != goalListHeaderModel_.getEditGoalVariation()) {
            return false;
        }
        // This is the last check, so reaching it means every earlier field already matched.
        if (getAllowGoalEdit() == goalListHeaderModel_.getAllowGoalEdit()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same fields as equals in a multiply-by-31 chain, and the callback adds its own
        // hashCode when set. Example: with all listeners and the callback null and both flags
        // true, the result is super.hashCode() times 31 to the seventh power, plus 31, plus 1,
        // wrapping on int overflow.
        return (((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getOnClickGoalEdit() != null ? getOnClickGoalEdit().hashCode() : 0)) * 31) + (getEditGoalVariation() ? 1 : 0)) * 31) + (getAllowGoalEdit() ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "GoalListHeaderModel_{editGoalVariation=" + getEditGoalVariation() + ", allowGoalEdit=" + getAllowGoalEdit() + "}" + super.toString();
    }
}
