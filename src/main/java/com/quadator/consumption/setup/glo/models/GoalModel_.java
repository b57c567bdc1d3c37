/*
 * Extends GoalModel with the generated Epoxy plumbing for one goal row: chained setters for the
 * goal, image loader, click callback, divider flag and highlight term, plus lifecycle hooks that
 * pass bind, unbind and visibility events to optional listeners. Each setter calls onMutation
 * before it writes. addTo registers the model and records it for debug validation. The pre-bind
 * and post-bind hooks then check that the state hash still matches that record. hashCode is
 * therefore the shared contract between the setters and the validation, so every property must be
 * set before the controller adds the model.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.gloModel.GoalOnBoarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GoalModel_ extends GoalModel implements GeneratedModel<GoalModel.Holder> {
    /**
     * Optional lifecycle callbacks. Each hook below calls its listener only when the field is
     * non-null, and equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<GoalModel_, GoalModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GoalModel_, GoalModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GoalModel_, GoalModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GoalModel_, GoalModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Overrides the base id(long) so the call goes through id_5, which returns this subtype for
     * chaining; both paths end at the superclass id.
     */
    @Override
    public EpoxyModel id(long id) {
        id_5(id);
        return this;
    }

    /**
     * Registers with the controller first, then lets Epoxy record this model for debug validation,
     * which is the record the bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final GoalModel.Holder holder,
            final int position) {
        // Runs before the view is bound. The current state hash must match the one recorded in
        // addTo, otherwise a setter was called after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final GoalModel.Holder holder, int position) {
        // The bound listener runs before the second validation, so a listener that mutates the
        // model during bind is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final GoalModel.Holder holder) {
        // Superclass unbinding runs before the unbind listener, so the listener sees the holder
        // after GoalModel has finished with it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, final GoalModel.Holder holder) {
        // Listener first, then the base handling; onVisibilityChanged below keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, state);
        }
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final GoalModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public GoalModel_ goal(GoalOnBoarding goal) {
        // onMutation lets Epoxy reject the change if the model is already added to a controller
        // and is being changed outside a model build. Every setter here calls it before writing.
        onMutation();
        this.goal = goal;
        return this;
    }

    public GoalModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public GoalModel_ listener(Function0<Unit> listener) {
        onMutation();
        // Written through the superclass setter rather than the field, as are showDivider and
        // highLightTerm.
        super.setListener(listener);
        return this;
    }

    public GoalModel_ showDivider(boolean showDivider) {
        onMutation();
        super.setShowDivider(showDivider);
        return this;
    }

    public GoalModel_ highLightTerm(String highLightTerm) {
        onMutation();
        super.setHighLightTerm(highLightTerm);
        return this;
    }

    /**
     * Chaining form of id(long); the id(long) override above delegates here.
     */
    public GoalModel_ id_5(long id) {
        super.id(id);
        return this;
    }

    public GoalModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoalModel_)) return false;
        if (!super.equals(o)) return false;
        GoalModel_ that = (GoalModel_) o;
        // Listener fields compare on presence only, so two models that each have a different bound
        // listener still count as equal.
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
        if (goal != null ? !goal.equals(that.goal) : that.goal != null) {
            return false;
        }
        if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
            return false;
        }
        // The click callback takes part in equality, so a new callback instance that doesn't
        // override equals makes the model differ from the previous build.
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        if (getShowDivider() != that.getShowDivider()) {
            return false;
        }
        if (getHighLightTerm() != null ? !getHighLightTerm().equals(that.getHighLightTerm()) : that.getHighLightTerm() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step computes result = 31 * result + term. With a super hash of 2 and no listeners
        // set, the four presence terms give 2 * 31^4 = 1847042 before the goal's hash is folded
        // in.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (goal != null ? goal.hashCode() : 0);
        result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        result = 31 * result + (getShowDivider() ? 1 : 0);
        result = 31 * result + (getHighLightTerm() != null ? getHighLightTerm().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists goal, imageLoader, showDivider and highLightTerm, leaves out the click callback
        // and lifecycle listeners, then appends the superclass string.
        return "GoalModel_{" +
                "goal=" + goal +
                ", imageLoader=" + imageLoader +
                ", showDivider=" + getShowDivider() +
                ", highLightTerm=" + getHighLightTerm() +
                "}" + super.toString();
    }
}
