/*
 * Extends the renewal card model with chainable setters and listener hooks for use in an Epoxy
 * list. Each setter calls onMutation before storing its value and returns this, so a caller can
 * build a model in one expression. The equals and hashCode methods decide whether Epoxy treats two
 * instances as the same content: text fields and the discount are compared by value, and
 * colorUtils and the click listener are compared only by whether they are set. The four listener
 * fields are checked for null and invoked around bind, unbind and visibility callbacks.
 */
package com.quadator.selfstudy.ui.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

public class RenewalSelfStudyCardModel_ extends RenewalSelfStudyCardModel
        implements GeneratedModel<RenewalSelfStudyCardModel.RenewalCardViewHolder> {
    /**
     * Callback for after each bind. It may be null, and equals looks only at whether it is set,
     * never at which listener it is.
     */
    private OnModelBoundListener<RenewalSelfStudyCardModel_, RenewalSelfStudyCardModel.RenewalCardViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RenewalSelfStudyCardModel_, RenewalSelfStudyCardModel.RenewalCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RenewalSelfStudyCardModel_, RenewalSelfStudyCardModel.RenewalCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RenewalSelfStudyCardModel_, RenewalSelfStudyCardModel.RenewalCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Runs after the holder is bound and passes this model, the holder and its adapter position to
     * the bound listener when one is present.
     */
    @Override
    public void handlePostBind(RenewalSelfStudyCardModel.RenewalCardViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(RenewalSelfStudyCardModel.RenewalCardViewHolder object) {
        // The base unbind runs before the listener is told, so the listener sees the holder only
        // after the base model has finished with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RenewalSelfStudyCardModel.RenewalCardViewHolder object) {
        // Here the listener hears the new state before the base model handles it. This is the
        // reverse of the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, RenewalSelfStudyCardModel.RenewalCardViewHolder object) {
        // Same order as the state callback. The listener gets the visible fractions and pixel
        // sizes first, then the base model gets the same values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public RenewalSelfStudyCardModel_ colorUtils(ColorUtils colorUtils) {
        // The onMutation call comes before the write, so Epoxy can reject a change to a model that
        // is already part of a built list.
        onMutation();
        // The field is assigned directly, not through a setter. Because equality checks only null
        // versus non-null, swapping one non-null ColorUtils for another does not count as a
        // change.
        this.colorUtils = colorUtils;
        return this;
    }

    /**
     * A nullable Integer. Two nulls are equal, and a null never equals a number; a discount of 15
     * adds Integer.hashCode(15), which is 15, to the hash.
     */
    public RenewalSelfStudyCardModel_ discount(Integer discount) {
        onMutation();
        super.setDiscount(discount);
        return this;
    }

    /**
     * A primitive int that is compared with != and added straight into the hash, so no null case
     * exists.
     */
    public RenewalSelfStudyCardModel_ daysRemaining(int daysRemaining) {
        onMutation();
        super.setDaysRemaining(daysRemaining);
        return this;
    }

    public RenewalSelfStudyCardModel_ titletext(String titletext) {
        onMutation();
        super.setTitletext(titletext);
        return this;
    }

    public RenewalSelfStudyCardModel_ subTitleText(String subTitleText) {
        onMutation();
        super.setSubTitleText(subTitleText);
        return this;
    }

    public RenewalSelfStudyCardModel_ renewalCode(String renewalCode) {
        onMutation();
        super.setRenewalCode(renewalCode);
        return this;
    }

    /**
     * Compared only by presence, so replacing one non-null listener with a new one leaves the
     * model equal, and Epoxy will not rebind for that change alone.
     */
    public RenewalSelfStudyCardModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public RenewalSelfStudyCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RenewalSelfStudyCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RenewalSelfStudyCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RenewalSelfStudyCardModel.RenewalCardViewHolder createNewHolder(ViewParent parent) {
        // The holder is built without using parent.
        return new RenewalSelfStudyCardModel.RenewalCardViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RenewalSelfStudyCardModel_)) return false;
        if (!super.equals(o)) return false;
        RenewalSelfStudyCardModel_ that = (RenewalSelfStudyCardModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((colorUtils == null) != (that.colorUtils == null)) return false;
        // A null-safe comparison: both null counts as equal, one null does not, and otherwise
        // String or Integer equals decides.
        if (getDiscount() != null ? !getDiscount().equals(that.getDiscount()) : that.getDiscount() != null)
            return false;
        if (getDaysRemaining() != that.getDaysRemaining()) return false;
        if (getTitletext() != null ? !getTitletext().equals(that.getTitletext()) : that.getTitletext() != null)
            return false;
        if (getSubTitleText() != null ? !getSubTitleText().equals(that.getSubTitleText()) : that.getSubTitleText() != null)
            return false;
        if (getRenewalCode() != null ? !getRenewalCode().equals(that.getRenewalCode()) : that.getRenewalCode() != null)
            return false;
        if ((getClickListener() == null) != (that.getClickListener() == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so that equal models hash alike. Each presence flag adds 1
        // or 0 before the result is multiplied by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (colorUtils != null ? 1 : 0);
        result = 31 * result + (getDiscount() != null ? getDiscount().hashCode() : 0);
        // With a running result r and daysRemaining 30, this gives 31*r + 30. Overflow just wraps
        // in int arithmetic.
        result = 31 * result + getDaysRemaining();
        result = 31 * result + (getTitletext() != null ? getTitletext().hashCode() : 0);
        result = 31 * result + (getSubTitleText() != null ? getSubTitleText().hashCode() : 0);
        result = 31 * result + (getRenewalCode() != null ? getRenewalCode().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data fields but leaves out the four listener fields, then appends the base
        // model's own text.
        return "RenewalSelfStudyCardModel_{" +
                "colorUtils=" + colorUtils +
                ", discount=" + getDiscount() +
                ", daysRemaining=" + getDaysRemaining() +
                ", titletext=" + getTitletext() +
                ", subTitleText=" + getSubTitleText() +
                ", renewalCode=" + getRenewalCode() +
                ", clickListener=" + getClickListener() +
                "}" + super.toString();
    }

    /**
     * Intentionally empty, so nothing happens before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RenewalSelfStudyCardModel.RenewalCardViewHolder object, int position) {
    }
}
