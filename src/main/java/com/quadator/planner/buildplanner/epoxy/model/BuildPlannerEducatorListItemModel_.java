/*
 * Epoxy model subclass for one educator row in the build planner list that adds optional bound,
 * unbound and visibility listeners around the base model's lifecycle. It also exposes chainable
 * setters for the educator, level data, follow-button flags and the two click callbacks. Each of
 * those setters runs Epoxy's mutation check before storing its value. equals and hashCode decide
 * whether Epoxy sees a row as changed. They compare educator, level data and both booleans by
 * value, but compare listeners and click callbacks only by whether each is set.
 */
package com.quadator.planner.buildplanner.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BuildPlannerEducatorListItemModel_ extends BuildPlannerEducatorListItemModel implements GeneratedModel<BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> {
    /**
     * Each listener field is optional and is checked for null before use; equality depends only on
     * whether a listener is present.
     */
    private OnModelBoundListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Nothing runs before binding; the bound listener in handlePostBind is the only bind hook
     * added here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BuildPlannerEducatorListItemViewHolder buildPlannerEducatorListItemViewHolder, int i) {
    }

    @Override
    public void handlePostBind(BuildPlannerEducatorListItemViewHolder buildPlannerEducatorListItemViewHolder, int i) {
        // The field is read into a local once, so the null check and the call see the same
        // reference.
        OnModelBoundListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, buildPlannerEducatorListItemViewHolder, i);
        }
    }

    @Override
    public void unbind(BuildPlannerEducatorListItemViewHolder buildPlannerEducatorListItemViewHolder) {
        // The base class finishes its own unbind before the listener is told, so the listener sees
        // the holder after that work.
        super.unbind(buildPlannerEducatorListItemViewHolder);
        OnModelUnboundListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, buildPlannerEducatorListItemViewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, BuildPlannerEducatorListItemViewHolder buildPlannerEducatorListItemViewHolder) {
        // The listener hears the new visibility state before the base class handles it; reversing
        // this would let super's handling run first.
        OnModelVisibilityStateChangedListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, buildPlannerEducatorListItemViewHolder, i);
        }
        super.onVisibilityStateChanged(i, buildPlannerEducatorListItemViewHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BuildPlannerEducatorListItemViewHolder buildPlannerEducatorListItemViewHolder) {
        // The floats and ints reach the listener unchanged and in the same order, then the base
        // class.
        OnModelVisibilityChangedListener<BuildPlannerEducatorListItemModel_, BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, buildPlannerEducatorListItemViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, buildPlannerEducatorListItemViewHolder);
    }

    public BuildPlannerEducatorListItemModel_ educator(BuildPlannerHomeModel.Educator educator) {
        // onMutation runs before each setter stores its value, so Epoxy can catch a change to a
        // model a controller already holds instead of letting it drift from what was diffed.
        onMutation();
        super.setEducator(educator);
        return this;
    }

    public BuildPlannerEducatorListItemModel_ levelData(LevelData levelData) {
        onMutation();
        super.setLevelData(levelData);
        return this;
    }

    /**
     * The two flags are independent setters; both are compared by value in equals, so flipping
     * either one, for example following going from false to true, makes the row unequal and
     * rebinds it.
     */
    public BuildPlannerEducatorListItemModel_ showFollowButton(boolean z) {
        onMutation();
        super.setShowFollowButton(z);
        return this;
    }

    public BuildPlannerEducatorListItemModel_ followingEducator(boolean z) {
        onMutation();
        super.setFollowingEducator(z);
        return this;
    }

    public BuildPlannerEducatorListItemModel_ onFollowClick(Function0<Unit> function0) {
        // Callbacks are stored as given; because equals checks only whether each one is null,
        // replacing one non-null lambda with another does not rebind the row. The row keeps
        // showing with whatever callback the base model last bound.
        onMutation();
        super.setOnFollowClick(function0);
        return this;
    }

    public BuildPlannerEducatorListItemModel_ onEducatorClick(Function0<Unit> function0) {
        onMutation();
        super.setOnEducatorClick(function0);
        return this;
    }

    /**
     * These id and show overrides only narrow the return type for chaining; the base class does
     * the work.
     */
    @Override
    public BuildPlannerEducatorListItemModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BuildPlannerEducatorListItemModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BuildPlannerEducatorListItemModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public BuildPlannerEducatorListItemViewHolder createNewHolder(ViewParent viewParent) {
        return new BuildPlannerEducatorListItemViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BuildPlannerEducatorListItemModel_) || !super.equals(obj)) {
            return false;
        }
        BuildPlannerEducatorListItemModel_ buildPlannerEducatorListItemModel_ = (BuildPlannerEducatorListItemModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (buildPlannerEducatorListItemModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (buildPlannerEducatorListItemModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (buildPlannerEducatorListItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (buildPlannerEducatorListItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getEducator() == null ? buildPlannerEducatorListItemModel_.getEducator() != null : !getEducator().equals(buildPlannerEducatorListItemModel_.getEducator())) {
            return false;
        }
        if (getLevelData() == null ? buildPlannerEducatorListItemModel_.getLevelData() != null : !getLevelData().equals(buildPlannerEducatorListItemModel_.getLevelData())) {
            return false;
        }
        // Both booleans are compared directly; if either differs, the models are unequal.
        if (getShowFollowButton() != buildPlannerEducatorListItemModel_.getShowFollowButton() || getFollowingEducator() != buildPlannerEducatorListItemModel_.getFollowingEducator()) {
            return false;
        }
        // Click callbacks match when both are null or both are non-null, whatever the lambdas are.
        if ((getOnFollowClick() == null) != (buildPlannerEducatorListItemModel_.getOnFollowClick() == null)) {
            return false;
        }
        if ((getOnEducatorClick() == null) != (buildPlannerEducatorListItemModel_.getOnEducatorClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so equal rows hash equally; flags and presence checks add
        // 0 or 1. For example, two rows that differ only in followingEducator (true versus false)
        // differ by exactly 31 times the final 31-multiplier chain, before overflow, which keeps
        // their hashes apart.
        return (((((((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getEducator() != null ? getEducator().hashCode() : 0)) * 31) + (getLevelData() != null ? getLevelData().hashCode() : 0)) * 31) + (getShowFollowButton() ? 1 : 0)) * 31) + (getFollowingEducator() ? 1 : 0)) * 31) + (getOnFollowClick() != null ? 1 : 0)) * 31) + (getOnEducatorClick() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Prints educator, level data and both flags before the base class's text; the listeners
        // and click callbacks are not shown.
        return "BuildPlannerEducatorListItemModel_{educator=" + getEducator() + ", levelData=" + getLevelData() + ", showFollowButton=" + getShowFollowButton() + ", followingEducator=" + getFollowingEducator() + "}" + super.toString();
    }
}
