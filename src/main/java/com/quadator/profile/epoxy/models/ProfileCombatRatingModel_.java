/*
 * Extends ProfileCombatRatingModel with Epoxy's optional bind, unbind and visibility listeners,
 * chainable setters and value-based equality. Its combatData triple holds line chart data sets,
 * contest levels and a rating response. Epoxy diffs models through equals and hashCode, which
 * compare the combat data by value but count each listener only by whether it is set. Each
 * lifecycle hook calls its listener when one is present and also runs the parent's behaviour.
 */
package com.quadator.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.github.mikephil.charting.data.LineDataSet;
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel;
import com.quadator.profile.data.remote.contestModel.ContestRatingResponse;

import java.util.List;

import kotlin.Triple;

public class ProfileCombatRatingModel_ extends ProfileCombatRatingModel implements GeneratedModel<ProfileCombatRatingModel.Holder> {
    /**
     * Each listener is read in one lifecycle hook, and null means that callback is skipped.
     */
    private OnModelBoundListener<ProfileCombatRatingModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileCombatRatingModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfileCombatRatingModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfileCombatRatingModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileCombatRatingModel_)) {
            return false;
        }
        // Parent checks run before this class's own fields, so any difference in base state ends
        // the comparison early.
        if (!super.equals(obj)) {
            return false;
        }
        ProfileCombatRatingModel_ profileCombatRatingModel_ = (ProfileCombatRatingModel_) obj;
        // Listeners match on presence alone. Two models with different non-null bound listeners
        // still compare equal, so a freshly created lambda does not count as a change.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (profileCombatRatingModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (profileCombatRatingModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (profileCombatRatingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (profileCombatRatingModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Kotlin's Triple is a data class, so this compares its three parts element by element;
        // two null triples are equal.
        if (getCombatData() == null ? profileCombatRatingModel_.getCombatData() == null : getCombatData().equals(profileCombatRatingModel_.getCombatData())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, never its own hash. With every listener and
        // combatData null and a parent hash of 1, the result is 31^5 = 28629151; int overflow
        // simply wraps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int i = 0;
        if (getCombatData() != null) {
            i = getCombatData().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Only combatData is listed, listener state is left out, and the parent's text is
        // appended.
        return "ProfileCombatRatingModel_{combatData=" + getCombatData() + "}" + super.toString();
    }

    /**
     * No work happens before binding, and the EpoxyViewHolder argument is ignored.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int position) {
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        OnModelBoundListener<ProfileCombatRatingModel_, Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The parent's unbind runs before the listener is told. This is the reverse of the visibility
     * hooks, where the listener is called first.
     */
    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ProfileCombatRatingModel_, Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        OnModelVisibilityStateChangedListener<ProfileCombatRatingModel_, Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Passes the visible percentages and pixel sizes to the listener unchanged, then to the
     * parent.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<ProfileCombatRatingModel_, Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * onMutation runs before the value changes, letting Epoxy reject edits to a model already
     * added to a controller. The parent's setter then stores the triple, and this is returned for
     * chaining.
     */
    public ProfileCombatRatingModel_ combatData(Triple<? extends List<? extends LineDataSet>, ? extends List<ContestLevel>, ContestRatingResponse> triple) {
        onMutation();
        super.setCombatData(triple);
        return this;
    }

    /**
     * Overridden only to return the subclass type, so chained setters stay available after id or
     * show.
     */
    @Override
    public ProfileCombatRatingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ProfileCombatRatingModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ProfileCombatRatingModel_ show(boolean show) {
        super.show(show);
        return this;
    }
}
