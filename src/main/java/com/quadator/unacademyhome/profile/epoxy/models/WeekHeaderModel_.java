/*
 * Epoxy model for the week header that extends WeekHeaderModel with chainable setters and optional
 * lifecycle listeners. Each setter calls onMutation before storing its value, and the bind hooks
 * check that state has not changed since the model was added, so a model must be fully configured
 * before addTo. Bound, unbound and visibility callbacks run any listener held in the four listener
 * fields alongside the base class behaviour. equals and hashCode compare weekInfo by value but
 * compare listeners and click callbacks only by whether they are set, and that is what Epoxy sees
 * when it diffs models.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.unacademyhome.profile.uidata.WeekInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WeekHeaderModel_ extends WeekHeaderModel
        implements GeneratedModel<WeekHeaderModel.ViewHolder> {
    /**
     * Optional callbacks; each is checked for null before use, and in equals and hashCode only its
     * presence counts, not which listener it is.
     */
    private OnModelBoundListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation adds the model to the controller
        // and records its state, which handlePreBind and handlePostBind later check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final WeekHeaderModel.ViewHolder object, final int position) {
        // Fails for a model whose state differs from what was recorded when it was added, so a
        // setter called after addTo shows up here. The comparison goes by hashCode, so replacing
        // one non-null click callback with another is not detected.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final WeekHeaderModel.ViewHolder object, int position) {
        // The listener runs before the second check, so a listener that changes the model during
        // bind makes this call fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(WeekHeaderModel.ViewHolder holder) {
        // The base unbind runs before the listener, so the listener sees the holder after the base
        // class has done its unbind work.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WeekHeaderModel.ViewHolder object) {
        // The listener is told before the base class handles the new state; onVisibilityChanged
        // below keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WeekHeaderModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public WeekHeaderModel_ onLeftClick(Function0<Unit> onLeftClick) {
        // onMutation runs before the value is stored, so setting a field on a model already added
        // to a controller is rejected instead of silently changing state Epoxy has recorded.
        onMutation();
        super.setOnLeftClick(onLeftClick);
        return this;
    }

    public WeekHeaderModel_ onRightClick(Function0<Unit> onRightClick) {
        onMutation();
        super.setOnRightClick(onRightClick);
        return this;
    }

    public WeekHeaderModel_ weekInfo(WeekInfo weekInfo) {
        onMutation();
        super.setWeekInfo(weekInfo);
        return this;
    }

    @Override
    public WeekHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WeekHeaderModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public WeekHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
        // A fresh holder is returned on each call; the parent is not used to build it.
        return new WeekHeaderModel.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WeekHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        WeekHeaderModel_ that = (WeekHeaderModel_) o;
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
        if ((getOnLeftClick() == null) != (that.getOnLeftClick() == null)) {
            return false;
        }
        if ((getOnRightClick() == null) != (that.getOnRightClick() == null)) {
            return false;
        }
        if (getWeekInfo() != null ? !getWeekInfo().equals(that.getWeekInfo()) : that.getWeekInfo() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener and callback adds 1 only if it is set, and weekInfo adds
        // its own hash. With a base hash h and every listener, callback and weekInfo null, the
        // result is h times 31 to the seventh power, wrapped by int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnLeftClick() != null ? 1 : 0);
        result = 31 * result + (getOnRightClick() != null ? 1 : 0);
        result = 31 * result + (getWeekInfo() != null ? getWeekInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only weekInfo is printed here; the base class's own string is appended after the closing
        // brace.
        return "WeekHeaderModel_{" +
                "weekInfo=" + getWeekInfo() +
                "}" + super.toString();
    }
}
