/*
 * Declares the chainable setters for a GoalHeaderModel_ row. Beyond the shared Epoxy id, layout,
 * listener and span-size setters, it takes a header string, a highLightTerm string, an int type
 * and a no-argument callback. Each setter returns GoalHeaderModelBuilder, so calls chain.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GoalHeaderModelBuilder {
  GoalHeaderModelBuilder id(long id);

  GoalHeaderModelBuilder id(long id1, long id2);

  GoalHeaderModelBuilder id(CharSequence key);

  GoalHeaderModelBuilder id(CharSequence key, long id);

  GoalHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalHeaderModelBuilder id(Number... ids);

  GoalHeaderModelBuilder layout(int layoutRes);

  GoalHeaderModelBuilder onBind(
      OnModelBoundListener<GoalHeaderModel_, GoalHeaderModel.Holder> listener);

  GoalHeaderModelBuilder onUnbind(
      OnModelUnboundListener<GoalHeaderModel_, GoalHeaderModel.Holder> listener);

  GoalHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalHeaderModel_, GoalHeaderModel.Holder> listener);

  GoalHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalHeaderModel_, GoalHeaderModel.Holder> listener);

  GoalHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GoalHeaderModelBuilder header(String header);

  /**
   * Takes a plain String kept apart from header, and the interface itself puts no rule on how the
   * two relate.
   */
  GoalHeaderModelBuilder highLightTerm(String highLightTerm);

  /**
   * Function0<Unit> is a Kotlin callback with no arguments, so the handler receives no data from
   * the row and must capture whatever it needs itself.
   */
  GoalHeaderModelBuilder listener(Function0<Unit> listener);

  /**
   * type is a bare int, and the interface sets no range on it.
   */
  GoalHeaderModelBuilder type(int type);
}
