/*
 * Declares chained setters for a placeholder item in the planner's Epoxy list. It takes no data of
 * its own, only Epoxy's id, layout, bind, unbind, visibility and span settings. Each call returns
 * the builder, and changes are refused once the model is added to a controller.
 */
package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link PlannerPlaceholder} objects
 */
public interface PlannerPlaceholderBuilder {
    PlannerPlaceholderBuilder id(long id);

    PlannerPlaceholderBuilder id(long id1, long id2);

    PlannerPlaceholderBuilder id(CharSequence key);

    PlannerPlaceholderBuilder id(CharSequence key, long id1);

    PlannerPlaceholderBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Each number is hashed and folded into the result by multiplying by 31, so the same numbers
     * in another order give a different id.
     */
    PlannerPlaceholderBuilder id(Number... ids);

    PlannerPlaceholderBuilder layout(int resource);

    PlannerPlaceholderBuilder onBind(OnModelBoundListener<PlannerPlaceholder_, PlannerPlaceholder.PlannerPlaceholderViewHolder> listener);

    PlannerPlaceholderBuilder onUnbind(OnModelUnboundListener<PlannerPlaceholder_, PlannerPlaceholder.PlannerPlaceholderViewHolder> listener);

    PlannerPlaceholderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlannerPlaceholder_, PlannerPlaceholder.PlannerPlaceholderViewHolder> listener);

    PlannerPlaceholderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlannerPlaceholder_, PlannerPlaceholder.PlannerPlaceholderViewHolder> listener);

    /**
     * The callback returns the spans the placeholder fills when the list uses a grid.
     */
    PlannerPlaceholderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
