/*
 * Chainable builder for a city-selection row: every setter returns the builder, and the click
 * callback receives the chosen Centre and returns Unit.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy;

import com.quadator.presubscription.api.offlineCentre.data.Centre;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OfflineCentreListCitySelectionItemBuilder {
  OfflineCentreListCitySelectionItemBuilder id(CharSequence key);

  OfflineCentreListCitySelectionItemBuilder centreDetail(Centre centreDetail);

  OfflineCentreListCitySelectionItemBuilder isSelected(boolean isSelected);

  OfflineCentreListCitySelectionItemBuilder onCentreClick(
      Function1<? super Centre, Unit> onCentreClick);
}
