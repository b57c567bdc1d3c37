/*
 * Declares chained setters for a completed live mentoring session card in an Epoxy list, each
 * returning the builder for further calls. Epoxy supplies the id, layout, bind, unbind and
 * visibility hooks, while the remaining setters take the session details, uid, title text, click
 * handler and calendar. All of them should run before the model is added to a controller, since
 * Epoxy refuses changes to a model after that.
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
 * A builder interface to generate {@link LiveMentoringCompletedPlannerModel} objects
 */
public interface LiveMentoringCompletedPlannerModelBuilder {
    LiveMentoringCompletedPlannerModelBuilder id(long id);

    LiveMentoringCompletedPlannerModelBuilder id(long id1, long id2);

    /**
     * The key is hashed into the 64-bit id, so equal strings always yield equal ids and distinct
     * strings differ unless their hashes collide.
     */
    LiveMentoringCompletedPlannerModelBuilder id(CharSequence key);

    LiveMentoringCompletedPlannerModelBuilder id(CharSequence key, long id1);

    LiveMentoringCompletedPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LiveMentoringCompletedPlannerModelBuilder id(Number... ids);

    LiveMentoringCompletedPlannerModelBuilder layout(int resource);

    /**
     * Called after Epoxy binds this model to a LiveMentoringCompletedPlannerHolder, with both the
     * model and the holder passed in.
     */
    LiveMentoringCompletedPlannerModelBuilder onBind(OnModelBoundListener<LiveMentoringCompletedPlannerModel_, LiveMentoringCompletedPlannerModel.LiveMentoringCompletedPlannerHolder> listener);

    LiveMentoringCompletedPlannerModelBuilder onUnbind(OnModelUnboundListener<LiveMentoringCompletedPlannerModel_, LiveMentoringCompletedPlannerModel.LiveMentoringCompletedPlannerHolder> listener);

    LiveMentoringCompletedPlannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveMentoringCompletedPlannerModel_, LiveMentoringCompletedPlannerModel.LiveMentoringCompletedPlannerHolder> listener);

    LiveMentoringCompletedPlannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveMentoringCompletedPlannerModel_, LiveMentoringCompletedPlannerModel.LiveMentoringCompletedPlannerHolder> listener);

    LiveMentoringCompletedPlannerModelBuilder session(PlannerItemDetails.LiveMentoringSessionDetails session);

    LiveMentoringCompletedPlannerModelBuilder sessionUid(String sessionUid);

    LiveMentoringCompletedPlannerModelBuilder sessionTitleText(String sessionTitleText);

    /**
     * Takes a no-argument handler; from Java, return Unit.INSTANCE from the Function0.
     */
    LiveMentoringCompletedPlannerModelBuilder onSessionClick(Function0<Unit> onSessionClick);

    LiveMentoringCompletedPlannerModelBuilder calendar(Calendar calendar);

    /**
     * Used only in grid layouts, where the callback decides how many spans the card covers at a
     * given position.
     */
    LiveMentoringCompletedPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
