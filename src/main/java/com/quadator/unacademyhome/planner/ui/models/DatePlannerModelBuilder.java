package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Calendar;

/**
 * A builder interface to generate {@link com.quadator.unacademyhome.planner.ui.models.DatePlannerModel} instances.
 *
 * <p>You may add lifecycle listeners to listen for building, binding, unbinding, and attaching
 * events.
 * <p>Note: You must add the {@linkplain #id(long) id} method call and at least one other method call
 * to this builder.
 */
public interface DatePlannerModelBuilder {

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DatePlannerModelBuilder id(long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DatePlannerModelBuilder id(long id1, long id2);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DatePlannerModelBuilder id(CharSequence key);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DatePlannerModelBuilder id(CharSequence key, long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DatePlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  DatePlannerModelBuilder id(Number... ids);

  /**
   * Layout Resource used to create the view with this model.
   */
  DatePlannerModelBuilder layout(int layoutRes);

  /**
   * Function that returns the spanSize of this model in a grid. See
   * {@link EpoxyModel#spanSize(int, int, int)} for details.
   */
  DatePlannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * It is written as java.util.Calendar, which is the same type as the imported Calendar.
   * calendar1 and calendar2 are set independently. Nothing here ties one to the other or checks
   * their order, so callers must pass them consistently with the model.
   */
  DatePlannerModelBuilder calendar1(java.util.Calendar calendar1);

  /**
   * Each setter returns this builder, so calendar1 and calendar2 can be set in either sequence
   * within a chain. The signature itself does not reject a null Calendar.
   */
  DatePlannerModelBuilder calendar2(java.util.Calendar calendar2);

  /**
   * Register a listener to be called when this model is bound to a view.
   * <p>
   * Will be called every time this model is bound.
   */
  DatePlannerModelBuilder onBind(
      OnModelBoundListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder>
          onModelBoundListener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   * <p>
   * Will be called every time this model is unbound.
   */
  DatePlannerModelBuilder onUnbind(
      OnModelUnboundListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder>
          onModelUnboundListener);

  /**
   * Register a listener to be called when this model becomes visibile to a user. Note that this
   * is called at the moment the model is bound, not when it is actually seen by
   * the user. For more control over visibility you can implement a listener in your views.
   * <p>
   * Will be called every time this model becomes visibile.
   */
  DatePlannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder>
          onModelVisibilityStateChangedListener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   * <p>
   * Will be called every time the visibility of this model changes.
   */
  DatePlannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder>
          onModelVisibilityChangedListener);
}
