/*
 * Extends a subscription row model for Epoxy lists. Builder methods set the subscription item, an
 * image loader, a tap listener, a remove-goal callback and two flags. Item, imageLoader and
 * listener are written straight to inherited fields, while the other three go through the base
 * model's setters, and every setter calls onMutation first. Lifecycle events reach optional
 * listeners when they are set and then the base model; on unbind the base model runs first.
 * Equality compares the item, image loader and both callbacks by equals, plus the two flags, so
 * Epoxy treats a change to any of them as a different model. createNewHolder supplies a fresh
 * Holder each time.
 */
package com.quadator.icons.profile.goal;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.setup.api.glo.SubscriptionForUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class IconsGoalSubscriptionModel_ extends IconsGoalSubscriptionModel implements GeneratedModel<IconsGoalSubscriptionModel.Holder> {
    /**
     * Optional lifecycle hooks. Every use is null-checked, so leaving one null just skips that
     * callback.
     */
    private OnModelBoundListener<IconsGoalSubscriptionModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<IconsGoalSubscriptionModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<IconsGoalSubscriptionModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<IconsGoalSubscriptionModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int i) {
        OnModelBoundListener<IconsGoalSubscriptionModel_, Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // The base model unbinds first. Only then does the listener see the holder.
        super.unbind(holder);
        OnModelUnboundListener<IconsGoalSubscriptionModel_, Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // The listener sees the visibility state before the base model does.
        OnModelVisibilityStateChangedListener<IconsGoalSubscriptionModel_, Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<IconsGoalSubscriptionModel_, Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public IconsGoalSubscriptionModel_ item(SubscriptionForUI subscriptionForUI) {
        // onMutation comes before the assignment, so a rejected change leaves item as it was. The
        // field is written directly rather than through a setter.
        onMutation();
        this.item = subscriptionForUI;
        return this;
    }

    public IconsGoalSubscriptionModel_ imageLoader(ImageLoader imageLoader) {
        // Assigned directly. The loader then takes part in equals and hashCode through its own
        // equals and hashCode.
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public IconsGoalSubscriptionModel_ listener(Function1<? super SubscriptionForUI, Unit> function1) {
        // The tap listener is compared with equals in equals, so a different listener instance can
        // make two rows unequal.
        onMutation();
        this.listener = function1;
        return this;
    }

    public IconsGoalSubscriptionModel_ removeGoalClick(Function1<? super SubscriptionForUI, Unit> function1) {
        onMutation();
        // Unlike the three methods above, this value goes through the base model's setter and is
        // read back with getRemoveGoalClick.
        super.setRemoveGoalClick(function1);
        return this;
    }

    public IconsGoalSubscriptionModel_ showDivider(boolean z) {
        onMutation();
        super.setShowDivider(z);
        return this;
    }

    public IconsGoalSubscriptionModel_ editGoalVariation(boolean z) {
        onMutation();
        super.setEditGoalVariation(z);
        return this;
    }

    @Override
    public IconsGoalSubscriptionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IconsGoalSubscriptionModel_ id(Number... numberArr) {
        // Passes a varargs set of numbers to the base model's id. For example, id(3, 7) builds the
        // id from both values together.
        super.id(numberArr);
        return this;
    }

    @Override
    public IconsGoalSubscriptionModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent viewParent) {
        // Returns a new, empty Holder for each call. The holder is not shared between views.
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IconsGoalSubscriptionModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IconsGoalSubscriptionModel_ iconsGoalSubscriptionModel_ = (IconsGoalSubscriptionModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (iconsGoalSubscriptionModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (iconsGoalSubscriptionModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (iconsGoalSubscriptionModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (iconsGoalSubscriptionModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        SubscriptionForUI subscriptionForUI = this.item;
        // Null-safe comparison of the item: two nulls are equal, null against non-null is not, and
        // otherwise the item's equals decides.
        if (subscriptionForUI == null ? iconsGoalSubscriptionModel_.item != null : !subscriptionForUI.equals(iconsGoalSubscriptionModel_.item)) {
            return false;
        }
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null ? iconsGoalSubscriptionModel_.imageLoader != null : !imageLoader.equals(iconsGoalSubscriptionModel_.imageLoader)) {
            return false;
        }
        Function1<? super SubscriptionForUI, Unit> function1 = this.listener;
        if (function1 == null ? iconsGoalSubscriptionModel_.listener != null : !function1.equals(iconsGoalSubscriptionModel_.listener)) {
            return false;
        }
        // The branches are inverted compared with the checks above: the flags are compared only
        // when the remove-goal callbacks match, and otherwise the method falls through to false.
        if (getRemoveGoalClick() == null ? iconsGoalSubscriptionModel_.getRemoveGoalClick() == null : getRemoveGoalClick().equals(iconsGoalSubscriptionModel_.getRemoveGoalClick())) {
            return getShowDivider() == iconsGoalSubscriptionModel_.getShowDivider() && getEditGoalVariation() == iconsGoalSubscriptionModel_.getEditGoalVariation();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the four listeners adds 0 or 1 by presence. For example, with base hash h and no
        // listeners, hashCode is h·31⁵ here.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        SubscriptionForUI subscriptionForUI = this.item;
        // Null fields add 0, so a model with no item hashes as if the item's hash were zero.
        int hashCode2 = (hashCode + (subscriptionForUI != null ? subscriptionForUI.hashCode() : 0)) * 31;
        ImageLoader imageLoader = this.imageLoader;
        int hashCode3 = (hashCode2 + (imageLoader != null ? imageLoader.hashCode() : 0)) * 31;
        Function1<? super SubscriptionForUI, Unit> function1 = this.listener;
        // Ends with the remove-goal callback's hash and then showDivider and editGoalVariation as
        // 0 or 1, each followed by a multiply by 31 except the last. This keeps hashCode in step
        // with every field that equals compares.
        return ((((((hashCode3 + (function1 != null ? function1.hashCode() : 0)) * 31) + (getRemoveGoalClick() != null ? getRemoveGoalClick().hashCode() : 0)) * 31) + (getShowDivider() ? 1 : 0)) * 31) + (getEditGoalVariation() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints item, imageLoader and both flags. The listener and the remove-goal callback are
        // left out.
        return "IconsGoalSubscriptionModel_{item=" + this.item + ", imageLoader=" + this.imageLoader + ", showDivider=" + getShowDivider() + ", editGoalVariation=" + getEditGoalVariation() + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
    }
}
