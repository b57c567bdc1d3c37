/*
 * Declares only the shared chainable setters for a GoalListHeaderModel_ row: id, layout, lifecycle
 * and visibility listeners, and span sizing, with no data setters. Each returns
 * GoalListHeaderModelBuilder, so calls can be chained.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface GoalListHeaderModelBuilder {
  /**
   * The single long is the simplest form of id, and the other id overloads offer key and
   * multi-part forms.
   */
  GoalListHeaderModelBuilder id(long id);

  GoalListHeaderModelBuilder id(long id1, long id2);

  GoalListHeaderModelBuilder id(CharSequence key);

  GoalListHeaderModelBuilder id(CharSequence key, long id);

  GoalListHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalListHeaderModelBuilder id(Number... ids);

  /**
   * Takes an Android layout resource id as an int.
   */
  GoalListHeaderModelBuilder layout(int layoutRes);

  GoalListHeaderModelBuilder onBind(
      OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener);

  GoalListHeaderModelBuilder onUnbind(
      OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener);

  /**
   * The type arguments bind this listener to GoalListHeaderModel_ and its Holder.
   */
  GoalListHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener);

  GoalListHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener);

  GoalListHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
