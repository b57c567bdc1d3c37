/*
 * Wraps AchieversCardItemModel in a chainable builder for the Epoxy list library: each data setter
 * calls onMutation() before storing its value and returns this, so one expression can configure a
 * whole card. Epoxy's bind, unbind and visibility callbacks pass through here and are forwarded to
 * optional listeners kept in private fields. equals and hashCode decide whether two builds of the
 * card count as the same item during diffing. Card data, list size, current index and click
 * callbacks are compared by value, while the image loader and the four listeners only count by
 * whether they are set.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The holder type in GeneratedModel ties the lifecycle hooks below to AchieversCardItemViewHolder,
 * so listeners receive the typed holder rather than a plain EpoxyViewHolder.
 */
public class AchieversCardItemModel_ extends AchieversCardItemModel implements GeneratedModel<AchieversCardItemModel.AchieversCardItemViewHolder> {
    /**
     * Each listener may stay null, and every hook checks for that before calling it; equals and
     * hashCode look only at whether a listener is present, never at which one.
     */
    private OnModelBoundListener<AchieversCardItemModel_, AchieversCardItemModel.AchieversCardItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AchieversCardItemModel_, AchieversCardItemModel.AchieversCardItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AchieversCardItemModel_, AchieversCardItemModel.AchieversCardItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AchieversCardItemModel_, AchieversCardItemModel.AchieversCardItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public AchieversCardItemModel_() {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
            final AchieversCardItemModel.AchieversCardItemViewHolder object, final int position) {
        // This is a no-op, override to handle
    }

    /**
     * Epoxy calls this after the model has been bound to the holder, so a bound listener sees the
     * card already filled with this model's data.
     */
    @Override
    public void handlePostBind(final AchieversCardItemModel.AchieversCardItemViewHolder object,
            int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(AchieversCardItemModel.AchieversCardItemViewHolder object) {
        // The base unbind runs first, so the listener is told about the holder only after the base
        // model has finished its own teardown.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            AchieversCardItemModel.AchieversCardItemViewHolder object) {
        // The listener is told before the base class reacts, so it sees the visibility state
        // before any base handling of it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, AchieversCardItemModel.AchieversCardItemViewHolder
                                            object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public AchieversCardItemModel_ achieverCardData(Datum achieverCardData) {
        // onMutation() lets Epoxy check that the model has not already been handed to the list;
        // changing a model after that point is reported there rather than leaving the list out of
        // step with its data.
        onMutation();
        // Card data is written straight to the inherited field, while list size, index and
        // callbacks below go through the superclass setters.
        this.achieverCardData = achieverCardData;
        return this;
    }

    /**
     * List size and current index are compared by value and added straight into the hash, so
     * moving a card to another position in a list of the same size still makes it differ.
     */
    public AchieversCardItemModel_ listSize(int listSize) {
        onMutation();
        super.setListSize(listSize);
        return this;
    }

    public AchieversCardItemModel_ currentIndex(int currentIndex) {
        onMutation();
        super.setCurrentIndex(currentIndex);
        return this;
    }

    public AchieversCardItemModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public AchieversCardItemModel_ onAchieverCTAClick(
            Function2<? super ExtraBlockInfo, ? super String, Unit> listener) {
        onMutation();
        super.setOnAchieverCTAClick(listener);
        return this;
    }

    public AchieversCardItemModel_ onAchieverItemClick(
            Function1<? super Boolean, Unit> listener) {
        onMutation();
        super.setOnAchieverItemClick(listener);
        return this;
    }

    @Override
    public AchieversCardItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AchieversCardItemModel_ id(
            @androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AchieversCardItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AchieversCardItemModel.AchieversCardItemViewHolder createNewHolder(ViewParent parent) {
        // The parent is not needed: the holder starts empty, and Epoxy attaches its view
        // afterwards.
        return new AchieversCardItemModel.AchieversCardItemViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AchieversCardItemModel_)) {
            return false;
        }
        // The base comparison covers the id and other base-model state, so two cards with
        // different ids differ even when all the fields checked below match.
        if (!super.equals(o)) {
            return false;
        }
        AchieversCardItemModel_ that = (AchieversCardItemModel_) o;
        // Only the presence of each listener matters here, so swapping one bound listener for
        // another does not count as a change.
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
        if (achieverCardData != null ? !achieverCardData.equals(that.achieverCardData) : that.achieverCardData != null) {
            return false;
        }
        if (getListSize() != that.getListSize()) {
            return false;
        }
        if (getCurrentIndex() != that.getCurrentIndex()) {
            return false;
        }
        // Replacing one image loader with a different one leaves the models equal, so that change
        // alone does not lead Epoxy to bind the card again.
        if ((imageLoader == null) != (that.imageLoader == null)) {
            return false;
        }
        // Click callbacks are compared with their own equals, unlike the image loader, so whether
        // a new callback instance counts as a change depends on how that object defines equality.
        if (getOnAchieverCTAClick() != null ? !getOnAchieverCTAClick().equals(that.getOnAchieverCTAClick()) : that.getOnAchieverCTAClick() != null) {
            return false;
        }
        if (getOnAchieverItemClick() != null ? !getOnAchieverItemClick().equals(that.getOnAchieverItemClick()) : that.getOnAchieverItemClick() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field; for example, a
        // base hash of 7 with a bound listener present gives 31*7+1 = 218 before the next listener
        // is mixed in.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (achieverCardData != null ? achieverCardData.hashCode() : 0);
        // Ints are added as they are, so a list size of 5 and an index of 2 each shift the hash;
        // int overflow simply wraps around.
        result = 31 * result + getListSize();
        result = 31 * result + getCurrentIndex();
        result = 31 * result + (imageLoader != null ? 1 : 0);
        result = 31 * result + (getOnAchieverCTAClick() != null ? getOnAchieverCTAClick().hashCode() : 0);
        result = 31 * result + (getOnAchieverItemClick() != null ? getOnAchieverItemClick().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and click callbacks are left out of the text, and the base model's own
        // description follows after the closing brace.
        return "AchieversCardItemModel_{"
                + "achieverCardData=" + achieverCardData
                + ", listSize=" + getListSize()
                + ", currentIndex=" + getCurrentIndex()
                + ", imageLoader=" + imageLoader
                + "}"
                + super.toString();
    }
}
