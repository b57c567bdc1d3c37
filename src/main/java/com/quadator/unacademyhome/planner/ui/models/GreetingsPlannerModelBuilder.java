package com.quadator.unacademyhome.planner.ui.models;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.quadator.unacademyhome.planner.ui.models.GreetingsPlannerModel} instances.
 *
 * <p>You may add lifecycle listeners to listen for building, binding, unbinding, and attaching
 * events.
 * <p>Note: You must add the {@linkplain #id(long) id} method call and at least one other method call
 * to this builder.
 */
public interface GreetingsPlannerModelBuilder {

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  GreetingsPlannerModelBuilder id(long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  GreetingsPlannerModelBuilder id(long id1, long id2);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  GreetingsPlannerModelBuilder id(CharSequence key);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  GreetingsPlannerModelBuilder id(CharSequence key, long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  GreetingsPlannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  GreetingsPlannerModelBuilder id(Number... ids);

  /**
   * Layout Resource used to create the view with this model.
   */
  GreetingsPlannerModelBuilder layout(int layoutRes);

  /**
   * Function that returns the spanSize of this model in a grid. See
   * {@link EpoxyModel#spanSize(int, int, int)} for details.
   */
  GreetingsPlannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * userName and greetingsText are plain Strings, and the signature does not reject null or empty
   * text.
   */
  GreetingsPlannerModelBuilder userName(String userName);

  /**
   * Here color is a String, unlike the int color in CombatPlannerModelBuilder, so a value meant
   * for one builder cannot be passed to the other. This interface does not define how the string
   * is parsed.
   */
  GreetingsPlannerModelBuilder color(String color);

  /**
   * bgDrawable takes an Android Drawable object, not a resource id, so the caller resolves the
   * drawable before building.
   */
  GreetingsPlannerModelBuilder bgDrawable(Drawable bgDrawable);

  GreetingsPlannerModelBuilder greetingsText(String greetingsText);

  /**
   * eventCount is a primitive int and cannot be null. The signature places no bound on it, so
   * negative values are not rejected here.
   */
  GreetingsPlannerModelBuilder eventCount(int eventCount);

  /**
   * Register a listener to be called when this model is bound to a view.
   * <p>
   * Will be called every time this model is bound.
   */
  GreetingsPlannerModelBuilder onBind(
      OnModelBoundListener<GreetingsPlannerModel_, GreetingsPlannerModel.GreetingsPlannerViewHolder>
          onModelBoundListener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   * <p>
   * Will be called every time this model is unbound.
   */
  GreetingsPlannerModelBuilder onUnbind(
      OnModelUnboundListener<GreetingsPlannerModel_, GreetingsPlannerModel.GreetingsPlannerViewHolder>
          onModelUnboundListener);

  /**
   * Register a listener to be called when this model becomes visibile to a user. Note that this
   * is called at the moment the model is bound, not when it is actually seen by
   * the user. For more control over visibility you can implement a listener in your views.
   * <p>
   * Will be called every time this model becomes visibile.
   */
  GreetingsPlannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GreetingsPlannerModel_, GreetingsPlannerModel.GreetingsPlannerViewHolder>
          onModelVisibilityStateChangedListener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   * <p>
   * Will be called every time the visibility of this model changes.
   */
  GreetingsPlannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GreetingsPlannerModel_, GreetingsPlannerModel.GreetingsPlannerViewHolder>
          onModelVisibilityChangedListener);
}
