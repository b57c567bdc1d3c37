/*
 * Chainable builder for an upcoming-centre row that takes a character-sequence key and the Centre
 * it displays.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy;

import com.quadator.presubscription.api.offlineCentre.data.Centre;

public interface OfflineCentreUpcomingCentreEpoxyItemBuilder {
  OfflineCentreUpcomingCentreEpoxyItemBuilder id(CharSequence key);

  OfflineCentreUpcomingCentreEpoxyItemBuilder centreDetail(Centre centreDetail);
}
