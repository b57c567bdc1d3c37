/*
 * Wraps StaticFeatureItemModelV2, which holds a list of feature entries and a click function, so a
 * list built with Epoxy can set it by chained calls and compare models between builds. Setters for
 * data, onClick and the visibility-state listener call onMutation before storing and return this.
 * Bind, unbind and visibility callbacks forward to optional listeners as well as the superclass.
 * equals and hashCode compare the data list by value but the click function only by whether it is
 * set, so replacing one click function with another leaves the model equal.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.discover.data.local.StaticFeatureData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see StaticFeatureItemModelV2
 */
public class StaticFeatureItemModelV2_ extends StaticFeatureItemModelV2 implements GeneratedModel<StaticFeatureItemModelV2.Holder> {
    /**
     * A null listener means no callback; only null versus non-null affects equals and hashCode.
     */
    private OnModelBoundListener<StaticFeatureItemModelV2_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StaticFeatureItemModelV2_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StaticFeatureItemModelV2_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StaticFeatureItemModelV2_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(final Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // The listener runs after the superclass unbind has finished.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // The listener is told before the superclass gets the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Same name as the callback above but takes a listener, so the compiler picks by argument
     * type; passing null stops the callback and changes equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    public StaticFeatureItemModelV2_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StaticFeatureItemModelV2_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public StaticFeatureItemModelV2_ data(List<? extends StaticFeatureData> data) {
        // Called before storing so a model that may no longer change rejects the new list before
        // it replaces the old one.
        onMutation();
        super.setData(data);
        return this;
    }

    public StaticFeatureItemModelV2_ onClick(Function1<? super StaticFeatureData, Unit> onClick) {
        // The function is stored, but equals and hashCode only see whether it is null.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public StaticFeatureItemModelV2_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Overridden to return this class so a chain can continue to data or onClick after setting
        // span size.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public StaticFeatureItemModelV2_ id(long id) {
        // Narrows the return type so chained calls keep this class's setters.
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public StaticFeatureItemModelV2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StaticFeatureItemModelV2_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // A new Holder per call, whatever the parent.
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
        if (!(o instanceof StaticFeatureItemModelV2_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StaticFeatureItemModelV2_ that = (StaticFeatureItemModelV2_) o;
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
        // List equals compares elements in order, so [a, b] and [b, a] differ, and two nulls
        // match.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        // Only presence is compared: two different non-null click functions count as equal, so a
        // new function alone does not mark the model changed.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 in the same order as equals, keeping equal models at equal
        // hash codes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        // Adds 1 or 0 instead of the function's hash, matching the presence-only check in equals;
        // with result r and a click function set this gives 31*r + 1.
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the data list is printed; the click function and listeners are not.
        return "StaticFeatureItemModelV2_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
