/*
 * Configures the comments filter row (comment count, loader flag, sort type and sort click
 * callback) through chainable setters. Each setter calls onMutation, delegates to the parent's
 * setter and returns this. Bind, unbind and visibility events are passed on to optional listeners
 * held in four fields, and a callback is skipped when its field is null. Equality and hash code
 * cover the parent state and the three value fields exactly, but the listeners and the click
 * callback count only by whether they are set.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommentsFilterModel_ extends CommentsFilterModel implements GeneratedModel<CommentsFilterModel.ViewHolder>, CommentsFilterModelBuilder {
    /**
     * Each listener field is only read in this class; a null field means the matching callback
     * below does nothing.
     */
    private OnModelBoundListener<CommentsFilterModel_, CommentsFilterModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommentsFilterModel_, CommentsFilterModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommentsFilterModel_, CommentsFilterModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentsFilterModel_, CommentsFilterModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    
    @Override
    public CommentsFilterModelBuilder id_3(CharSequence key) {
        return id(key);
    }

    /**
     * Narrows the parent's return type to this class so a chain started with id can still reach
     * the setters below.
     */
    public CommentsFilterModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * No work is needed before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final com.quadator.community.epoxy.model.CommentsFilterModel.ViewHolder holder,
            final int position) {
    }
    
    @Override
    public void handlePostBind(final com.quadator.community.epoxy.model.CommentsFilterModel.ViewHolder holder,
            final int position) {
        // The bound listener runs only when one is set and receives this model, the holder and the
        // adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }
    
    @Override
    public CommentsFilterModel_ onSortClick(Function0<Unit> onSortClick) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model it has
        // already taken in; reordering these two lines would let the change land before that
        // check.
        onMutation();
        super.setOnSortClick(onSortClick);
        return this;
    }
    
    @Override
    public CommentsFilterModel_ commentCount(Integer commentCount) {
        // A null count is accepted because the parameter is a boxed Integer.
        onMutation();
        super.setCommentCount(commentCount);
        return this;
    }
    
    @Override
    public CommentsFilterModel_ showLoader(boolean showLoader) {
        onMutation();
        super.setShowLoader(showLoader);
        return this;
    }
    
    @Override
    public CommentsFilterModel_ sortByType(String sortByType) {
        onMutation();
        super.setSortByType(sortByType);
        return this;
    }
    
    @Override
    public void unbind(com.quadator.community.epoxy.model.CommentsFilterModel.ViewHolder holder) {
        // The parent's unbind finishes before the listener is told, so the listener sees the
        // holder in its post-unbind state.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final com.quadator.community.epoxy.model.CommentsFilterModel.ViewHolder holder) {
        // Here the listener is notified before the parent handler, the reverse of the order used
        // in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final com.quadator.community.epoxy.model.CommentsFilterModel.ViewHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public CommentsFilterModel_ id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public CommentsFilterModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommentsFilterModel_)) return false;
        // The parent comparison runs first, so models that differ in base state such as id fail
        // before any field here is checked.
        if (!super.equals(o)) return false;
        CommentsFilterModel_ that = (CommentsFilterModel_) o;
        // Listeners and the sort click callback compare only by presence: two models holding
        // different non-null lambdas are equal, so replacing a lambda alone will not mark the
        // model as changed.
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
        if ((getOnSortClick() == null) != (that.getOnSortClick() == null)) {
            return false;
        }
        // commentCount is boxed, so it is compared with equals and guarded for null on both sides.
        if (getCommentCount() != null ? !getCommentCount().equals(that.getCommentCount()) : that.getCommentCount() != null) {
            return false;
        }
        // showLoader is a primitive boolean, so a direct comparison is enough.
        if (getShowLoader() != that.getShowLoader()) {
            return false;
        }
        if (getSortByType() != null ? !getSortByType().equals(that.getSortByType()) : that.getSortByType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field in the same order with the usual 31 multiplier: presence
        // flags add 1 or 0 and values add their own hash. For example, a parent hash of 5 with
        // only the bound listener set gives 31*5+1 = 156 after the first step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnSortClick() != null ? 1 : 0);
        result = 31 * result + (getCommentCount() != null ? getCommentCount().hashCode() : 0);
        result = 31 * result + (getShowLoader() ? 1 : 0);
        result = 31 * result + (getSortByType() != null ? getSortByType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the three value fields are printed, and the listeners and click callback are left
        // out, before the parent's own string is appended.
        return "CommentsFilterModel_{" +
                "commentCount=" + getCommentCount() +
                ", showLoader=" + getShowLoader() +
                ", sortByType=" + getSortByType() +
                "}" + super.toString();
    }
}
