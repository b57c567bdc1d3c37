/*
 * Declares the chainable setters, an id from a CharSequence key and the ParentsInfoBlock to show,
 * each returning the builder for further calls.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.presubscription.offlineCentre.model.ParentsInfoBlock;

/**
 * A builder interface to set attributes on {@link
 * com.quadator.presubscription.offlineCentre.epoxy.model.OfflineCentreParentsCoveredEpoxyModel}.
 */
public interface OfflineCentreParentsCoveredEpoxyModelBuilder {
  OfflineCentreParentsCoveredEpoxyModelBuilder id(CharSequence key);

  OfflineCentreParentsCoveredEpoxyModelBuilder infoItem(ParentsInfoBlock infoItem);
}
