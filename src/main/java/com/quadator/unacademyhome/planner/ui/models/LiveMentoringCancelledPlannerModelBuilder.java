/*
 * Declares chained setters that configure a cancelled live mentoring session card in an Epoxy
 * list; each returns the builder so calls can be strung together. The id, layout and listener
 * setters come from Epoxy, and the rest take the session, its uid, title text, calendar and click
 * handler. Epoxy rejects changes to a model once it is added to a controller, so every setter
 * belongs before that step.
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
 * A builder interface to generate {@link LiveMentoringCancelledPlannerModel} objects
 */
public interface LiveMentoringCancelledPlannerModelBuilder {
    /**
     * Epoxy matches items between list updates by this id, so it must stay stable and distinct
     * within one list.
     */
    LiveMentoringCancelledPlannerModelBuilder id(long id);

    LiveMentoringCancelledPlannerModelBuilder id(long id1, long id2);

    LiveMentoringCancelledPlannerModelBuilder id(CharSequence key);

    LiveMentoringCancelledPlannerModelBuilder id(CharSequence key, long id1);

    LiveMentoringCancelledPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LiveMentoringCancelledPlannerModelBuilder id(Number... ids);

    LiveMentoringCancelledPlannerModelBuilder layout(int resource);

    LiveMentoringCancelledPlannerModelBuilder onBind(OnModelBoundListener<LiveMentoringCancelledPlannerModel_, LiveMentoringCancelledPlannerModel.LiveMentoringCancelledPlannerHolder> listener);

    LiveMentoringCancelledPlannerModelBuilder onUnbind(OnModelUnboundListener<LiveMentoringCancelledPlannerModel_, LiveMentoringCancelledPlannerModel.LiveMentoringCancelledPlannerHolder> listener);

    /**
     * Fires only while an Epoxy visibility tracker is attached to the RecyclerView showing this
     * card.
     */
    LiveMentoringCancelledPlannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveMentoringCancelledPlannerModel_, LiveMentoringCancelledPlannerModel.LiveMentoringCancelledPlannerHolder> listener);

    LiveMentoringCancelledPlannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveMentoringCancelledPlannerModel_, LiveMentoringCancelledPlannerModel.LiveMentoringCancelledPlannerHolder> listener);

    LiveMentoringCancelledPlannerModelBuilder session(PlannerItemDetails.LiveMentoringSessionDetails session);

    LiveMentoringCancelledPlannerModelBuilder sessionUid(String sessionUid);

    LiveMentoringCancelledPlannerModelBuilder sessionTitleText(String sessionTitleText);

    LiveMentoringCancelledPlannerModelBuilder calendar(Calendar calendar);

    /**
     * The handler takes no arguments; a Java caller supplies a Function0 whose invoke returns
     * Unit.INSTANCE.
     */
    LiveMentoringCancelledPlannerModelBuilder onSessionClick(Function0<Unit> onSessionClick);

    /**
     * The callback gets the total span count, the item position and the item count, and returns
     * how many spans this card fills.
     */
    LiveMentoringCancelledPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
