/*
 * Wraps one feedback option row in an Epoxy model that has chainable setters, optional lifecycle
 * listeners and value-based equality. Callers build it with option, checked, checkListener and id,
 * and each of these returns the same instance. Each of the three state setters calls onMutation
 * before it writes through to the superclass setter. Epoxy calls createNewHolder, the bind hooks
 * and the visibility hooks, and each hook forwards to its listener field when that field is
 * non-null. equals and hashCode decide sameness from option, checked and whether each callback is
 * present, not from which callback it is.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BatchFeedbackItemModel_ extends BatchFeedbackItemModel implements GeneratedModel<BatchFeedbackItemModel.FeedbackHolder>
{
    /**
     * These four optional hooks are notified from the bind, unbind and visibility methods below. A
     * null field means the matching hook only does the superclass work, or nothing at all.
     */
    private OnModelBoundListener<BatchFeedbackItemModel_, BatchFeedbackItemModel.FeedbackHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BatchFeedbackItemModel_, BatchFeedbackItemModel.FeedbackHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BatchFeedbackItemModel_, BatchFeedbackItemModel.FeedbackHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BatchFeedbackItemModel_, BatchFeedbackItemModel.FeedbackHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BatchFeedbackItemModel_() {
        super();
    }

    /**
     * Left empty, so nothing extra runs before the holder is bound. The bound listener is told
     * only after binding, in handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final BatchFeedbackItemModel.FeedbackHolder feedbackHolder, final int position) {
    }

    /**
     * Once binding is done, hands this model, the holder and the adapter position to the bound
     * listener. With no listener set, the method does nothing.
     */
    @Override
    public void handlePostBind(final BatchFeedbackItemModel.FeedbackHolder feedbackHolder, final int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, feedbackHolder, position);
        }
    }

    /**
     * The superclass unbind runs first, so the unbound listener sees the holder only after that
     * call has returned.
     */
    @Override
    public void unbind(final BatchFeedbackItemModel.FeedbackHolder feedbackHolder) {
        super.unbind(feedbackHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, feedbackHolder);
        }
    }

    /**
     * The listener runs before the superclass, so it sees the new state first. This order is the
     * reverse of unbind.
     */
    @Override
    public void onVisibilityStateChanged(final int visibilityState, final BatchFeedbackItemModel.FeedbackHolder feedbackHolder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, feedbackHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, feedbackHolder);
    }

    /**
     * Forwards the visible fractions and pixel sizes to the listener and then to the superclass,
     * in the same listener-first order as onVisibilityStateChanged. The listener takes the model
     * and holder first, while this override receives the holder last.
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final BatchFeedbackItemModel.FeedbackHolder feedbackHolder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, feedbackHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, feedbackHolder);
    }

    /**
     * onMutation runs before the write so that Epoxy can object to a change made to a model that
     * is already in use. Returning this lets calls chain, as in new
     * BatchFeedbackItemModel_().id(1).option(o).checked(true).
     */
    public BatchFeedbackItemModel_ option(final Option option) {
        this.onMutation();
        super.setOption(option);
        return this;
    }

    public BatchFeedbackItemModel_ checked(final boolean checked) {
        this.onMutation();
        super.setChecked(checked);
        return this;
    }

    /**
     * equals and hashCode look only at whether a callback is set. Replacing one lambda with
     * another therefore leaves the model equal to its predecessor.
     */
    public BatchFeedbackItemModel_ checkListener(final Function1<? super Option, Unit> checkListener) {
        this.onMutation();
        super.setCheckListener(checkListener);
        return this;
    }

    /**
     * Narrows the return type to this class so that id can sit anywhere in a chain of the setters
     * above. Both the long form and the CharSequence form delegate to the superclass id.
     */
    @Override
    public BatchFeedbackItemModel_ id(final long id) {
        super.id(id);
        return this;
    }

    public BatchFeedbackItemModel_ id(final CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * This is the same chaining override, applied to show. Unlike the state setters, it does not
     * call onMutation itself.
     */
    @Override
    public BatchFeedbackItemModel_ show(final boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns a new, empty FeedbackHolder on each call, created without looking at viewParent.
     */
    @Override
    public BatchFeedbackItemModel.FeedbackHolder createNewHolder(final ViewParent viewParent) {
        return new BatchFeedbackItemModel.FeedbackHolder();
    }

    /**
     * Rejects in this order: identity, type, superclass fields, then each listener and field of
     * this class. It returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchFeedbackItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final BatchFeedbackItemModel_ batchFeedbackItemModel_ = (BatchFeedbackItemModel_)o;
        // Two listeners match when both are null or both are non-null. The listener objects
        // themselves are never compared, so models holding different bound listeners still count
        // as equal. The next three blocks follow the same rule.
        boundListenerMatches: {
            if (this.onModelBoundListener_epoxyGeneratedModel == null) {
                if (batchFeedbackItemModel_.onModelBoundListener_epoxyGeneratedModel == null) {
                    break boundListenerMatches;
                }
            }
            else if (batchFeedbackItemModel_.onModelBoundListener_epoxyGeneratedModel != null) {
                break boundListenerMatches;
            }
            return false;
        }
        unboundListenerMatches: {
            if (this.onModelUnboundListener_epoxyGeneratedModel == null) {
                if (batchFeedbackItemModel_.onModelUnboundListener_epoxyGeneratedModel == null) {
                    break unboundListenerMatches;
                }
            }
            else if (batchFeedbackItemModel_.onModelUnboundListener_epoxyGeneratedModel != null) {
                break unboundListenerMatches;
            }
            return false;
        }
        visibilityStateListenerMatches: {
            if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                if (batchFeedbackItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                    break visibilityStateListenerMatches;
                }
            }
            else if (batchFeedbackItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
                break visibilityStateListenerMatches;
            }
            return false;
        }
        visibilityListenerMatches: {
            if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                if (batchFeedbackItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                    break visibilityListenerMatches;
                }
            }
            else if (batchFeedbackItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
                break visibilityListenerMatches;
            }
            return false;
        }
        // Option is compared with its own equals, and two null options match. A null on only one
        // side returns false.
        optionMatches: {
            if (this.getOption() != null) {
                if (this.getOption().equals(batchFeedbackItemModel_.getOption())) {
                    break optionMatches;
                }
            }
            else if (batchFeedbackItemModel_.getOption() == null) {
                break optionMatches;
            }
            return false;
        }
        if (this.getChecked() != batchFeedbackItemModel_.getChecked()) {
            return false;
        }
        // Compares presence only, and returns false when exactly one side has a check listener.
        if (this.getCheckListener() == null != (batchFeedbackItemModel_.getCheckListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields in the same order as equals, with the same presence-only treatment of
     * listeners, so equal models get equal codes. Multiplying by 31 can overflow and wrap, which
     * does not matter for a hash.
     */
    @Override
    public int hashCode() {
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
        int hashCode7;
        if (this.getOption() != null) {
            hashCode7 = this.getOption().hashCode();
        }
        else {
            hashCode7 = 0;
        }
        // Expands to super*31^6 + bound*31^5 + unbound*31^4 + visibilityState*31^3 +
        // visibility*31^2 + optionHash*31. Each listener adds 1 when present and 0 when absent.
        final int n = (hashCode7 + (hashCode6 + (hashCode5 + (hashCode4 + (hashCode3 + hashCode2 * 31) * 31) * 31) * 31) * 31) * 31;
        int hashCode8;
        if (this.getChecked()) {
            hashCode8 = 1;
        }
        else {
            hashCode8 = 0;
        }
        // Example: super hash 0, no listeners, no option, checked true and a check listener set.
        // Then n is 0, n2 is (0+1)*31 = 31, and the result is 31 + 1 = 32. With checked false, the
        // result would be 0 + 1 = 1.
        final int n2 = (n + hashCode8) * 31;
        // hashCode starts at 1 and is cleared here, which makes it the check listener's presence
        // bit.
        if (this.getCheckListener() == null) {
            hashCode = 0;
        }
        return n2 + hashCode;
    }

    /**
     * Prints only option and checked, followed by the superclass text. The callbacks are left out.
     */
    @Override
    public String toString() {
        return "BatchFeedbackItemModel_{option=" + this.getOption() + ", checked=" + this.getChecked() + "}" + super.toString();
    }
}
