/*
 * Epoxy model for one duration item, extending SingleDurationItemModel with chainable setters for
 * a Duration and an int icon value. Each setter calls onMutation before writing through the
 * superclass setter and returns this. The bind, unbind and visibility hooks forward events to four
 * optional listener fields. equals and hashCode combine the base model's result with the duration,
 * the icon value and whether each listener is set.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Duration;

public class SingleDurationItemModel_ extends SingleDurationItemModel implements GeneratedModel<SingleDurationItemModel.SingleDurationItemHolder>, SingleDurationItemModelBuilder {
    /**
     * Any of these listeners may be null; each hook calls its listener only when it is set, and
     * equality sees only whether each one is set.
     */
    private OnModelBoundListener<SingleDurationItemModel_, SingleDurationItemModel.SingleDurationItemHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SingleDurationItemModel_, SingleDurationItemModel.SingleDurationItemHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SingleDurationItemModel_, SingleDurationItemModel.SingleDurationItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SingleDurationItemModel_, SingleDurationItemModel.SingleDurationItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Forwards to id(CharSequence) so the string key lands on the base model and this instance is
     * returned.
     */
    @Override
    public SingleDurationItemModelBuilder id_3(CharSequence key) {
        return id(key);
    }

    /**
     * Delegates to spanSizeOverride_3, which stores the callback and returns this.
     */
    @Override
    public SingleDurationItemModelBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride_3(spanSizeOverride);
    }

    @Override
    public void handlePostBind(SingleDurationItemModel.SingleDurationItemHolder holder, int position) {
        // After binding, the bound listener, if set, receives this model, the holder and the
        // adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(SingleDurationItemModel.SingleDurationItemHolder holder) {
        // The base unbind completes before the unbound listener is called.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SingleDurationItemModel.SingleDurationItemHolder holder) {
        // The listener is notified first and the base model second.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SingleDurationItemModel.SingleDurationItemHolder holder) {
        // The listener receives the visible fractions and pixel sizes before the base model
        // processes them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SingleDurationItemModel_ duration(Duration duration) {
        // onMutation runs before the write so Epoxy can check the model may still be changed.
        onMutation();
        super.setDuration(duration);
        return this;
    }

    @Override
    public SingleDurationItemModel_ durationIcon(int durationIcon) {
        // The icon value is an int and goes into equals and hashCode directly.
        onMutation();
        super.setDurationIcon(durationIcon);
        return this;
    }

    /**
     * Returns the concrete type so chained calls can still reach duration and durationIcon.
     */
    @Override
    public SingleDurationItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SingleDurationItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SingleDurationItemModel_ spanSizeOverride_3(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SingleDurationItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SingleDurationItemModel.SingleDurationItemHolder createNewHolder(ViewParent parent) {
        return new SingleDurationItemModel.SingleDurationItemHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SingleDurationItemModel_)) return false;
        // Base model equality must hold first; the fields below are checked only after that
        // passes.
        if (!super.equals(o)) return false;
        SingleDurationItemModel_ that = (SingleDurationItemModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Duration is compared with its own equals, and two nulls count as equal.
        if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null) return false;
        if (getDurationIcon() != that.getDurationIcon()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with base hash h, no listeners, a null duration and durationIcon 5, the
        // four listener steps give 31^4·h. The duration step gives 31^5·h, and the final step
        // gives 31^6·h + 5, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
        result = 31 * result + getDurationIcon();
        return result;
    }

    @Override
    public String toString() {
        // Shows the duration and the icon value, then appends the base model's string; listeners
        // are not included.
        return "SingleDurationItemModel_{" +
                "duration=" + getDuration() +
                ", durationIcon=" + getDurationIcon() +
                "}" + super.toString();
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, SingleDurationItemModel.SingleDurationItemHolder holder,
                                 final int position) {
    }
}
