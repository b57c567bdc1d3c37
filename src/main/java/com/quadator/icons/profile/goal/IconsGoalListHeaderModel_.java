/*
 * Extends a header row model for Epoxy lists, adding a goal-edit callback that takes a Boolean, an
 * editGoalVariation flag and four optional lifecycle listeners. Each lifecycle event reaches a
 * listener only when that listener is set, then passes on to the base model; on unbind the base
 * model runs first. The builder setters call onMutation before they write through the base model's
 * setters. Equality compares the edit callback by equals and also compares the editGoalVariation
 * and allowGoalEdit flags, so a change in any of these counts as a different model when Epoxy
 * diffs the list.
 */
package com.quadator.icons.profile.goal;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class IconsGoalListHeaderModel_ extends IconsGoalListHeaderModel implements GeneratedModel<IconsGoalListHeaderModel.Holder> {
    /**
     * These listeners are optional. Every method that uses one checks it for null first.
     */
    private OnModelBoundListener<IconsGoalListHeaderModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<IconsGoalListHeaderModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<IconsGoalListHeaderModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<IconsGoalListHeaderModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int i) {
        OnModelBoundListener<IconsGoalListHeaderModel_, Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(Holder holder) {
        // Base cleanup runs before the unbind listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<IconsGoalListHeaderModel_, Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        // The listener is notified ahead of the base model's own handling of the new visibility
        // state.
        OnModelVisibilityStateChangedListener<IconsGoalListHeaderModel_, Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<IconsGoalListHeaderModel_, Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public IconsGoalListHeaderModel_ onClickGoalEdit(Function1<? super Boolean, Unit> function1) {
        // onMutation runs before the setter, so a rejected change leaves the callback as it was.
        onMutation();
        super.setOnClickGoalEdit(function1);
        return this;
    }

    public IconsGoalListHeaderModel_ editGoalVariation(boolean z) {
        // The flag is stored through the base model's setter and read back with
        // getEditGoalVariation in equals, hashCode and toString.
        onMutation();
        super.setEditGoalVariation(z);
        return this;
    }

    @Override
    public IconsGoalListHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IconsGoalListHeaderModel_ id(CharSequence str) {
        super.id(str);
        return this;
    }

    @Override
    public IconsGoalListHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IconsGoalListHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IconsGoalListHeaderModel_ iconsGoalListHeaderModel_ = (IconsGoalListHeaderModel_) o;
        // Each of the four listeners counts only by being present or absent, not by its identity.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (iconsGoalListHeaderModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (iconsGoalListHeaderModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (iconsGoalListHeaderModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (iconsGoalListHeaderModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Unlike the footer model's click handler, the edit callback is compared with equals and
        // is null-safe: two nulls are equal, and null against non-null is not.
        if (getOnClickGoalEdit() != null ? !getOnClickGoalEdit().equals(iconsGoalListHeaderModel_.getOnClickGoalEdit()) : iconsGoalListHeaderModel_.getOnClickGoalEdit() != null) {
            return false;
        }
        // allowGoalEdit is compared even though this class has no builder method for it. Its value
        // is read through the base model's getter.
        return getEditGoalVariation() == iconsGoalListHeaderModel_.getEditGoalVariation() && getAllowGoalEdit() == iconsGoalListHeaderModel_.getAllowGoalEdit();
    }

    @Override
    public int hashCode() {
        // Listeners add 0 or 1 each and the edit callback adds its own hash, which keeps the hash
        // consistent with equals. For example, with base hash h, no listeners and no callback, the
        // value here is h·31⁶.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31) + (getOnClickGoalEdit() != null ? getOnClickGoalEdit().hashCode() : 0)) * 31;
        // Each boolean adds 0 or 1 before the next multiply by 31. Continuing the example with
        // editGoalVariation true and allowGoalEdit false gives (h·31⁶ + 1)·31 + 0.
        return ((hashCode + (getEditGoalVariation() ? 1 : 0)) * 31) + (getAllowGoalEdit() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Both flags are printed, but the callback is left out.
        return "IconsGoalListHeaderModel_{editGoalVariation=" + getEditGoalVariation() + ", allowGoalEdit=" + getAllowGoalEdit() + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
    }
}
