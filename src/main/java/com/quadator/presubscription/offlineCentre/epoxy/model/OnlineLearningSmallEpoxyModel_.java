/*
 * Extends OnlineLearningSmallEpoxyModel with chainable setters for its data and button callback,
 * optional bind, unbind and visibility listeners, holder creation and value equality. Epoxy calls
 * handlePostBind after a bind, unbind when the view is recycled, and the two visibility callbacks
 * as the item scrolls. Each callback forwards to its listener field only when that field is
 * non-null. The setters call onMutation before they write. equals and hashCode decide whether two
 * builds of the item count as the same content.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.offlineCentre.epoxy.viewholder.ComposeViewHolder;
import com.quadator.presubscription.offlineCentre.model.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class OnlineLearningSmallEpoxyModel_ extends OnlineLearningSmallEpoxyModel
        implements GeneratedModel<ComposeViewHolder>,
        OnlineLearningSmallEpoxyModelBuilder {
    /**
     * Set means called after each bind. Null means no callback. Equality looks only at whether the
     * field is set, never at which listener it holds, and the same holds for the three listener
     * fields below.
     */
    private OnModelBoundListener<OnlineLearningSmallEpoxyModel_, ComposeViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OnlineLearningSmallEpoxyModel_, ComposeViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OnlineLearningSmallEpoxyModel_, ComposeViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OnlineLearningSmallEpoxyModel_, ComposeViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(@NotNull ComposeViewHolder view, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ComposeViewHolder view, int position) {
    }

    @Override
    public void unbind(ComposeViewHolder view) {

        // The base unbind runs first, so the listener sees the view only after the base class has
        // finished its own unbind work.
        super.unbind(view);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ComposeViewHolder view) {
        // Here the listener is told before the base class handles the state change, the reverse of
        // the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ComposeViewHolder view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public OnlineLearningSmallEpoxyModel_ data(Value data) {
        // Runs before the write so Epoxy's mutation check sees the change before any model state
        // is touched.
        onMutation();
        super.setData(data);
        return this;
    }

    @Override
    public OnlineLearningSmallEpoxyModel_ onButtonClick(
            @NotNull Function0<Unit> onButtonClick) {
        onMutation();
        // The callback is stored as given. Only whether it is null affects equals and hashCode.
        super.setOnButtonClick(onButtonClick);
        return this;
    }

    @Override
    public OnlineLearningSmallEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * CharSequence overload of id. It also returns the subclass type for chaining.
     */
    public OnlineLearningSmallEpoxyModel_ id(CharSequence id) {
        super.id(id);
        return this;

    }

    @Override
    public OnlineLearningSmallEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ComposeViewHolder createNewHolder(ViewParent parent) {
        return new ComposeViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnlineLearningSmallEpoxyModel_)) return false;
        // The base class compares its own state first, so two models that differ there are unequal
        // whatever their data.
        if (!super.equals(o)) return false;
        OnlineLearningSmallEpoxyModel_ that = (OnlineLearningSmallEpoxyModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-safe data comparison: two null data values are equal, and one null against one
        // non-null is not.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null)
            return false;
        // The click callback counts only as present or absent. Two models with equal data and two
        // different non-null lambdas are equal, so swapping only the lambda is not seen as a
        // change.
        return (getOnButtonClick() == null) == (that.getOnButtonClick() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike. Example: with no listeners, null data and a
        // non-null click, the super hash is multiplied by 31 six times, adding 0 five times and
        // then 1 at the end.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getOnButtonClick() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Only data is printed here, followed by the base class's own string.
        return "OnlineLearningSmallEpoxyModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
