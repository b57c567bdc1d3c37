/*
 * Declares only the shared chainable setters for a GoalEmptyModel_ row: id, layout, lifecycle and
 * visibility listeners, and span sizing, with no setters for content. Each returns
 * GoalEmptyModelBuilder, so calls can be chained.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface GoalEmptyModelBuilder {
  GoalEmptyModelBuilder id(long id);

  /**
   * Two longs together form the id, for rows keyed by a pair of numbers.
   */
  GoalEmptyModelBuilder id(long id1, long id2);

  GoalEmptyModelBuilder id(CharSequence key);

  GoalEmptyModelBuilder id(CharSequence key, long id);

  GoalEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalEmptyModelBuilder id(Number... ids);

  GoalEmptyModelBuilder layout(int layoutRes);

  GoalEmptyModelBuilder onBind(
      OnModelBoundListener<GoalEmptyModel_, GoalEmptyModel.Holder> listener);

  GoalEmptyModelBuilder onUnbind(
      OnModelUnboundListener<GoalEmptyModel_, GoalEmptyModel.Holder> listener);

  /**
   * The type arguments bind this listener to GoalEmptyModel_ and its Holder.
   */
  GoalEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalEmptyModel_, GoalEmptyModel.Holder> listener);

  GoalEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalEmptyModel_, GoalEmptyModel.Holder> listener);

  GoalEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
