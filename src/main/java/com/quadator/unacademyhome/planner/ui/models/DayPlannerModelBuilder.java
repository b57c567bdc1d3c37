package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Calendar;

/**
 * A builder interface to generate {@link com.quadator.unacademyhome.planner.ui.models.DayPlannerModel} instances.
 *
 * <p>You may add lifecycle listeners to listen for building, binding, unbinding, and attaching
 * events.
 * <p>Note: You must add the {@linkplain #id(long) id} method call and at least one other method call
 * to this builder.
 */
public interface DayPlannerModelBuilder {

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DayPlannerModelBuilder id(long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DayPlannerModelBuilder id(long id1, long id2);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DayPlannerModelBuilder id(CharSequence key);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DayPlannerModelBuilder id(CharSequence key, long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DayPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DayPlannerModelBuilder id(Number... ids);

  /**
   * Layout Resource used to create the view with this model.
   */
  DayPlannerModelBuilder layout(int layoutRes);

  /**
   * Function that returns the spanSize of this model in a grid. See
   * {@link EpoxyModel#spanSize(int, int, int)} for details.
   */
  DayPlannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The fully qualified java.util.Calendar is the same type as the imported Calendar. This is the
   * only model-specific property in this builder, so every DayPlannerModel built here differs from
   * another only by its calendar, id, layout and listeners. The signature does not reject null.
   */
  DayPlannerModelBuilder calendar(java.util.Calendar calendar);

  /**
   * Register a listener to be called when this model is bound to a view.
   * <p>
   * Will be called every time this model is bound.
   */
  DayPlannerModelBuilder onBind(
      OnModelBoundListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder>
          onModelBoundListener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   * <p>
   * Will be called every time this model is unbound.
   */
  DayPlannerModelBuilder onUnbind(
      OnModelUnboundListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder>
          onModelUnboundListener);

  /**
   * Register a listener to be called when this model becomes visibile to a user. Note that this
   * is called at the moment the model is bound, not when it is actually seen by
   * the user. For more control over visibility you can implement a listener in your views.
   * <p>
   * Will be called every time this model becomes visibile.
   */
  DayPlannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder>
          onModelVisibilityStateChangedListener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   * <p>
   * Will be called every time the visibility of this model changes.
   */
  DayPlannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder>
          onModelVisibilityChangedListener);
}
