/*
 * Wraps GLOOptionModel with fluent setters, optional lifecycle listeners and value-based equality
 * for use in Epoxy lists. Each property setter first calls onMutation and then writes either
 * through a super setter or directly to an inherited field, and returns this so calls can be
 * chained. Binding, unbinding and visibility callbacks are forwarded to the matching listener when
 * one is set. equals and hashCode compare data fields by value but compare callbacks and listeners
 * only by whether they are null. A model that differs from another only in which lambda it holds
 * counts as unchanged.
 */
package com.quadator.consumption.setup.glo.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.setup.api.glo.models.Language;
import com.quadator.setup.api.glo.models.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Narrows the return types of id and show to this class so chained calls keep access to the option
 * setters.
 */
public class GLOOptionModel_ extends GLOOptionModel
        implements GeneratedModel<GLOOptionModel.GLOOptionHolder> {
    /**
     * Listener fields start null; each callback below checks for null before invoking, so an unset
     * listener is a no-op.
     */
    private OnModelBoundListener<GLOOptionModel_, GLOOptionHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<GLOOptionModel_, GLOOptionHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<GLOOptionModel_, GLOOptionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Left empty: no work is done before binding for this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GLOOptionHolder object,
                              final int position) {
    }

    /**
     * Runs after the holder is bound, so a bound listener sees the holder already filled in for
     * this position.
     */
    @Override
    public void handlePostBind(final GLOOptionHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(GLOOptionHolder object) {
        // The parent unbind runs first, so an unbound listener is notified only after the holder
        // has been released by GLOOptionModel.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GLOOptionHolder object) {
        // The listener is told before the parent handles the state change, the reverse of the
        // order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
                    this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, GLOOptionHolder object) {
        // Forwards the raw percentages and pixel sizes unchanged, then lets the parent react.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(
                    this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }


    @Override
    public GLOOptionHolder createNewHolder(ViewParent parent) {
        // Creates a new holder for each call and ignores parent.
        return new GLOOptionHolder();
    }

    public GLOOptionModel_ flow(int flow) {
        // onMutation comes before the write so Epoxy can catch a model being changed after it was
        // added to a controller.
        onMutation();
        super.setFlow(flow);
        return this;
    }

    public GLOOptionModel_ language(Language language) {
        onMutation();
        // Assigned straight to the inherited field, unlike flow, which goes through setFlow.
        this.language = language;
        return this;
    }

    public GLOOptionModel_ preferenceOption(Preference.PreferenceOption preferenceOption) {
        onMutation();
        this.preferenceOption = preferenceOption;
        return this;
    }

    public GLOOptionModel_ multiSelect(boolean multiSelect) {
        onMutation();
        super.setMultiSelect(multiSelect);
        return this;
    }

    public GLOOptionModel_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public GLOOptionModel_ hideDivider(boolean hideDivider) {
        onMutation();
        super.setHideDivider(hideDivider);
        return this;
    }

    /**
     * Only the presence of this callback affects equals and hashCode. Swapping one non-null lambda
     * for another does not make the model differ.
     */
    public GLOOptionModel_ onOptionSelect(
            Function1<? super Preference.PreferenceOption, Unit> onOptionSelect) {
        onMutation();
        this.onOptionSelect = onOptionSelect;
        return this;
    }

    public GLOOptionModel_ onLanguageSelect(
            Function1<? super Language, Unit> onLanguageSelect) {
        onMutation();
        this.onLanguageSelect = onLanguageSelect;
        return this;
    }

    /**
     * These overrides only delegate and narrow the return type; unlike the property setters, they
     * make no onMutation call of their own here.
     */
    @Override
    public GLOOptionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GLOOptionModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GLOOptionModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GLOOptionModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GLOOptionModel_)) return false;
        // The parent comparison runs first, so fields checked there, such as the id, can reject a
        // match before any option data is examined.
        if (!super.equals(o)) return false;
        GLOOptionModel_ that = (GLOOptionModel_) o;
        // Listeners are matched only by being set or unset, keeping equality stable when a new
        // listener instance is created for the same model.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getFlow() != that.getFlow()) {
            return false;
        }
        // language and preferenceOption are compared with their own equals, treating two nulls as
        // equal.
        if (language != null ? !language.equals(that.language) : that.language != null) {
            return false;
        }
        if (preferenceOption != null ? !preferenceOption.equals(that.preferenceOption) : that.preferenceOption != null) {
            return false;
        }
        if (getMultiSelect() != that.getMultiSelect()) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getHideDivider() != that.getHideDivider()) {
            return false;
        }
        // Callbacks are compared by null-ness only, mirroring the listener checks above.
        if ((onOptionSelect == null) != (that.onOptionSelect == null)) {
            return false;
        }
        if ((onLanguageSelect == null) != (that.onLanguageSelect == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built in the same field order as equals with multiplier 31, so equal models hash
        // equally. For example, a parent hash of 0 with only flow = 2 set gives 31*(31^4*0)+2 = 2
        // after the flow step.
        int result = super.hashCode();
        // A listener adds 1 when set and 0 otherwise, matching its null-only comparison in equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getFlow();
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (preferenceOption != null ? preferenceOption.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (getMultiSelect() ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getHideDivider() ? 1 : 0);
        result = 31 * result + (onOptionSelect != null ? 1 : 0);
        result = 31 * result + (onLanguageSelect != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only data fields, not listeners or callbacks, and appends the parent's string for
        // the shared model state.
        return "GLOOptionModel_{" +
                "flow=" + getFlow() +
                ", language=" + language +
                ", preferenceOption=" + preferenceOption +
                ", multiSelect=" + getMultiSelect() +
                ", selected=" + getSelected() +
                ", hideDivider=" + getHideDivider() +
                "}" + super.toString();
    }
}
