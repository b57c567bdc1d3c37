/*
 * Declares the chainable setters for a no-slots-available list item: id and span size, three
 * boolean flags, the empty-state data to show and two click callbacks. Each setter returns the
 * builder so calls can be chained.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import com.airbnb.epoxy.EpoxyModel;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NoSlotsAvailableModelBuilder {
  NoSlotsAvailableModelBuilder id_3(CharSequence key);

  NoSlotsAvailableModelBuilder spanSizeOverride_2(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  NoSlotsAvailableModelBuilder welcomeSession(boolean welcomeSession);

  NoSlotsAvailableModelBuilder hasFreeTrial(boolean hasFreeTrial);

  NoSlotsAvailableModelBuilder data(UnEmptyStateView.Data data);

  NoSlotsAvailableModelBuilder rescheduleSession(boolean rescheduleSession);

  /**
   * Function0<Unit> is a Kotlin callback that takes no arguments and returns nothing.
   */
  NoSlotsAvailableModelBuilder onContinueLearningClick(
      Function0<Unit> onContinueLearningClick);

  NoSlotsAvailableModelBuilder onCancelClick(Function0<Unit> onCancelClick);
}
