/*
 * Concrete Epoxy model for the milestone share card. It adds chainable setters for the card data,
 * the share-with-friends callback and the Lottie flag, and it wraps the bind, unbind and
 * visibility hooks so that optional per-model listeners run alongside the parent's own handling.
 * Each setter calls onMutation before storing its value and returns this, so a model is filled in
 * one chain while it is built. Epoxy's diffing depends on equals and hashCode, which combine the
 * parent's result with the three set values and with whether each listener slot is filled.
 */
package com.quadator.compete.ui.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.ui.views.milestone.CompeteMilestoneShareableCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CompeteMilestoneShareableCardEpoxyModel_ extends CompeteMilestoneShareableCardEpoxyModel
        implements GeneratedModel<CompeteMilestoneShareableCardView> {
    /**
     * Listener slots: each hook below invokes its listener only when the slot is non-null, and
     * equals and hashCode look only at whether a slot is filled, never at which listener it holds.
     */
    private OnModelBoundListener<CompeteMilestoneShareableCardEpoxyModel_, CompeteMilestoneShareableCardView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompeteMilestoneShareableCardEpoxyModel_, CompeteMilestoneShareableCardView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompeteMilestoneShareableCardEpoxyModel_, CompeteMilestoneShareableCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompeteMilestoneShareableCardEpoxyModel_, CompeteMilestoneShareableCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CompeteMilestoneShareableCardView dataBinding, final int position) {
    }

    /**
     * Runs after the view has been bound, handing the model, the view and the adapter position to
     * the bound listener when one is set.
     */
    @Override
    public void handlePostBind(final CompeteMilestoneShareableCardView dataBinding, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
    }

    @Override
    public void unbind(CompeteMilestoneShareableCardView dataBinding) {
        // The parent's unbind runs first, so the unbound listener is called only after the
        // parent's unbind work has finished.
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            CompeteMilestoneShareableCardView dataBinding) {
        // The listener hears of the new visibility state before the parent handles it, which is
        // the reverse of the unbind order above.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBinding);
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
            int visibleWidthPx, CompeteMilestoneShareableCardView dataBinding) {
        // Passes the visible percentages and pixel sizes to the listener unchanged, then lets the
        // parent react to the same values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, dataBinding);
    }

    public CompeteMilestoneShareableCardEpoxyModel_ data(
            CompeteMilestoneShareableCardView.Data data) {
        // onMutation comes before the write so that Epoxy can reject a change to a model that has
        // already been added to a controller; the value itself is stored through the parent's
        // setter.
        onMutation();
        super.setData(data);
        return this;
    }

    public CompeteMilestoneShareableCardEpoxyModel_ onShareWithFriendsClicked(
            Function0<Unit> onShareWithFriendsClicked) {
        onMutation();
        // The callback is stored like any other value and also takes part in equality below.
        super.setOnShareWithFriendsClicked(onShareWithFriendsClicked);
        return this;
    }

    public CompeteMilestoneShareableCardEpoxyModel_ playLottieAnimation(
            boolean playLottieAnimation) {
        onMutation();
        super.setPlayLottieAnimation(playLottieAnimation);
        return this;
    }

    /**
     * Narrows the return type to this class, so id(...) can sit anywhere in a setter chain without
     * losing the setters defined here.
     */
    @Override
    public CompeteMilestoneShareableCardEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CompeteMilestoneShareableCardEpoxyModel_ id(CharSequence key) {
        super.id((CharSequence) key);
        return this;
    }

    @Override
    public CompeteMilestoneShareableCardEpoxyModel_ show(boolean show) {
    	super.show(show);
    	return this;
  	}

    @Override
    public boolean equals(Object o) {
        // Cheap checks come first: identity, then type, then the parent's fields, and only after
        // that the listeners and values of this class.
        if (this == o) return true;
        if (!(o instanceof CompeteMilestoneShareableCardEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        CompeteMilestoneShareableCardEpoxyModel_ that = (CompeteMilestoneShareableCardEpoxyModel_) o;
        // Listeners count only by presence, so two models holding different non-null bound
        // listeners still pass this check.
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
        // Data is compared with its own equals, and two null values count as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        // The share callback is compared with equals, so two distinct function instances make the
        // models unequal and the card is treated as changed.
        if (getOnShareWithFriendsClicked() != null ? !getOnShareWithFriendsClicked().equals(that.getOnShareWithFriendsClicked()) : that.getOnShareWithFriendsClicked() != null) {
            return false;
        }
        if (getPlayLottieAnimation() != that.getPlayLottieAnimation()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
         // Each step computes 31 times the running result plus a field's share; for example, if
         // super.hashCode() were 1 and all four listener slots were empty, the four listener steps
         // alone would give 31^4 = 923521. Larger results wrap around in int arithmetic.
         _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
        _result = 31 * _result + (getOnShareWithFriendsClicked() != null ? getOnShareWithFriendsClicked().hashCode() : 0);
        _result = 31 * _result + (getPlayLottieAnimation() ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the data and the Lottie flag are printed; the callback and the listeners are left
        // out, and the parent's string is appended after the closing brace.
        return "CompeteMilestoneShareableCardEpoxyModel_{" +
                "data=" + getData() +
                ", playLottieAnimation=" + getPlayLottieAnimation() +
                "}" + super.toString();
    }
}
