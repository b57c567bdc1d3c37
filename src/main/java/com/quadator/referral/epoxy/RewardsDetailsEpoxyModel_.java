/*
 * Wraps RewardsDetailsEpoxyModel so one rewards item can be set through chained calls that return
 * this concrete type, and adds four optional listeners for bind, unbind and visibility events.
 * Each lifecycle override copies its listener field into a local, calls it only when non-null, and
 * for unbind and visibility also runs the parent's handling. equals and hashCode cover the rewards
 * item plus only whether each listener is present, so Epoxy's diff treats a model as changed when
 * the item differs or a listener appears or disappears.
 */
package com.quadator.referral.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.referral.datamodel.RewardsDetailsPageData;

public class RewardsDetailsEpoxyModel_ extends RewardsDetailsEpoxyModel implements GeneratedModel<RewardsDetailsEpoxyModel.Holder>
{
    /**
     * A null listener means that event is simply not reported; equals and hashCode look only at
     * whether each of these four is null, never at which object it is.
     */
    private OnModelBoundListener<RewardsDetailsEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RewardsDetailsEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RewardsDetailsEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RewardsDetailsEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int position) {
        // Runs after binding and does not call the parent, so the listener is the only post-bind
        // work this class adds.
        OnModelBoundListener<RewardsDetailsEpoxyModel_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    /**
     * Left empty, so nothing extra happens before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder holder2, int position) {
    }

    @Override
    public void unbind(Holder holder) {
        // The parent unbinds first, so the listener sees the holder after the parent's own cleanup
        // has run.
        super.unbind(holder);
        OnModelUnboundListener<RewardsDetailsEpoxyModel_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, Holder holder) {
        // The listener hears of the new state before the parent reacts, the reverse of the order
        // used in unbind.
        OnModelVisibilityStateChangedListener<RewardsDetailsEpoxyModel_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, state);
        }
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<RewardsDetailsEpoxyModel_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public RewardsDetailsEpoxyModel_ rewardsItem(
                    RewardsDetailsPageData.RewardsItem rewardsItem) {
        // onMutation runs before the value is written, so Epoxy's check against changing a model
        // that is already added to a controller fires before the field is touched.
        onMutation();
        super.setRewardsItem(rewardsItem);
        return this;
    }

    @Override
    public RewardsDetailsEpoxyModel_ id(long id) {
        // Overridden only to narrow the return type, so a call such as id(5).rewardsItem(item)
        // chains without a cast.
        super.id(id);
        return this;
    }

    @Override
    public RewardsDetailsEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RewardsDetailsEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent view is not used; every call returns a fresh, empty Holder.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is used rather than a class comparison, so a subclass instance can compare
        // equal when its fields match.
        if (!(o instanceof RewardsDetailsEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        RewardsDetailsEpoxyModel_ that = (RewardsDetailsEpoxyModel_) o;
        // Presence, not identity: two models whose bound listeners are different objects but both
        // non-null still compare equal here.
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
        // Null-safe comparison: two null items are equal, while a null and a non-null item are
        // not.
        if (getRewardsItem() != null ? !getRewardsItem().equals(that.getRewardsItem()) : that.getRewardsItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds a term, with int overflow simply wrapping; for
        // example, with a parent hash of 1, no listeners and a null item, the result is 31^5 =
        // 28629151.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getRewardsItem() != null ? getRewardsItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the rewards item is printed; the parent's own string is appended after the closing
        // brace.
        return "RewardsDetailsEpoxyModel_{" +
                "rewardsItem=" + getRewardsItem() +
                "}" + super.toString();
    }
}
