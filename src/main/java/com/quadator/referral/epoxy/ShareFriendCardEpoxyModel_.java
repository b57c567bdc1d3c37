/*
 * Wraps ShareFriendCardEpoxyModel so its card data and click callback can be set through chained
 * calls returning this concrete type, and adds four optional listeners for bind, unbind and
 * visibility events. Each lifecycle override reads its listener once into a local, calls it only
 * when non-null, and for unbind and visibility also runs the parent's handling. equals and
 * hashCode compare the card data by value but the click callback and listeners only by whether
 * they are null. A list rebuilt with a fresh lambda for the same card therefore looks unchanged to
 * Epoxy's diff.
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

public class ShareFriendCardEpoxyModel_ extends ShareFriendCardEpoxyModel implements GeneratedModel<ShareFriendCardEpoxyModel.Holder>
{
    /**
     * Each listener is optional; null means the matching event is not forwarded, and equality only
     * checks whether the field is set.
     */
    private OnModelBoundListener<ShareFriendCardEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShareFriendCardEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ShareFriendCardEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShareFriendCardEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int position) {
        // Post-bind work here consists only of the listener call; the parent's version is not
        // invoked.
        OnModelBoundListener<ShareFriendCardEpoxyModel_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    /**
     * Intentionally a no-op, so no step is inserted before the bind itself.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder holder2, int position) {
    }

    @Override
    public void unbind(Holder holder) {
        // Parent cleanup runs before the listener, so the listener observes an already unbound
        // holder.
        super.unbind(holder);
        OnModelUnboundListener<ShareFriendCardEpoxyModel_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, Holder holder) {
        // Listener first, parent second; unbind uses the opposite order.
        OnModelVisibilityStateChangedListener<ShareFriendCardEpoxyModel_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, state);
        }
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<ShareFriendCardEpoxyModel_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public ShareFriendCardEpoxyModel_ data(
                    ReferralHomePageData.ShareFriendCard data) {
        // onMutation comes first so Epoxy can reject an edit to a model already added to a
        // controller before data changes.
        onMutation();
        super.setData(data);
        return this;
    }

    public ShareFriendCardEpoxyModel_ onClick(
                    Function0<Unit> onClick) {
        // The callback is stored as given; equals later only sees whether it is null.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public ShareFriendCardEpoxyModel_ id(long id) {
        // Re-declared to return ShareFriendCardEpoxyModel_, keeping chained setter calls on this
        // type.
        super.id(id);
        return this;
    }

    @Override
    public ShareFriendCardEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShareFriendCardEpoxyModel_ show(boolean show) {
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
        if (!(o instanceof ShareFriendCardEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        ShareFriendCardEpoxyModel_ that = (ShareFriendCardEpoxyModel_) o;
        // Listener fields match when both are null or both are set, regardless of which objects
        // they hold.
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
        // Data uses its own equals, with two nulls counting as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        // Only presence matters: replacing one non-null click lambda with another does not make
        // the models unequal, so Epoxy will not rebind for that alone.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a parent hash of 0, no listeners, null data and a click callback set, each step
        // multiplies by 31 and only the final step adds 1, giving 1; int overflow wraps
        // harmlessly.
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
        // The click callback and listeners are left out of this text; only data and the parent's
        // string appear.
        return "ShareFriendCardEpoxyModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
