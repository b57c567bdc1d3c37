/*
 * Declares the chained setters for one test item in an Epoxy list: every method returns the
 * builder, so a caller can set the id, layout, listeners and display fields in one expression
 * before the model is added. The listener types are tied to TestPlannerModel_ and its
 * TestPlannerViewHolder, so callbacks receive that model and holder.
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

public interface TestPlannerModelBuilder {

    /**
     * The id overloads all set the single id Epoxy uses to match this model across list updates.
     * Keys and number lists are reduced to one value, so the same item should get the same id on
     * every build.
     */
    TestPlannerModelBuilder id(long id);

    TestPlannerModelBuilder id(long id, long id2);

    TestPlannerModelBuilder id(CharSequence key);

    TestPlannerModelBuilder id(CharSequence key, long id);

    TestPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TestPlannerModelBuilder id(Number... ids);

    TestPlannerModelBuilder layout(int layoutRes);

    /**
     * onBind and onUnbind run as a view holder is attached to and released from this model, which
     * gives a place to start and stop work tied to the row.
     */
    TestPlannerModelBuilder onBind(OnModelBoundListener<TestPlannerModel_, TestPlannerModel.TestPlannerViewHolder> onModelBoundListener);

    TestPlannerModelBuilder onUnbind(OnModelUnboundListener<TestPlannerModel_, TestPlannerModel.TestPlannerViewHolder> onModelUnboundListener);

    TestPlannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TestPlannerModel_, TestPlannerModel.TestPlannerViewHolder> onModelVisibilityStateChangedListener);

    TestPlannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TestPlannerModel_, TestPlannerModel.TestPlannerViewHolder> onModelVisibilityChangedListener);

    TestPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TestPlannerModelBuilder title(String title);

    TestPlannerModelBuilder totalMarks(Integer totalMarks);

    TestPlannerModelBuilder totalTime(Long totalTime);

    TestPlannerModelBuilder color(int color);

    TestPlannerModelBuilder questionsCount(Integer questionsCount);

    TestPlannerModelBuilder status(PlannerItemStatus status);

    TestPlannerModelBuilder imageLoader(ImageLoader imageLoader);

    TestPlannerModelBuilder goLive(boolean goLive);

    TestPlannerModelBuilder currentlyActive(boolean currentlyActive);

    TestPlannerModelBuilder calendar(Calendar calendar);

    /**
     * There are two click listener forms: a plain View listener, or one that also receives the
     * bound model, the clicked view and its position.
     */
    TestPlannerModelBuilder clickListener(View.OnClickListener clickListener);

    TestPlannerModelBuilder clickListener(OnModelClickListener<TestPlannerModel_, TestPlannerModel.TestPlannerViewHolder> clickListener);

    TestPlannerModelBuilder drawable(Drawable drawable);

    TestPlannerModelBuilder imageSourceList(List<? extends Source> imageSourceList);
}
