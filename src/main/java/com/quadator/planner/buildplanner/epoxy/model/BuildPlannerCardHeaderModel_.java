/*
 * Epoxy model subclass for the build planner card header that adds optional bound, unbound and
 * visibility listeners around the base model's lifecycle and exposes chainable setters. The title
 * setter runs Epoxy's mutation check before storing the value. equals and hashCode decide whether
 * Epoxy treats two header models as the same content. They compare title, CTA text and left icon
 * by value, but compare the listeners and the see-all click only by whether each one is set.
 * Changing only a non-null callback therefore looks like no change to the diff.
 */
package com.quadator.planner.buildplanner.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BuildPlannerCardHeaderModel_ extends BuildPlannerCardHeaderModel implements GeneratedModel<BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> {
    /**
     * Each listener field is optional and is checked for null before use; equality looks only at
     * whether a listener is present, never at which instance it is.
     */
    private OnModelBoundListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Nothing runs before binding; the only bind hook is the bound listener in handlePostBind,
     * which fires after the base bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BuildPlannerCardHeaderViewHolder buildPlannerCardHeaderViewHolder, int i) {
    }

    @Override
    public void handlePostBind(BuildPlannerCardHeaderViewHolder buildPlannerCardHeaderViewHolder, int i) {
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        OnModelBoundListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, buildPlannerCardHeaderViewHolder, i);
        }
    }

    @Override
    public void unbind(BuildPlannerCardHeaderViewHolder buildPlannerCardHeaderViewHolder) {
        // The base class unbinds first, and the listener runs only afterwards.
        super.unbind(buildPlannerCardHeaderViewHolder);
        OnModelUnboundListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, buildPlannerCardHeaderViewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, BuildPlannerCardHeaderViewHolder buildPlannerCardHeaderViewHolder) {
        // The listener is notified before the base class handles the new state, so it sees the
        // model as it was before super's handling.
        OnModelVisibilityStateChangedListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, buildPlannerCardHeaderViewHolder, i);
        }
        super.onVisibilityStateChanged(i, buildPlannerCardHeaderViewHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BuildPlannerCardHeaderViewHolder buildPlannerCardHeaderViewHolder) {
        // The two floats and two ints are passed to the listener unchanged and in the same order,
        // then to the base class.
        OnModelVisibilityChangedListener<BuildPlannerCardHeaderModel_, BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, buildPlannerCardHeaderViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, buildPlannerCardHeaderViewHolder);
    }

    public BuildPlannerCardHeaderModel_ title(String str) {
        // onMutation lets Epoxy check that the model may still be changed before the title is
        // stored, so a change to a model a controller already holds is caught here.
        onMutation();
        super.setTitle(str);
        return this;
    }

    /**
     * These id and show overrides only narrow the return type so calls can be chained; the work is
     * done by the base class.
     */
    @Override
    public BuildPlannerCardHeaderModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BuildPlannerCardHeaderModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BuildPlannerCardHeaderModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public BuildPlannerCardHeaderViewHolder createNewHolder(ViewParent viewParent) {
        return new BuildPlannerCardHeaderViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BuildPlannerCardHeaderModel_) || !super.equals(obj)) {
            return false;
        }
        BuildPlannerCardHeaderModel_ buildPlannerCardHeaderModel_ = (BuildPlannerCardHeaderModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (buildPlannerCardHeaderModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (buildPlannerCardHeaderModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (buildPlannerCardHeaderModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (buildPlannerCardHeaderModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getTitle() == null ? buildPlannerCardHeaderModel_.getTitle() != null : !getTitle().equals(buildPlannerCardHeaderModel_.getTitle())) {
            return false;
        }
        if (getCtaText() == null ? buildPlannerCardHeaderModel_.getCtaText() != null : !getCtaText().equals(buildPlannerCardHeaderModel_.getCtaText())) {
            return false;
        }
        if (getLeftDrawableIcon() == null ? buildPlannerCardHeaderModel_.getLeftDrawableIcon() != null : !getLeftDrawableIcon().equals(buildPlannerCardHeaderModel_.getLeftDrawableIcon())) {
            return false;
        }
        // The see-all click counts only by presence: two models with different non-null click
        // lambdas are equal, so swapping the handler alone does not cause a rebind, while going
        // from null to non-null does.
        if ((getOnSeeAllClick() == null) != (buildPlannerCardHeaderModel_.getOnSeeAllClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, and listeners and the click add only 0 or 1, which keeps
        // equal models at equal hashes. For example, with every listener and the click null and
        // title, CTA text and icon null, the result is super.hashCode() times 31 to the power 8,
        // using int overflow.
        return (((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getCtaText() != null ? getCtaText().hashCode() : 0)) * 31) + (getLeftDrawableIcon() != null ? getLeftDrawableIcon().hashCode() : 0)) * 31) + (getOnSeeAllClick() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Only title, CTA text and left icon are printed before the base class's text; listeners
        // and the click handler are left out.
        return "BuildPlannerCardHeaderModel_{title=" + getTitle() + ", ctaText=" + getCtaText() + ", leftDrawableIcon=" + getLeftDrawableIcon() + "}" + super.toString();
    }
}
