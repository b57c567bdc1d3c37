/*
 * Extends the awareness banner item model with chainable setters, listener hooks and value
 * equality for an Epoxy list. Each setter calls onMutation before storing a value and returns
 * this. The equals and hashCode methods compare the single-card flag and the position and block
 * number by value, but compare the seen callback and the click listener only by presence. The
 * position and block number are read through inherited getters; this class offers no setter for
 * them. The bind, unbind and visibility hooks pass this model and its holder to a listener field
 * when one is non-null.
 */
package com.quadator.selfstudy.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.home.api.banner.BannerItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SelfStudyAwarenessBannerItemModel_ extends SelfStudyAwarenessBannerItemModel
        implements GeneratedModel<SelfStudyAwarenessBannerItemModel.ViewHolder> {
    /**
     * Optional callback for after a bind. Only whether it is null affects equality and hashing.
     */
    private OnModelBoundListener<SelfStudyAwarenessBannerItemModel_, SelfStudyAwarenessBannerItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelfStudyAwarenessBannerItemModel_, SelfStudyAwarenessBannerItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SelfStudyAwarenessBannerItemModel_, SelfStudyAwarenessBannerItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SelfStudyAwarenessBannerItemModel_, SelfStudyAwarenessBannerItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * After a bind, hands this model, the holder and its adapter position to the bound listener if
     * one is present.
     */
    @Override
    public void handlePostBind(SelfStudyAwarenessBannerItemModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(SelfStudyAwarenessBannerItemModel.ViewHolder object) {
        // The base unbind runs first and the listener second, the same order as in the card model.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelfStudyAwarenessBannerItemModel.ViewHolder object) {
        // The listener is told before the base model handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SelfStudyAwarenessBannerItemModel.ViewHolder object) {
        // The listener receives the visible fractions and pixel sizes before the base model does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * A primitive flag compared with != and hashed as 1 for true and 0 for false.
     */
    public SelfStudyAwarenessBannerItemModel_ singleItemCard(boolean singleItemCard) {
        onMutation();
        super.setSingleItemCard(singleItemCard);
        return this;
    }

    /**
     * A Kotlin no-argument callback. Equality sees only whether it is set, so a fresh lambda on
     * each rebuild does not mark the model as changed.
     */
    public SelfStudyAwarenessBannerItemModel_ awarenessCardSeen(Function0<Unit> awarenessCardSeen) {
        onMutation();
        super.setAwarenessCardSeen(awarenessCardSeen);
        return this;
    }

    /**
     * Compared by presence only, like the seen callback.
     */
    public SelfStudyAwarenessBannerItemModel_ clickListener(BannerItemClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public SelfStudyAwarenessBannerItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelfStudyAwarenessBannerItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelfStudyAwarenessBannerItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelfStudyAwarenessBannerItemModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used when creating the holder.
        return new SelfStudyAwarenessBannerItemModel.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelfStudyAwarenessBannerItemModel_)) return false;
        if (!super.equals(o)) return false;
        SelfStudyAwarenessBannerItemModel_ that = (SelfStudyAwarenessBannerItemModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getSingleItemCard() != that.getSingleItemCard()) return false;
        if ((getAwarenessCardSeen() == null) != (that.getAwarenessCardSeen() == null))
            return false;
        if ((getClickListener() == null) != (that.getClickListener() == null))
            return false;
        if (getPosition() != null ? !getPosition().equals(that.getPosition()) : that.getPosition() != null)
            return false;
        if (getBlockNumber() != null ? !getBlockNumber().equals(that.getBlockNumber()) : that.getBlockNumber() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals exactly. For example, with singleItemCard true and running value r, that
        // step gives 31*r + 1, and the three presence-only fields add 1 or 0 in the same way.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getSingleItemCard() ? 1 : 0);
        result = 31 * result + (getAwarenessCardSeen() != null ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getPosition() != null ? getPosition().hashCode() : 0);
        result = 31 * result + (getBlockNumber() != null ? getBlockNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the flag, the click listener, the position and the block number, but not the seen
        // callback or the listener hooks, then appends the base model's text.
        return "SelfStudyAwarenessBannerItemModel_{" +
                "singleItemCard=" + getSingleItemCard() +
                ", clickListener=" + getClickListener() +
                ", position=" + getPosition() +
                ", blockNumber=" + getBlockNumber() +
                "}" + super.toString();
    }

    /**
     * Left empty, so there is no work before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SelfStudyAwarenessBannerItemModel.ViewHolder object, int position) {
    }
}
