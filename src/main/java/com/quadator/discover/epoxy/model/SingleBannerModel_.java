/*
 * Wraps SingleBannerModel so a list built with Epoxy can set it up through chained calls and
 * compare one build's model with the next. The bannerData and onClick setters call onMutation,
 * store through the superclass setters and return this. Bind, unbind and visibility callbacks each
 * forward to an optional listener held in one of four fields, alongside the superclass handling.
 * equals and hashCode combine the superclass result, whether each listener is set, and the stored
 * banner data and click function, so any change to these counts as a different model.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.discover.data.local.SingleBannerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see SingleBannerModel
 */
public class SingleBannerModel_ extends SingleBannerModel implements GeneratedModel<SingleBannerModel.Holder> {
    /**
     * Optional lifecycle listeners; a null field means no callback, and only null versus non-null
     * takes part in equals and hashCode, never the listener's identity.
     */
    private OnModelBoundListener<SingleBannerModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SingleBannerModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SingleBannerModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SingleBannerModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(final Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // The superclass unbind runs before the listener, so the listener sees the holder after
        // the superclass has handled it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // Unlike unbind, the listener is told first and the superclass second.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public SingleBannerModel_ bannerData(SingleBannerData bannerData) {
        // onMutation runs before the value is stored, so Epoxy can refuse changes to a model that
        // is already part of a built list, leaving the old value in place.
        onMutation();
        super.setBannerData(bannerData);
        return this;
    }

    public SingleBannerModel_ onClick(Function1<? super String, Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public SingleBannerModel_ id(long id) {
        // Overridden only to narrow the return type, so a chain such as id(1).bannerData(d) still
        // reaches the setters of this class.
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public SingleBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SingleBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // A fresh Holder each call; the parent does not influence which holder is made.
        return new Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder,
            final int position) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and any other model class before the cast below.
        if (!(o instanceof SingleBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SingleBannerModel_ that = (SingleBannerModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Non-null banner data is compared with its own equals; two nulls match, while a null and
        // a non-null differ.
        if (getBannerData() != null ? !getBannerData().equals(that.getBannerData()) : that.getBannerData() != null) {
            return false;
        }
        // The click function is compared with equals, so two distinct function objects usually
        // make the models differ even with the same banner data.
        if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 to match equals, which checks only whether it is set; with
        // result r and only the bound listener set, this step gives 31*r + 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getBannerData() != null ? getBannerData().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only bannerData is printed; the click function and listeners are left out.
        return "SingleBannerModel_{" +
                "bannerData=" + getBannerData() +
                "}" + super.toString();
    }
}
