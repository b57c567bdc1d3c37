/*
 * Wraps SubscriptionCardEpoxyModel so the subscription card data and a click callback can be set
 * through chained calls that keep the concrete type, and attaches four optional listeners for
 * bind, unbind and visibility changes. Every lifecycle override copies its listener to a local,
 * invokes it only if non-null, and for unbind and visibility also delegates to the parent.
 * Equality and hashing use the card data's value but treat the click callback and listeners only
 * as present or absent. Supplying a new callback object for the same data therefore does not
 * register as a change in Epoxy's diff.
 */
package com.quadator.referral.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.referral.datamodel.ReferralHomePageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SubscriptionCardEpoxyModel_ extends SubscriptionCardEpoxyModel implements GeneratedModel<SubscriptionCardEpoxyModel.Holder>
{
    /**
     * These stay optional; an unset listener means the event is dropped, and equals and hashCode
     * read only their null state.
     */
    private OnModelBoundListener<SubscriptionCardEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SubscriptionCardEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SubscriptionCardEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SubscriptionCardEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int position) {
        // No parent call here; after binding, only the listener, if present, is invoked.
        OnModelBoundListener<SubscriptionCardEpoxyModel_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    /**
     * Does nothing, so no extra work runs ahead of binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder holder2, int position) {
    }

    @Override
    public void unbind(Holder holder) {
        // Parent unbind happens before the listener is told, so the listener gets a holder the
        // parent has already released.
        super.unbind(holder);
        OnModelUnboundListener<SubscriptionCardEpoxyModel_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, Holder holder) {
        // The listener is notified ahead of the parent, the mirror of the order in unbind.
        OnModelVisibilityStateChangedListener<SubscriptionCardEpoxyModel_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, state);
        }
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<SubscriptionCardEpoxyModel_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public SubscriptionCardEpoxyModel_ data(
                    ReferralHomePageData.SubscriptionCard data) {
        // onMutation precedes the write so Epoxy's guard against editing a model already added to
        // a controller trips before the data changes.
        onMutation();
        super.setData(data);
        return this;
    }

    public SubscriptionCardEpoxyModel_ onClick(
                    Function0<Unit> onClick) {
        // Stored without wrapping; later comparisons look only at whether it is null.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public SubscriptionCardEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubscriptionCardEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubscriptionCardEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionCardEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        SubscriptionCardEpoxyModel_ that = (SubscriptionCardEpoxyModel_) o;
        // Two models agree on each listener if both have one or both lack one, whatever objects
        // are held.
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
        // Data is compared with its equals method; null matches only null.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        // A differing but non-null click callback still counts as equal, so swapping lambdas alone
        // does not trigger a rebind.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Six steps each multiply by 31; with a parent hash of 2, nothing set and null data, the
        // result is 2 times 31^6 = 1775007362, which still fits in an int, and larger values just
        // wrap.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the data is shown; the click callback is omitted and the parent's string follows
        // the brace.
        return "SubscriptionCardEpoxyModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
