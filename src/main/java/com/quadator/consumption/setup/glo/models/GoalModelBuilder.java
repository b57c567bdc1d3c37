/*
 * Declares the chainable setters for a GoalModel_ row. Alongside the shared Epoxy id, layout,
 * listener and span-size setters, it takes a GoalOnBoarding goal, a highLightTerm string, an
 * ImageLoader and a no-argument callback. Each setter returns GoalModelBuilder, so calls chain.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.gloModel.GoalOnBoarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GoalModelBuilder {
  GoalModelBuilder id(long id);

  GoalModelBuilder id(long id1, long id2);

  GoalModelBuilder id(CharSequence key);

  GoalModelBuilder id(CharSequence key, long id);

  GoalModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalModelBuilder id(Number... ids);

  GoalModelBuilder layout(int layoutRes);

  /**
   * The type arguments bind this listener to GoalModel_ and its Holder.
   */
  GoalModelBuilder onBind(OnModelBoundListener<GoalModel_, GoalModel.Holder> listener);

  GoalModelBuilder onUnbind(OnModelUnboundListener<GoalModel_, GoalModel.Holder> listener);

  GoalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalModel_, GoalModel.Holder> listener);

  GoalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalModel_, GoalModel.Holder> listener);

  GoalModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GoalModelBuilder goal(GoalOnBoarding goal);

  GoalModelBuilder highLightTerm(String highLightTerm);

  /**
   * The ImageLoader is passed in as a dependency rather than created by the row.
   */
  GoalModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * Function0<Unit> passes nothing to the handler, so the goal it belongs to must be captured by
   * the caller's lambda.
   */
  GoalModelBuilder listener(Function0<Unit> listener);
}
