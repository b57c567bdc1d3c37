/*
 * Declares chained setters for a quiz entry in the planner's Epoxy list. Besides Epoxy's id,
 * layout, listener and span methods, it takes the quiz's calendar, status, question count, total
 * time, title, image settings, click handling and two flags. Each returns the builder, and all
 * must be called before the model is added to a controller, since Epoxy rejects later changes.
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
 * A builder interface to generate {@link QuizPlannerModel} objects
 */
public interface QuizPlannerModelBuilder {
    QuizPlannerModelBuilder id(long id);

    QuizPlannerModelBuilder id(long id1, long id2);

    QuizPlannerModelBuilder id(CharSequence key);

    QuizPlannerModelBuilder id(CharSequence key, long id1);

    QuizPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    QuizPlannerModelBuilder id(Number... ids);

    QuizPlannerModelBuilder layout(int resource);

    QuizPlannerModelBuilder onBind(OnModelBoundListener<QuizPlannerModel_, QuizPlannerModel.QuizPlannerViewHolder> listener);

    QuizPlannerModelBuilder onUnbind(OnModelUnboundListener<QuizPlannerModel_, QuizPlannerModel.QuizPlannerViewHolder> listener);

    QuizPlannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuizPlannerModel_, QuizPlannerModel.QuizPlannerViewHolder> listener);

    QuizPlannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuizPlannerModel_, QuizPlannerModel.QuizPlannerViewHolder> listener);

    QuizPlannerModelBuilder calendar(Calendar calendar);

    QuizPlannerModelBuilder status(PlannerItemStatus status);

    /**
     * Takes a boxed Integer, so null is accepted here, unlike the int and boolean setters.
     */
    QuizPlannerModelBuilder questionsCount(Integer questionsCount);

    /**
     * A boxed Long, so null is possible.
     */
    QuizPlannerModelBuilder totalTime(Long totalTime);

    QuizPlannerModelBuilder title(String title);

    QuizPlannerModelBuilder imageLoader(ImageLoader imageLoader);

    /**
     * This overload and the next set the same click attribute, so the later call replaces the
     * earlier one.
     */
    QuizPlannerModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The listener receives the model, its holder, the clicked view and the adapter position.
     */
    QuizPlannerModelBuilder clickListener(OnModelClickListener<QuizPlannerModel_, QuizPlannerModel.QuizPlannerViewHolder> clickListener);

    QuizPlannerModelBuilder goLive(boolean goLive);

    QuizPlannerModelBuilder currentlyActive(boolean currentlyActive);

    /**
     * The wildcard bound accepts a list of any Source subtype.
     */
    QuizPlannerModelBuilder imageSourceList(List<? extends Source> imageSourceList);

    QuizPlannerModelBuilder drawable(Drawable drawable);

    /**
     * Takes an int, which cannot be null.
     */
    QuizPlannerModelBuilder color(int color);

    QuizPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
