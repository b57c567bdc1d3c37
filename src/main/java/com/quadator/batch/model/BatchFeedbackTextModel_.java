/*
 * Wraps the feedback free-text row in an Epoxy model whose chainable setters hold a text-change
 * callback and a focus flag. Callers chain onTextChange, requestFocus, id and show, and each
 * returns the same instance. The two state setters call onMutation before they write through to
 * the superclass. During binding and on visibility changes, Epoxy calls the overrides here, which
 * forward to a listener field whenever that field is non-null. Sameness depends on requestFocus
 * and on whether each callback is present, so which text callback is held never affects equals or
 * hashCode.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BatchFeedbackTextModel_ extends BatchFeedbackTextModel implements GeneratedModel<BatchFeedbackTextModel.ViewHolder>
{
    /**
     * The four listener hooks use the usual null-means-none convention. Each is read by one of the
     * lifecycle overrides below.
     */
    private OnModelBoundListener<BatchFeedbackTextModel_, BatchFeedbackTextModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BatchFeedbackTextModel_, BatchFeedbackTextModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BatchFeedbackTextModel_, BatchFeedbackTextModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BatchFeedbackTextModel_, BatchFeedbackTextModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BatchFeedbackTextModel_() {
        super();
    }

    /**
     * Empty, so nothing runs before the holder is bound. Notification happens only after binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final BatchFeedbackTextModel.ViewHolder viewHolder, final int position) {
    }

    /**
     * Reports the bound holder and its position to the bound listener, and does nothing when no
     * listener is set.
     */
    @Override
    public void handlePostBind(final BatchFeedbackTextModel.ViewHolder viewHolder, final int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
        }
    }

    /**
     * The superclass unbind finishes before the unbound listener is called with the same holder.
     */
    @Override
    public void unbind(final BatchFeedbackTextModel.ViewHolder viewHolder) {
        super.unbind(viewHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
        }
    }

    /**
     * Here the listener is notified before the superclass handles the new state, the opposite
     * order from unbind.
     */
    @Override
    public void onVisibilityStateChanged(final int visibilityState, final BatchFeedbackTextModel.ViewHolder viewHolder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }

    /**
     * Forwards the visible fractions and sizes to the listener first, then to the superclass. The
     * holder moves from last argument to second when passed to the listener.
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final BatchFeedbackTextModel.ViewHolder viewHolder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    /**
     * onMutation guards the write, and only whether the callback is present feeds equals and
     * hashCode. A fresh lambda on each rebuild therefore does not make the model differ.
     */
    public BatchFeedbackTextModel_ onTextChange(final Function1<? super String, Unit> onTextChange) {
        this.onMutation();
        super.setOnTextChange(onTextChange);
        return this;
    }

    /**
     * requestFocus is compared by value, so flipping it makes the model unequal to its
     * predecessor.
     */
    public BatchFeedbackTextModel_ requestFocus(final boolean requestFocus) {
        this.onMutation();
        super.setRequestFocus(requestFocus);
        return this;
    }

    /**
     * Overridden only to return this class, so id can appear inside a setter chain.
     */
    @Override
    public BatchFeedbackTextModel_ id(final long id) {
        super.id(id);
        return this;
    }

    public BatchFeedbackTextModel_ id(final CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Returns this for chaining. It does not call onMutation itself, unlike the state setters.
     */
    @Override
    public BatchFeedbackTextModel_ show(final boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Creates a new, empty ViewHolder and ignores viewParent.
     */
    @Override
    public BatchFeedbackTextModel.ViewHolder createNewHolder(final ViewParent viewParent) {
        return new BatchFeedbackTextModel.ViewHolder();
    }

    /**
     * Checks identity, type and superclass equality first, then this class's fields, stopping with
     * false at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchFeedbackTextModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final BatchFeedbackTextModel_ batchFeedbackTextModel_ = (BatchFeedbackTextModel_)o;
        // Listeners are matched on presence alone: both null or both set. The objects are never
        // compared, and the three blocks that follow apply the same test.
        boundListenerMatches: {
            if (this.onModelBoundListener_epoxyGeneratedModel == null) {
                if (batchFeedbackTextModel_.onModelBoundListener_epoxyGeneratedModel == null) {
                    break boundListenerMatches;
                }
            }
            else if (batchFeedbackTextModel_.onModelBoundListener_epoxyGeneratedModel != null) {
                break boundListenerMatches;
            }
            return false;
        }
        unboundListenerMatches: {
            if (this.onModelUnboundListener_epoxyGeneratedModel == null) {
                if (batchFeedbackTextModel_.onModelUnboundListener_epoxyGeneratedModel == null) {
                    break unboundListenerMatches;
                }
            }
            else if (batchFeedbackTextModel_.onModelUnboundListener_epoxyGeneratedModel != null) {
                break unboundListenerMatches;
            }
            return false;
        }
        visibilityStateListenerMatches: {
            if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                if (batchFeedbackTextModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                    break visibilityStateListenerMatches;
                }
            }
            else if (batchFeedbackTextModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
                break visibilityStateListenerMatches;
            }
            return false;
        }
        visibilityListenerMatches: {
            if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                if (batchFeedbackTextModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                    break visibilityListenerMatches;
                }
            }
            else if (batchFeedbackTextModel_.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
                break visibilityListenerMatches;
            }
            return false;
        }
        // This is the presence test for the text callback: it returns false when exactly one side
        // has one.
        if (this.getOnTextChange() == null != (batchFeedbackTextModel_.getOnTextChange() == null)) {
            return false;
        }
        // The last check; if it passes, every compared field has matched.
        if (this.getRequestFocus() != batchFeedbackTextModel_.getRequestFocus()) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields and presence rules as equals, so equal models get equal codes. Overflow
     * from the multiplications just wraps.
     */
    @Override
    public int hashCode() {
        // Starts at 1 and is cleared when requestFocus is false, which makes it the focus bit.
        int hashCode = 1;
        final int hashCode2 = super.hashCode();
        int hashCode3;
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            hashCode3 = 1;
        }
        else {
            hashCode3 = 0;
        }
        int hashCode4;
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            hashCode4 = 1;
        }
        else {
            hashCode4 = 0;
        }
        int hashCode5;
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            hashCode5 = 1;
        }
        else {
            hashCode5 = 0;
        }
        int hashCode6;
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            hashCode6 = 1;
        }
        else {
            hashCode6 = 0;
        }
        // Expands to super*31^5 + bound*31^4 + unbound*31^3 + visibilityState*31^2 +
        // visibility*31, with 1 or 0 for each listener.
        final int n = (hashCode6 + (hashCode5 + (hashCode4 + (hashCode3 + hashCode2 * 31) * 31) * 31) * 31) * 31;
        int hashCode7;
        if (this.getOnTextChange() == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = 1;
        }
        // Example: super hash 0, no listeners, onTextChange set and requestFocus true. Then n is
        // 0, n2 is (0+1)*31 = 31, and the result is 32. With requestFocus false, the result is 31.
        final int n2 = (n + hashCode7) * 31;
        if (!this.getRequestFocus()) {
            hashCode = 0;
        }
        return n2 + hashCode;
    }

    /**
     * Shows only requestFocus before the superclass text. The text callback is not printed.
     */
    @Override
    public String toString() {
        return "BatchFeedbackTextModel_{requestFocus=" + this.getRequestFocus() + "}" + super.toString();
    }
}
