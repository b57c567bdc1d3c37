/*
 * Declares chained setters for a session entry in the planner's Epoxy list. Alongside Epoxy's id,
 * layout, listener and span methods it takes timing, status, text, image sources, click handling,
 * flags, a video URL and a state value. Each returns the builder, and all must run before the
 * model is added to a controller, since Epoxy rejects changes to a model after that.
 */
package com.quadator.unacademyhome.planner.ui.models;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.extensions.Source;
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus;

import java.util.Calendar;
import java.util.List;

/**
 * A builder interface to generate {@link SessionPlannerModel} objects
 */
public interface SessionPlannerModelBuilder {
    /**
     * The id must be stable and distinct within one list, because Epoxy pairs old and new items by
     * it when diffing.
     */
    SessionPlannerModelBuilder id(long id);

    SessionPlannerModelBuilder id(long id1, long id2);

    SessionPlannerModelBuilder id(CharSequence key);

    SessionPlannerModelBuilder id(CharSequence key, long id1);

    SessionPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SessionPlannerModelBuilder id(Number... ids);

    SessionPlannerModelBuilder layout(int resource);

    SessionPlannerModelBuilder onBind(OnModelBoundListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> listener);

    SessionPlannerModelBuilder onUnbind(OnModelUnboundListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> listener);

    SessionPlannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> listener);

    /**
     * Fires only with a visibility tracker attached, and passes the visible height and width as
     * percentages and pixels.
     */
    SessionPlannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> listener);

    SessionPlannerModelBuilder calendar(Calendar calendar);

    SessionPlannerModelBuilder status(PlannerItemStatus status);

    SessionPlannerModelBuilder title(String title);

    SessionPlannerModelBuilder subTitle(String subTitle);

    SessionPlannerModelBuilder imageLoader(ImageLoader imageLoader);

    /**
     * Shares its click attribute with the next overload, so the later call replaces the earlier
     * one.
     */
    SessionPlannerModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The listener receives the model, its holder, the clicked view and the adapter position.
     */
    SessionPlannerModelBuilder clickListener(OnModelClickListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> clickListener);

    SessionPlannerModelBuilder goLive(boolean goLive);

    SessionPlannerModelBuilder currentlyActive(boolean currentlyActive);

    /**
     * Takes a Source rather than a String, despite the name.
     */
    SessionPlannerModelBuilder educatorAvatarUrl(Source educatorAvatarUrl);

    /**
     * Accepts a list of any Source subtype through the wildcard bound.
     */
    SessionPlannerModelBuilder learnerAvatarList(List<? extends Source> learnerAvatarList);

    SessionPlannerModelBuilder videoUrl(String videoUrl);

    /**
     * A boxed Integer, so null is accepted.
     */
    SessionPlannerModelBuilder state(Integer state);

    SessionPlannerModelBuilder drawable(Drawable drawable);

    /**
     * A primitive int, so it cannot be null.
     */
    SessionPlannerModelBuilder hashedColor(int hashedColor);

    SessionPlannerModelBuilder educatorName(String educatorName);

    SessionPlannerModelBuilder descriptionText(String descriptionText);

    /**
     * A boxed Long, so null is accepted.
     */
    SessionPlannerModelBuilder secondsBeforeLive(Long secondsBeforeLive);

    SessionPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
