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
 * A builder interface to generate {@link com.quadator.unacademyhome.planner.ui.models.CombatPlannerModel} instances.
 *
 * <p>You may add lifecycle listeners to listen for building, binding, unbinding, and attaching
 * events.
 * <p>Note: You must add the {@linkplain #id(long) id} method call and at least one other method call
 * to this builder.
 */
public interface CombatPlannerModelBuilder {

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  CombatPlannerModelBuilder id(long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  CombatPlannerModelBuilder id(long id1, long id2);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  CombatPlannerModelBuilder id(CharSequence key);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  CombatPlannerModelBuilder id(CharSequence key, long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  CombatPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  CombatPlannerModelBuilder id(Number... ids);

  /**
   * Layout Resource used to create the view with this model.
   */
  CombatPlannerModelBuilder layout(int layoutRes);

  /**
   * Function that returns the spanSize of this model in a grid. See
   * {@link EpoxyModel#spanSize(int, int, int)} for details.
   */
  CombatPlannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * questionsCount and totalMarks take a boxed Integer, so null fits the signature, unlike the
   * primitive int of color. Every setter returns this builder, so calls can be chained in any
   * sequence.
   */
  CombatPlannerModelBuilder questionsCount(Integer questionsCount);

  CombatPlannerModelBuilder totalMarks(Integer totalMarks);

  /**
   * totalTime is a boxed Long, so null fits here as well. This interface does not fix the time
   * unit, so it must match what the model expects.
   */
  CombatPlannerModelBuilder totalTime(Long totalTime);

  /**
   * The wildcard accepts a List of any Source subtype, such as a List of a concrete Source class,
   * without copying or casting it.
   */
  CombatPlannerModelBuilder learnerAvatarList(List<? extends Source> learnerAvatarList);

  CombatPlannerModelBuilder drawable(Drawable drawable);

  /**
   * color is a primitive int and cannot be null. GreetingsPlannerModelBuilder takes color as a
   * String instead, so values do not carry over between the two builders.
   */
  CombatPlannerModelBuilder color(int color);

  CombatPlannerModelBuilder title(String title);

  CombatPlannerModelBuilder startDate(Calendar startDate);

  CombatPlannerModelBuilder status(PlannerItemStatus status);

  /**
   * goLive and currentlyActive are primitive booleans, so they cannot be passed as null.
   */
  CombatPlannerModelBuilder goLive(boolean goLive);

  CombatPlannerModelBuilder currentlyActive(boolean currentlyActive);

  /**
   * There are two overloads. One takes a plain View.OnClickListener. The other takes an Epoxy
   * listener that also receives the bound model and its view holder.
   */
  CombatPlannerModelBuilder clickListener(View.OnClickListener clickListener);

  CombatPlannerModelBuilder clickListener(
      OnModelClickListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> clickListener);

  CombatPlannerModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * Register a listener to be called when this model is bound to a view.
   * <p>
   * Will be called every time this model is bound.
   */
  CombatPlannerModelBuilder onBind(
      OnModelBoundListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> onModelBoundListener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   * <p>
   * Will be called every time this model is unbound.
   */
  CombatPlannerModelBuilder onUnbind(
      OnModelUnboundListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> onModelUnboundListener);

  /**
   * Register a listener to be called when this model becomes visibile to a user. Note that this
   * is called at the moment the model is bound, not when it is actually seen by
   * the user. For more control over visibility you can implement a listener in your views.
   * <p>
   * Will be called every time this model becomes visibile.
   */
  CombatPlannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder>
          onModelVisibilityStateChangedListener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   * <p>
   * Will be called every time the visibility of this model changes.
   */
  CombatPlannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder>
          onModelVisibilityChangedListener);
}
