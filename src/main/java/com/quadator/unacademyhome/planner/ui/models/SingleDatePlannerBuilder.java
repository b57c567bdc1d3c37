/*
 * Declares chained setters for a single-date entry in the planner's Epoxy list. Apart from Epoxy's
 * id, layout, listener and span methods, it adds one setter that takes a Calendar. Each call
 * returns the builder, and all belong before the model is added to a controller, as Epoxy refuses
 * changes after that.
 */
package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Calendar;

public interface SingleDatePlannerBuilder {
    SingleDatePlannerBuilder id(long id);

    SingleDatePlannerBuilder id(long id1, long id2);

    SingleDatePlannerBuilder id(CharSequence key);

    /**
     * The key is hashed first and then combined with the number, so the same pair always gives the
     * same id.
     */
    SingleDatePlannerBuilder id(CharSequence key, long id1);

    SingleDatePlannerBuilder id(CharSequence key, CharSequence... otherKeys);

    SingleDatePlannerBuilder id(Number... ids);

    SingleDatePlannerBuilder layout(int resource);

    SingleDatePlannerBuilder onBind(OnModelBoundListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> listener);

    SingleDatePlannerBuilder onUnbind(OnModelUnboundListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> listener);

    /**
     * Fires only while an Epoxy visibility tracker is attached to the RecyclerView.
     */
    SingleDatePlannerBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> listener);

    SingleDatePlannerBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> listener);

    SingleDatePlannerBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The only data setter here; it takes the Calendar under the name calendar1.
     */
    SingleDatePlannerBuilder calendar1(Calendar calendar);
}
