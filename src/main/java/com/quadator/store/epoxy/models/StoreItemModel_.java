/*
 * Wraps StoreItemModel in a chainable builder that also carries four optional lifecycle listeners
 * for an Epoxy list. The setters for data and the two click callbacks call onMutation() first,
 * write through the superclass setters, and return this so calls can be chained. Bind, unbind and
 * visibility callbacks from Epoxy go to whichever listeners are non-null, alongside the superclass
 * handling. equals and hashCode compare data by value but compare listeners and click callbacks
 * only by whether they are set, and this decides when Epoxy treats a rebuilt model as changed.
 */
package com.quadator.store.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.store.api.data.StoreHomeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StoreItemModel_ extends StoreItemModel implements GeneratedModel<StoreItemModel.Holder> {
    /**
     * Each listener field stays null until assigned, and every dispatch below checks for null
     * first, so an unset listener is skipped.
     */
    private OnModelBoundListener<StoreItemModel_, StoreItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreItemModel_, StoreItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StoreItemModel_, StoreItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StoreItemModel_, StoreItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public StoreItemModel_() {
        super();
    }

    @Override
    public void handlePostBind(final StoreItemModel.Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(StoreItemModel.Holder holder) {
        // The superclass unbind runs before the listener, so the listener sees the holder after
        // StoreItemModel has finished its own unbind.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            StoreItemModel.Holder object) {
        // Here the listener is notified before the superclass handler, which is the reverse of the
        // order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public StoreItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreItemModel_, StoreItemModel.Holder> listener) {
        // onMutation() lets Epoxy reject a change made after the model was added to a controller,
        // so it must come before the field write.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, StoreItemModel.Holder object) {
        // Passes all four measurements in the listener's argument order, height before width, and
        // then lets the superclass handle the same event.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public StoreItemModel_ data(StoreHomeData.StoreItem data) {
        onMutation();
        // The data is stored through setData, so the superclass keeps the field, and equals,
        // hashCode and toString read it back through getData().
        super.setData(data);
        return this;
    }

    public StoreItemModel_ onViewDetailClick(
        Function0<Unit> onViewDetailClick) {
        onMutation();
        super.setOnViewDetailClick(onViewDetailClick);
        return this;
    }

    public StoreItemModel_ onCardClick(Function0<Unit> onCardClick) {
        onMutation();
        super.setOnCardClick(onCardClick);
        return this;
    }

    @Override
    public StoreItemModel_ id(long id) {
        // Overridden only to narrow the return type to StoreItemModel_, so chained calls can still
        // reach data, the click setters and the listener setter.
        super.id(id);
        return this;
    }

    @Override
    public StoreItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public StoreItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public StoreItemModel.Holder createNewHolder(ViewParent parent) {
        // The parent is not used, and a new Holder is returned on every call.
        return new StoreItemModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreItemModel_)) return false;
        if (!super.equals(o)) return false;
        StoreItemModel_ that = (StoreItemModel_) o;
        // Only presence is compared, so two models holding different non-null listeners still
        // count as equal, and swapping a callback alone does not mark the model as changed.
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
        // Data is the only field compared by value, and null on both sides counts as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if ((getOnViewDetailClick() == null) != (that.getOnViewDetailClick() == null)) {
            return false;
        }
        if ((getOnCardClick() == null) != (that.getOnCardClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener or callback adds 1 if set and 0 if not, so equal models
        // hash equally. For example, if r is the value after the data step and both click
        // callbacks are set, the result is 31*(31*r + 1) + 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getOnViewDetailClick() != null ? 1 : 0);
        result = 31 * result + (getOnCardClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the data, followed by the superclass string.
        return "StoreItemModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
        StoreItemModel.Holder data, int position) {
    }
}
