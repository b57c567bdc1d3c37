/*
 * Wraps GoalSubscriptionModel as a generated Epoxy row for one SubscriptionForUI item. It has
 * chained setters for the item, image loader, click and remove-goal callbacks, divider flag and
 * edit-variation flag. Each setter calls onMutation before writing, and addTo records the model
 * for debug validation. The pre-bind and post-bind hooks compare the current hashCode against that
 * record, so properties must be set before the controller adds the model. Bind, unbind and
 * visibility events pass to optional listeners around the superclass calls, and createNewHolder
 * returns a new Holder on every call.
 */
package com.quadator.consumption.setup.glo.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.glo.blocker.SubscriptionForUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoalSubscriptionModel_ extends GoalSubscriptionModel implements GeneratedModel<GoalSubscriptionModel.Holder> {
    /**
     * Lifecycle callbacks used by the hooks below only when non-null. Equality and hashing count
     * whether each one is set, not which object it is.
     */
    private OnModelBoundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Routes the base id(long) through id_5 so callers get this subtype back; both paths end at
     * the superclass id.
     */
    @Override
    public EpoxyModel id(long id) {
        id_5(id);
        return this;
    }

    /**
     * Adds the model to the controller, then records it for debug validation so the bind hooks
     * have a hash to compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
            final GoalSubscriptionModel.Holder holder, final int position) {
        // Fails if the state hash differs from the one recorded in addTo, meaning a setter ran
        // after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final GoalSubscriptionModel.Holder holder, int position) {
        // The listener runs before validation, so a change the listener makes during bind is
        // caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final GoalSubscriptionModel.Holder holder) {
        // GoalSubscriptionModel unbinds the holder before the unbind listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, final GoalSubscriptionModel.Holder holder) {
        // The listener is notified before the superclass handles the new visibility state;
        // onVisibilityChanged uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, state);
        }
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final GoalSubscriptionModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public GoalSubscriptionModel_ item(SubscriptionForUI item) {
        // Each setter calls onMutation before writing, so Epoxy can reject a change to a model
        // already added to a controller outside a build.
        onMutation();
        this.item = item;
        return this;
    }

    public GoalSubscriptionModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Both this callback and removeGoalClick receive a SubscriptionForUI. listener is written to
     * the field directly, while removeGoalClick, showDivider and editGoalVariation go through
     * superclass setters.
     */
    public GoalSubscriptionModel_ listener(
            Function1<? super SubscriptionForUI, Unit> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public GoalSubscriptionModel_ removeGoalClick(
            Function1<? super SubscriptionForUI, Unit> removeGoalClick) {
        onMutation();
        super.setRemoveGoalClick(removeGoalClick);
        return this;
    }

    public GoalSubscriptionModel_ showDivider(boolean showDivider) {
        onMutation();
        super.setShowDivider(showDivider);
        return this;
    }

    public GoalSubscriptionModel_ editGoalVariation(boolean editGoalVariation) {
        onMutation();
        super.setEditGoalVariation(editGoalVariation);
        return this;
    }

    /**
     * Chaining form of id(long), reached from the id(long) override.
     */
    public GoalSubscriptionModel_ id_5(long id) {
        super.id(id);
        return this;
    }

    /**
     * Varargs form: the superclass combines the numbers into one id, and this override only
     * narrows the return type for chaining.
     */
    public GoalSubscriptionModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * parent is not used; each call returns a new, separate Holder.
     */
    @Override
    public GoalSubscriptionModel.Holder createNewHolder(ViewParent parent) {
        return new GoalSubscriptionModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoalSubscriptionModel_)) return false;
        if (!super.equals(o)) return false;
        GoalSubscriptionModel_ that = (GoalSubscriptionModel_) o;
        // Presence-only comparison, so models holding different listener instances still match as
        // long as both have one.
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
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
            return false;
        }
        // Both callbacks take part in equality, so passing a new callback instance that doesn't
        // override equals makes the row differ between builds.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (getRemoveGoalClick() != null ? !getRemoveGoalClick().equals(that.getRemoveGoalClick()) : that.getRemoveGoalClick() != null) {
            return false;
        }
        if (getShowDivider() != that.getShowDivider()) {
            return false;
        }
        // Flags compare by value. A change to either flag alone makes the models unequal and
        // alters the hash.
        if (getEditGoalVariation() != that.getEditGoalVariation()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (getRemoveGoalClick() != null ? getRemoveGoalClick().hashCode() : 0);
        // Example with a super hash of 0, no listeners, and a null item, image loader and
        // callbacks: every earlier step leaves 0, showDivider true gives 1, and editGoalVariation
        // false then gives 31 * 1 + 0 = 31.
        result = 31 * result + (getShowDivider() ? 1 : 0);
        result = 31 * result + (getEditGoalVariation() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows item, imageLoader and the two flags, leaves out both callbacks and the lifecycle
        // listeners, then appends the superclass string.
        return "GoalSubscriptionModel_{" +
                "item=" + item +
                ", imageLoader=" + imageLoader +
                ", showDivider=" + getShowDivider() +
                ", editGoalVariation=" + getEditGoalVariation() +
                "}" + super.toString();
    }
}
