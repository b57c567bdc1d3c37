/*
 * Declares chained setters for an ongoing live mentoring session card in an Epoxy list. Along with
 * Epoxy's id, layout, listener and span methods, it takes the session, uid, title text, click
 * handler and calendar, plus a session duration. Each call returns the builder, and all calls
 * should come before the model joins a controller, because Epoxy rejects changes to a model after
 * that point.
 */
package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link LiveMentoringOngoingPlannerModel} objects
 */
public interface LiveMentoringOngoingPlannerModelBuilder {
    /**
     * The id must be unique among the list's models and unchanged across rebuilds, or Epoxy cannot
     * diff the old list against the new one.
     */
    LiveMentoringOngoingPlannerModelBuilder id(long id);

    LiveMentoringOngoingPlannerModelBuilder id(long id1, long id2);

    LiveMentoringOngoingPlannerModelBuilder id(CharSequence key);

    LiveMentoringOngoingPlannerModelBuilder id(CharSequence key, long id1);

    LiveMentoringOngoingPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LiveMentoringOngoingPlannerModelBuilder id(Number... ids);

    LiveMentoringOngoingPlannerModelBuilder layout(int resource);

    LiveMentoringOngoingPlannerModelBuilder onBind(OnModelBoundListener<LiveMentoringOngoingPlannerModel_, LiveMentoringOngoingPlannerModel.LiveMentoringOngoingPlannerHolder> listener);

    /**
     * Called when Epoxy unbinds the holder, for example as its view is recycled.
     */
    LiveMentoringOngoingPlannerModelBuilder onUnbind(OnModelUnboundListener<LiveMentoringOngoingPlannerModel_, LiveMentoringOngoingPlannerModel.LiveMentoringOngoingPlannerHolder> listener);

    LiveMentoringOngoingPlannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveMentoringOngoingPlannerModel_, LiveMentoringOngoingPlannerModel.LiveMentoringOngoingPlannerHolder> listener);

    /**
     * The listener receives the visible height and width as percentages and as pixel sizes, and
     * fires only when a visibility tracker is attached.
     */
    LiveMentoringOngoingPlannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveMentoringOngoingPlannerModel_, LiveMentoringOngoingPlannerModel.LiveMentoringOngoingPlannerHolder> listener);

    LiveMentoringOngoingPlannerModelBuilder session(PlannerItemDetails.LiveMentoringSessionDetails session);

    LiveMentoringOngoingPlannerModelBuilder sessionUid(String sessionUid);

    LiveMentoringOngoingPlannerModelBuilder sessionTitleText(String sessionTitleText);

    LiveMentoringOngoingPlannerModelBuilder onSessionClick(Function0<Unit> onSessionClick);

    LiveMentoringOngoingPlannerModelBuilder calendar(Calendar calendar);

    /**
     * Takes a primitive long, so unlike the object-typed setters here it cannot receive null.
     */
    LiveMentoringOngoingPlannerModelBuilder sessionDuration(long sessionDuration);

    LiveMentoringOngoingPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
