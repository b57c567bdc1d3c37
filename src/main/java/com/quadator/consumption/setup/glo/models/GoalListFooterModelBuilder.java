/*
 * Declares the chainable setters for a GoalListFooterModel_ row. Alongside the shared Epoxy id,
 * layout, listener and span-size setters, it adds a single no-argument click callback. Each setter
 * returns GoalListFooterModelBuilder, so calls can be chained.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GoalListFooterModelBuilder {
  GoalListFooterModelBuilder id(long id);

  GoalListFooterModelBuilder id(long id1, long id2);

  GoalListFooterModelBuilder id(CharSequence key);

  GoalListFooterModelBuilder id(CharSequence key, long id);

  GoalListFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalListFooterModelBuilder id(Number... ids);

  GoalListFooterModelBuilder layout(int layoutRes);

  /**
   * The type arguments bind this listener to GoalListFooterModel_ and its Holder.
   */
  GoalListFooterModelBuilder onBind(
      OnModelBoundListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener);

  GoalListFooterModelBuilder onUnbind(
      OnModelUnboundListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener);

  GoalListFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener);

  GoalListFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener);

  GoalListFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback is a Function0<Unit>, so it gets no arguments and the caller must capture any
   * state it needs.
   */
  GoalListFooterModelBuilder onClick(Function0<Unit> listener);
}
