/*
 * Declares only the shared chainable setters for a GoalDividerModel_ row: id, layout, lifecycle
 * and visibility listeners, and span sizing, with no data setters of its own. Each returns
 * GoalDividerModelBuilder, so calls can be chained.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface GoalDividerModelBuilder {
  GoalDividerModelBuilder id(long id);

  GoalDividerModelBuilder id(long id1, long id2);

  GoalDividerModelBuilder id(CharSequence key);

  GoalDividerModelBuilder id(CharSequence key, long id);

  GoalDividerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any number of boxed numbers as the id arguments, and the signature allows Integer and
   * Long values to be mixed.
   */
  GoalDividerModelBuilder id(Number... ids);

  GoalDividerModelBuilder layout(int layoutRes);

  GoalDividerModelBuilder onBind(
      OnModelBoundListener<GoalDividerModel_, GoalDividerModel.Holder> listener);

  GoalDividerModelBuilder onUnbind(
      OnModelUnboundListener<GoalDividerModel_, GoalDividerModel.Holder> listener);

  GoalDividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalDividerModel_, GoalDividerModel.Holder> listener);

  GoalDividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalDividerModel_, GoalDividerModel.Holder> listener);

  /**
   * The span-size callback lets this row take a different span from other rows when the list is
   * laid out as a grid.
   */
  GoalDividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
