/*
 * Wraps the pause-preferences model with chainable setters, optional bind, unbind and visibility
 * listeners, and the equality Epoxy uses when diffing. A builder call such as onSelectTimeClick
 * records the change through onMutation and stores the value in the parent, then returns this so
 * calls chain. During binding, handlePreBind does nothing and handlePostBind passes the holder to
 * the bound listener if one is held. equals and hashCode count the listeners and the click
 * callback only by whether they are set, so a fresh lambda alone does not make two models differ.
 */
package com.quadator.livementorship.epoxy_models.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PauseMentorCallPreferencesModel_ extends PauseMentorCallPreferencesModel implements GeneratedModel<PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder>, PauseMentorCallPreferencesModelBuilder {
    /**
     * The four listener fields start null and are compared and hashed only as set or unset, never
     * by identity.
     */
    private OnModelBoundListener<PauseMentorCallPreferencesModel_, PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<PauseMentorCallPreferencesModel_, PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<PauseMentorCallPreferencesModel_, PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<PauseMentorCallPreferencesModel_, PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Delegates to id(CharSequence), so it sets the same id and returns the same model.
     */
    @Override
    public PauseMentorCallPreferencesModelBuilder id_3(CharSequence key) {
        return id(key);
    }

    /**
     * Runs after the holder is bound and forwards this model, the holder and the position
     * unchanged to the listener.
     */
    @Override
    public void handlePostBind(PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder holder) {
        // The parent unbinds first, so the listener runs only after the parent's unbind has
        // finished.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder holder) {
        // Here the listener is told before the parent handles the new state, the reverse of the
        // order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder holder) {
        // Both percentages and both pixel sizes pass to the listener in the order received, then
        // to the parent.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public PauseMentorCallPreferencesModel_ onSelectTimeClick(
            Function0<Unit> onSelectTimeClick) {
        // onMutation lets the Epoxy base class check and record the change before the callback is
        // stored, so a setter without it would skip that check.
        onMutation();
        super.setOnSelectTimeClick(onSelectTimeClick);
        return this;
    }

    /**
     * id and show only call the parent and narrow the return type, so a chain keeps this subclass.
     */
    @Override
    public PauseMentorCallPreferencesModel_ id(long id) {
        super.id(id);
        return this;
    }

    public PauseMentorCallPreferencesModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public PauseMentorCallPreferencesModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent view is not used, and each call yields a new holder.
     */
    @Override
    public PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder createNewHolder(
            ViewParent parent) {
        return new PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PauseMentorCallPreferencesModel_)) return false;
        // The parent's own comparison must pass before this class's fields are looked at.
        if (!super.equals(o)) return false;
        PauseMentorCallPreferencesModel_ that = (PauseMentorCallPreferencesModel_) o;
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
        // The click callback counts only as present or absent: two models with different non-null
        // lambdas are equal, but null versus non-null is not.
        if ((getOnSelectTimeClick() == null) != (that.getOnSelectTimeClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each of the five presence bits is folded in with multiplier 31; with parent hash h, no
        // listeners and a click callback set, the result is 31^5·h + 1, that is 28629151·h + 1
        // with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnSelectTimeClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Nothing appears between the braces because the callback is left out, and the parent's
        // text follows.
        return "PauseMentorCallPreferencesModel_{}"
                + super.toString();
    }

    /**
     * Empty, so no work is done before the bind step.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder object, int position) {
    }
}
