/*
 * Extends CancelReasonTextModel with Epoxy's GeneratedModel behaviour for one selectable
 * cancel-reason row. Chained setters store the click callback, the selected Reason, the selected
 * flag and the RadioItemText option, each after Epoxy's onMutation check. Bind, unbind and
 * visibility hooks pass events to optional listeners when they are set. equals and hashCode decide
 * whether Epoxy rebinds the row. selectedReason, selected and option are compared by value, while
 * onClick and the listeners count only by presence.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Reason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CancelReasonTextModel_ extends CancelReasonTextModel implements GeneratedModel<CancelReasonTextModel.CancelReasonTextModelHolder> {
    /**
     * Optional lifecycle callbacks that are null unless assigned; equals and hashCode look only at
     * whether each is null.
     */
    private OnModelBoundListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Writes the superclass onClick field directly. Because equals checks only whether onClick is
     * null, swapping one function for another does not by itself make Epoxy rebind the row.
     */
    public CancelReasonTextModel_ onClick(Function1<? super Reason, Unit> function1) {
        onMutation();
        this.onClick = function1;
        return this;
    }

    /**
     * Stores the chosen Reason. Unlike onClick, it is compared with Reason.equals, so a different
     * selection makes the model unequal to its previous build.
     */
    public CancelReasonTextModel_ selectedReason(Reason reason) {
        onMutation();
        this.selectedReason = reason;
        return this;
    }

    /**
     * Goes through setSelected rather than a field, unlike the other setters. equals, hashCode and
     * toString read the value back with getSelected.
     */
    public CancelReasonTextModel_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * Stores the RadioItemText this row shows. A null option is allowed and matches only another
     * null in equals.
     */
    public CancelReasonTextModel_ option(RadioItemText radioItemText) {
        onMutation();
        this.option = radioItemText;
        return this;
    }

    /**
     * These id and show overrides only narrow the return type to this class so setter chains keep
     * going.
     */
    public CancelReasonTextModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CancelReasonTextModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public CancelReasonTextModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent is not used; each call returns a new, empty holder.
     */
    public CancelReasonTextModel.CancelReasonTextModelHolder createNewHolder(ViewParent viewParent) {
        return new CancelReasonTextModel.CancelReasonTextModelHolder();
    }

    /**
     * No pre-bind work for this model.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CancelReasonTextModel.CancelReasonTextModelHolder cancelReasonTextModelHolder, int position) {
    }

    /**
     * Reads the bound listener once and, only when it is non-null, calls it after binding with
     * this model, the holder and the position.
     */
    public void handlePostBind(CancelReasonTextModel.CancelReasonTextModelHolder cancelReasonTextModelHolder, int position) {
        OnModelBoundListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, cancelReasonTextModelHolder, position);
        }
    }

    /**
     * Superclass cleanup runs before the unbound listener is told.
     */
    public void unbind(CancelReasonTextModel.CancelReasonTextModelHolder cancelReasonTextModelHolder) {
        super.unbind(cancelReasonTextModelHolder);
        OnModelUnboundListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, cancelReasonTextModelHolder);
        }
    }

    /**
     * The listener hears the new state before the superclass handles it; onVisibilityChanged below
     * keeps the same order.
     */
    public void onVisibilityStateChanged(int visibilityState, CancelReasonTextModel.CancelReasonTextModelHolder cancelReasonTextModelHolder) {
        OnModelVisibilityStateChangedListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, cancelReasonTextModelHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, cancelReasonTextModelHolder);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CancelReasonTextModel.CancelReasonTextModelHolder cancelReasonTextModelHolder) {
        OnModelVisibilityChangedListener<CancelReasonTextModel_, CancelReasonTextModel.CancelReasonTextModelHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, cancelReasonTextModelHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, cancelReasonTextModelHolder);
    }

    /**
     * Only this exact subclass can compare equal. The listeners and onClick are compared by
     * presence; selectedReason and option use their own equals, with null matching only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CancelReasonTextModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CancelReasonTextModel_ cancelReasonTextModel_ = (CancelReasonTextModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (cancelReasonTextModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (cancelReasonTextModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (cancelReasonTextModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (cancelReasonTextModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Which function is set is ignored; only whether one is set matters.
        if ((this.onClick == null) != (cancelReasonTextModel_.onClick == null)) {
            return false;
        }
        Reason reason = this.selectedReason;
        if (reason == null ? cancelReasonTextModel_.selectedReason != null : !reason.equals(cancelReasonTextModel_.selectedReason)) {
            return false;
        }
        if (getSelected() != cancelReasonTextModel_.getSelected()) {
            return false;
        }
        RadioItemText radioItemText = this.option;
        RadioItemText radioItemText2 = cancelReasonTextModel_.option;
        if (radioItemText == null ? radioItemText2 != null : !radioItemText.equals(radioItemText2)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the superclass hash with five presence bits (four listeners, then onClick) using
        // the usual 31 multiplier. The trailing multiplication by 31 makes room for the reason
        // term.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onClick != null ? 1 : 0)) * 31;
        Reason reason = this.selectedReason;
        int optionHashCode = 0;
        // Adds the reason hash (0 when null), then the selected bit, and multiplies once more for
        // the option term. Example: superclass hash 0, nothing set and selected true give hashCode
        // 0 and hashCode2 = ((0+0)*31+1)*31 = 31; with a null option the result is 31.
        int hashCode2 = (((hashCode + (reason != null ? reason.hashCode() : 0)) * 31) + (getSelected() ? 1 : 0)) * 31;
        RadioItemText radioItemText = this.option;
        // A null option leaves optionHashCode at 0.
        if (radioItemText != null) {
            optionHashCode = radioItemText.hashCode();
        }
        return hashCode2 + optionHashCode;
    }

    /**
     * onClick and the listeners are left out of the text; the superclass string follows the brace.
     */
    public String toString() {
        return "CancelReasonTextModel_{selectedReason=" + this.selectedReason + ", selected=" + getSelected() + ", option=" + this.option + "}" + super.toString();
    }
}
