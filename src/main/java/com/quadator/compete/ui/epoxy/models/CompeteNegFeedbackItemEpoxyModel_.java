/*
 * Concrete Epoxy model for one negative-feedback option, bound through the parent's ViewHolder
 * rather than through a view type. It adds chainable setters for the option data, its selected
 * state and a click callback that takes a String and a Boolean. Each setter calls onMutation
 * before storing its value through the parent's setter. The bind, unbind and visibility hooks
 * forward to optional per-model listeners around the parent's own handling. For diffing, equality
 * covers the data, the selected flag, and only whether the click callback and each listener are
 * set.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.ui.models.CompeteFeedbackOptionUIItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CompeteNegFeedbackItemEpoxyModel_ extends CompeteNegFeedbackItemEpoxyModel
        implements GeneratedModel<CompeteNegFeedbackItemEpoxyModel.ViewHolder> {
    /**
     * Listener slots: each hook fires its listener only when the slot is non-null, and equals and
     * hashCode look only at whether a slot is filled.
     */
    private OnModelBoundListener<CompeteNegFeedbackItemEpoxyModel_, CompeteNegFeedbackItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompeteNegFeedbackItemEpoxyModel_, CompeteNegFeedbackItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompeteNegFeedbackItemEpoxyModel_, CompeteNegFeedbackItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompeteNegFeedbackItemEpoxyModel_, CompeteNegFeedbackItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final CompeteNegFeedbackItemEpoxyModel.ViewHolder dataBinding, final int position) {
    }

    @Override
    public void handlePostBind(final CompeteNegFeedbackItemEpoxyModel.ViewHolder dataBinding,
            int position) {
        // After binding, the holder and the adapter position go to the bound listener when one is
        // set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
    }

    @Override
    public void unbind(CompeteNegFeedbackItemEpoxyModel.ViewHolder dataBinding) {
        // The parent releases its state first, and only then is the unbound listener told.
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            CompeteNegFeedbackItemEpoxyModel.ViewHolder dataBinding) {
        // The listener is notified before the parent handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBinding);
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
            int visibleWidthPx,
            CompeteNegFeedbackItemEpoxyModel.ViewHolder dataBinding) {
        // The visible percentages and pixel sizes are passed to the listener unchanged, and the
        // parent then receives the same values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, dataBinding);
    }

    public CompeteNegFeedbackItemEpoxyModel_ data(
            CompeteFeedbackOptionUIItem data) {
        // onMutation precedes the write so that Epoxy can reject a change to a model already added
        // to a controller.
        onMutation();
        super.setData(data);
        return this;
    }

    /**
     * The selected flag is part of equals and hashCode, so toggling it makes Epoxy see the model
     * as changed and bind it again.
     */
    public CompeteNegFeedbackItemEpoxyModel_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * Stored like the other values, but equality below checks only whether a callback is set, so
     * swapping one non-null callback for another does not by itself count as a change.
     */
    public CompeteNegFeedbackItemEpoxyModel_ feedbackItemClick(
            Function2<? super String, ? super Boolean, Unit> feedbackItemClick) {
        onMutation();
        super.setFeedbackItemClick(feedbackItemClick);
        return this;
    }

    /**
     * Narrows the return type so that id(...) keeps the chain typed as this class.
     */
    @Override
    public CompeteNegFeedbackItemEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CompeteNegFeedbackItemEpoxyModel_ id(CharSequence key) {
        super.id((CharSequence) key);
        return this;
    }

    @Override
    public CompeteNegFeedbackItemEpoxyModel_ show(boolean show) {
    	super.show(show);
    	return this;
  	}

    /**
     * Returns a fresh, argument-free holder for each new item view; Epoxy attaches the view to it
     * before binding.
     */
    @Override
    public CompeteNegFeedbackItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new CompeteNegFeedbackItemEpoxyModel.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        // Identity, type and the parent's fields are checked before anything declared here.
        if (this == o) return true;
        if (!(o instanceof CompeteNegFeedbackItemEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        CompeteNegFeedbackItemEpoxyModel_ that = (CompeteNegFeedbackItemEpoxyModel_) o;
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
        // Data uses its own equals, and two null values count as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        // Presence only: two models whose click callbacks are different non-null functions pass
        // this check.
        if ((getFeedbackItemClick() == null) != (that.getFeedbackItemClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Follows the same rules as equals, with listeners and the click callback adding 1 when
        // set and 0 when not, so models that equals calls equal always hash alike; for example, a
        // selected option with the callback set contributes 1 at each of those two steps.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
        _result = 31 * _result + (getSelected() ? 1 : 0);
        _result = 31 * _result + (getFeedbackItemClick() != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the data and the selected flag are printed; the callback and the listeners are left
        // out, and the parent's string follows the closing brace.
        return "CompeteNegFeedbackItemEpoxyModel_{" +
                "data=" + getData() +
                ", selected=" + getSelected() +
                "}" + super.toString();
    }
}
