/*
 * Extends SelfStudyRefAndEarnModel with Epoxy's optional bind, unbind and visibility listeners,
 * chainable setters for four texts and a click listener, value-based equals and hashCode, and a
 * holder factory. Epoxy compares models through equals and hashCode when diffing. The four strings
 * are compared by value, while the click listener and each lifecycle listener count only by
 * whether they are set. Every setter calls onMutation before storing through the parent and
 * returns this, so a model can be configured in one chain.
 */
package com.quadator.selfstudy.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class SelfStudyRefAndEarnModel_ extends SelfStudyRefAndEarnModel implements GeneratedModel<SelfStudyRefAndEarnModel.ViewHolder> {
    /**
     * Each slot feeds one lifecycle hook and adds only a present-or-absent flag to equality.
     */
    private OnModelBoundListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SelfStudyRefAndEarnModel_)) {
            return false;
        }
        // Parent fields are checked first, and any mismatch there returns false before the
        // listeners and texts are examined.
        if (!super.equals(obj)) {
            return false;
        }
        SelfStudyRefAndEarnModel_ selfStudyRefAndEarnModel_ = (SelfStudyRefAndEarnModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (selfStudyRefAndEarnModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (selfStudyRefAndEarnModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (selfStudyRefAndEarnModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (selfStudyRefAndEarnModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null-safe string comparison: two nulls match, a null against a value does not, and
        // otherwise String.equals decides.
        if (getTitletext() == null ? selfStudyRefAndEarnModel_.getTitletext() != null : !getTitletext().equals(selfStudyRefAndEarnModel_.getTitletext())) {
            return false;
        }
        if (getSubTitleText() == null ? selfStudyRefAndEarnModel_.getSubTitleText() != null : !getSubTitleText().equals(selfStudyRefAndEarnModel_.getSubTitleText())) {
            return false;
        }
        if (getReferCode() == null ? selfStudyRefAndEarnModel_.getReferCode() != null : !getReferCode().equals(selfStudyRefAndEarnModel_.getReferCode())) {
            return false;
        }
        if (getBtnText() == null ? selfStudyRefAndEarnModel_.getBtnText() != null : !getBtnText().equals(selfStudyRefAndEarnModel_.getBtnText())) {
            return false;
        }
        // The click listener counts by presence only, so replacing one non-null callback with
        // another leaves the models equal and is not seen as a change.
        if ((getClickListener() == null) != (selfStudyRefAndEarnModel_.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same pattern as equals: listeners add 1 or 0 and strings add their hash or
        // 0. The order is title, subtitle, refer code, button text, then click listener. With
        // everything null and a parent hash of 1, the result is 31^9 wrapped to an int.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int btnTextHashCode = 0;
        int hashCode2 = (hashCode + (getTitletext() != null ? getTitletext().hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (getSubTitleText() != null ? getSubTitleText().hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (getReferCode() != null ? getReferCode().hashCode() : 0)) * 31;
        if (getBtnText() != null) {
            btnTextHashCode = getBtnText().hashCode();
        }
        return ((hashCode4 + btnTextHashCode) * 31) + (getClickListener() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the five model fields, with the click listener shown through its own toString, and
        // appends the parent's text.
        return "SelfStudyRefAndEarnModel_{titletext=" + getTitletext() + ", subTitleText=" + getSubTitleText() + ", referCode=" + getReferCode() + ", btnText=" + getBtnText() + ", clickListener=" + getClickListener() + "}" + super.toString();
    }

    /**
     * Nothing runs before binding, and the EpoxyViewHolder argument is unused.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewHolder viewHolder, int position) {
    }

    /**
     * Runs after binding and, if a bound listener is set, passes it this model, the holder and the
     * adapter position.
     */
    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        OnModelBoundListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, position);
        }
    }

    /**
     * The parent unbind runs first and the listener is told afterward, unlike the visibility
     * hooks, where the listener goes first.
     */
    @Override
    public void unbind(ViewHolder viewHolder) {
        super.unbind(viewHolder);
        OnModelUnboundListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    /**
     * The listener receives the new state before the parent handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder viewHolder) {
        OnModelVisibilityStateChangedListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    /**
     * onMutation is called before the change so Epoxy can refuse edits to a model already added to
     * a controller. The parent setter then stores the text; the other three text setters work the
     * same way.
     */
    public SelfStudyRefAndEarnModel_ titletext(String titletext) {
        onMutation();
        super.setTitletext(titletext);
        return this;
    }

    public SelfStudyRefAndEarnModel_ subTitleText(String subTitleText) {
        onMutation();
        super.setSubTitleText(subTitleText);
        return this;
    }

    public SelfStudyRefAndEarnModel_ referCode(String referCode) {
        onMutation();
        super.setReferCode(referCode);
        return this;
    }

    public SelfStudyRefAndEarnModel_ btnText(String btnText) {
        onMutation();
        super.setBtnText(btnText);
        return this;
    }

    /**
     * Null clears the listener. Otherwise the callback is wrapped in a
     * WrappedEpoxyModelClickListener, which passes it this model and its holder along with the
     * clicked view. A new wrapper is created on each call.
     */
    public SelfStudyRefAndEarnModel_ clickListener(OnModelClickListener<SelfStudyRefAndEarnModel_, ViewHolder> onModelClickListener) {
        onMutation();
        if (onModelClickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(onModelClickListener));
        }
        return this;
    }

    /**
     * Returns the subclass type so the chain can continue into the setters.
     */
    @Override
    public SelfStudyRefAndEarnModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SelfStudyRefAndEarnModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SelfStudyRefAndEarnModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Creates a fresh ViewHolder for each new view, and the parent argument is not used.
     */
    @Override
    public ViewHolder createNewHolder(ViewParent viewParent) {
        return new ViewHolder();
    }
}
