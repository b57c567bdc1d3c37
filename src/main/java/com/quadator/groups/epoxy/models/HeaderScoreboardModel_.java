/*
 * Extends the scoreboard header model with a chainable goal-name setter, optional listener
 * callbacks around bind, unbind and visibility events, and value-based equals and hashCode. The
 * setter calls onMutation and then writes through the superclass setter, returning this so calls
 * chain. Each hook calls its listener only when the matching field is non-null. Equality and
 * hashing read the goal name through its getter, so they see the same value the superclass
 * exposes.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderScoreboardModel_ extends HeaderScoreboardModel implements GeneratedModel<HeaderScoreboardModel.ViewHolder> {
    /**
     * At most one callback is held per event. A null field means no callback, and equals only
     * checks whether each field is null.
     */
    private OnModelBoundListener<HeaderScoreboardModel_, HeaderScoreboardModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<HeaderScoreboardModel_, HeaderScoreboardModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<HeaderScoreboardModel_, HeaderScoreboardModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<HeaderScoreboardModel_, HeaderScoreboardModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HeaderScoreboardModel.ViewHolder object,
            int position) {
    }

    @Override
    public void handlePostBind(final HeaderScoreboardModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(HeaderScoreboardModel.ViewHolder object) {
        // The base model's unbind finishes before the unbound listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeaderScoreboardModel.ViewHolder object) {
        // The listener is notified before the superclass handles the visibility state, the
        // opposite order to unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleTop, int visibleBottom, HeaderScoreboardModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    public HeaderScoreboardModel_ goalName(String goalName) {
        // onMutation comes first so the base model can flag a change made after the model was
        // handed to a controller. The value then goes through setGoalName rather than a direct
        // field write, so any logic in that setter applies.
        onMutation();
        super.setGoalName(goalName);
        return this;
    }

    @Override
    public HeaderScoreboardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderScoreboardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderScoreboardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderScoreboardModel.ViewHolder createNewHolder(ViewParent parent) {
        // A new, empty holder is returned on each call; the parent is not used.
        return new HeaderScoreboardModel.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderScoreboardModel_)) return false;
        if (!super.equals(o)) return false;
        HeaderScoreboardModel_ that = (HeaderScoreboardModel_) o;
        // Listeners count only by presence. Different non-null listeners on two models leave them
        // equal, while one present and one absent makes them differ.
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
        // A null goal name matches only another null; otherwise String.equals decides.
        if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built over the same fields and order as equals. For example, with all
        // listeners null and goal name "a" (hash 97), the result is super.hashCode() × 28629151 +
        // 97, and int overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base model's own toString output is appended after the goal name.
        return "HeaderScoreboardModel_{" +
                "goalName=" + getGoalName() +
                "}" + super.toString();
    }
}
