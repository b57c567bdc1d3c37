/*
 * Adds chainable setters, lifecycle callbacks and value equality to the renewal card model so
 * Epoxy can build, diff and bind it. Each setter runs onMutation() first, then stores its value
 * through a base-class setter or an inherited field, and returns this so calls can be chained.
 * Post-bind, unbind and visibility events call an optional listener held in one of four fields,
 * and the last three also reach the base class. equals and hashCode decide whether a rebuilt card
 * differs from the one on screen. They compare data values fully, but helper objects and listeners
 * only by whether they are set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.designsystem.platform.utils.ImageLoader;

public class RenewalCardModel_ extends RenewalCardModel implements GeneratedModel<RenewalCardModel.RenewalCardViewHolder> {
    /**
     * Optional per-event callbacks. Any that is null is skipped when its event fires, and equals
     * and hashCode only record whether each one is set.
     */
    private OnModelBoundListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> boundListener;
    private OnModelUnboundListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(RenewalCardModel.RenewalCardViewHolder renewalCardViewHolder, int i) {
        // The field is read once into a local so that the null check and the call use the same
        // reference. With no listener, the post-bind step does nothing.
        OnModelBoundListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, renewalCardViewHolder, i);
        }
    }

    @Override
    public void unbind(RenewalCardModel.RenewalCardViewHolder renewalCardViewHolder) {
        // The base unbind runs before the listener, so the listener sees the holder only after the
        // base class has finished with it.
        super.unbind(renewalCardViewHolder);
        OnModelUnboundListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, renewalCardViewHolder);
        }
    }

    public RenewalCardModel_ colorUtils(ColorUtils colorUtils) {
        // onMutation() runs Epoxy's mutation check before the value changes. colorUtils and
        // imageLoader are written straight to inherited fields, while the other values go through
        // base setters.
        onMutation();
        this.colorUtils = colorUtils;
        return this;
    }


    /**
     * A null discount is accepted. In equals it matches only another null discount.
     */
    public RenewalCardModel_ discount(Integer discount) {
        onMutation();
        super.setDiscount(discount);
        return this;
    }


    public RenewalCardModel_ daysRemaining(int daysRemaining) {
        onMutation();
        super.setDaysRemaining(daysRemaining);
        return this;
    }


    public RenewalCardModel_ titletext(String titletext) {
        onMutation();
        super.setTitletext(titletext);
        return this;
    }


    public RenewalCardModel_ subTitleText(String subTitleText) {
        onMutation();
        super.setSubTitleText(subTitleText);
        return this;
    }


    public RenewalCardModel_ renewalCode(String renewalCode) {
        onMutation();
        super.setRenewalCode(renewalCode);
        return this;
    }


    public RenewalCardModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }


    /**
     * A non-null listener is wrapped in WrappedEpoxyModelClickListener before it reaches the base
     * class, and null clears it. Since equals only checks whether a listener is set, replacing one
     * listener with another does not make the model differ.
     */
    public RenewalCardModel_ extendClickListener(OnModelClickListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> extendClickListener) {
        onMutation();
        if (extendClickListener == null) {
            super.setExtendClickListener(null);
        } else {
            super.setExtendClickListener(new WrappedEpoxyModelClickListener<>(extendClickListener));
        }
        return this;
    }

    @Override
    public RenewalCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RenewalCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RenewalCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RenewalCardModel.RenewalCardViewHolder createNewHolder(ViewParent parent) {
        return new RenewalCardModel.RenewalCardViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RenewalCardModel_)) return false;
        // super.equals is checked first, so cards whose base state differs never reach the field
        // checks below.
        if (!super.equals(o)) return false;
        RenewalCardModel_ that = (RenewalCardModel_) o;
        // Listeners, colorUtils and imageLoader compare only by null-ness. Two cards with
        // different non-null loaders are equal, so swapping only the loader does not count as a
        // change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((colorUtils == null) != (that.colorUtils == null)) {
            return false;
        }
        // Discount, the two texts and the renewal code use null-safe equals. daysRemaining is an
        // int and is compared with !=.
        if (getDiscount() != null ? !getDiscount().equals(that.getDiscount()) : that.getDiscount() != null) {
            return false;
        }
        if (getDaysRemaining() != that.getDaysRemaining()) {
            return false;
        }
        if (getTitletext() != null ? !getTitletext().equals(that.getTitletext()) : that.getTitletext() != null) {
            return false;
        }
        if (getSubTitleText() != null ? !getSubTitleText().equals(that.getSubTitleText()) : that.getSubTitleText() != null) {
            return false;
        }
        if (getRenewalCode() != null ? !getRenewalCode().equals(that.getRenewalCode()) : that.getRenewalCode() != null) {
            return false;
        }
        if ((imageLoader == null) != (that.imageLoader == null)) {
            return false;
        }
        return (getExtendClickListener() == null) == (that.getExtendClickListener() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: members compared by null-ness add 1 or 0, and values add their own hash.
        // Each step is r = 31 * r + x with int wraparound. For example, from r = 0, a set
        // boundListener gives 1, then an unset unboundListener gives 31.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (colorUtils != null ? 1 : 0);
        _result = 31 * _result + (getDiscount() != null ? getDiscount().hashCode() : 0);
        _result = 31 * _result + getDaysRemaining();
        _result = 31 * _result + (getTitletext() != null ? getTitletext().hashCode() : 0);
        _result = 31 * _result + (getSubTitleText() != null ? getSubTitleText().hashCode() : 0);
        _result = 31 * _result + (getRenewalCode() != null ? getRenewalCode().hashCode() : 0);
        _result = 31 * _result + (imageLoader != null ? 1 : 0);
        _result = 31 * _result + (getExtendClickListener() != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints the card fields first, then appends the base model's toString after the closing
        // brace.
        return "RenewalCardModel_{" +
                "colorUtils=" + colorUtils +
                ", discount=" + getDiscount() +
                ", daysRemaining=" + getDaysRemaining() +
                ", titletext=" + getTitletext() +
                ", subTitleText=" + getSubTitleText() +
                ", renewalCode=" + getRenewalCode() +
                ", imageLoader=" + imageLoader +
                ", extendClickListener=" + getExtendClickListener() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RenewalCardModel.RenewalCardViewHolder renewalCardViewHolder, int i) {

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RenewalCardModel.RenewalCardViewHolder renewalCardViewHolder) {
        // The listener fires before the base handler, which is the opposite of unbind, where the
        // base class runs first.
        OnModelVisibilityStateChangedListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, renewalCardViewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, renewalCardViewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, RenewalCardModel.RenewalCardViewHolder renewalCardViewHolder) {
        // Same order as above: the listener receives the raw percentages and sizes, then the base
        // class gets them.
        OnModelVisibilityChangedListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, renewalCardViewHolder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, renewalCardViewHolder);
    }
}
