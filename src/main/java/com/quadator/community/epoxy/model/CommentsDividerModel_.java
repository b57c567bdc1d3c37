/*
 * Gives the comments divider an Epoxy model with a holder factory, optional lifecycle listeners
 * and the builder's id_3 entry point. The divider has no data fields of its own, so equality and
 * hashing depend only on the parent model and on which listeners are set. Epoxy creates the holder
 * through createNewHolder, then calls handlePreBind, handlePostBind, unbind and the visibility
 * hooks, and each one forwards to a listener when one is present.
 */
package com.quadator.community.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CommentsDividerModel_ extends CommentsDividerModel implements GeneratedModel<CommentsDividerModel.DividerHolder>, CommentsDividerModelBuilder {
    /**
     * Listener fields stay null unless assigned, and each use checks for null first.
     */
    private OnModelBoundListener<CommentsDividerModel_, CommentsDividerModel.DividerHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommentsDividerModel_, CommentsDividerModel.DividerHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommentsDividerModel_, CommentsDividerModel.DividerHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentsDividerModel_, CommentsDividerModel.DividerHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public CommentsDividerModelBuilder id_3(CharSequence id) {
        // Delegates to id(CharSequence), which returns this model, so the builder call and the
        // direct call set the same id.
        return id(id);
    }

    @Override
    public CommentsDividerModel.DividerHolder createNewHolder(ViewParent parent) {
        // A new holder is made on each call; the parent view is not used here.
        return new CommentsDividerModel.DividerHolder();
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void handlePostBind(final CommentsDividerModel.DividerHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Runs once binding is done, with the position that Epoxy supplied.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void unbind(CommentsDividerModel.DividerHolder object) {
        // Parent cleanup runs before the unbound listener is notified.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void onVisibilityStateChanged(int visibilityState,
            CommentsDividerModel.DividerHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener runs first and the parent second, the opposite order from unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                          int visibleHeight, int visibleWidth, CommentsDividerModel.DividerHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public CommentsDividerModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentsDividerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentsDividerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof CommentsDividerModel_)) {
            return false;
        }
        // With no fields of its own, this parent check does all the value comparison; the checks
        // after it only test whether listeners are present.
        if (!super.equals(o)) {
            return false;
        }
        CommentsDividerModel_ that = (CommentsDividerModel_) o;
        // Listeners count by presence only, so replacing one listener with another keeps the
        // models equal.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener multiplies the result by 31 and adds 1 or 0, in step with equals. With no
        // listener set, a parent hash h becomes h times 31 to the fourth power.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces stay empty because the divider has no fields to print.
        return "CommentsDividerModel_{" +
                "}" + super.toString();
    }

    /**
     * Left empty because the divider needs no preparation before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder_, CommentsDividerModel.DividerHolder object,
            int position) {
    }
}
