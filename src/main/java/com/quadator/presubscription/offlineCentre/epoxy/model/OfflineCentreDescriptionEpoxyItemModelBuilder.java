/*
 * Declares chained setters for a description item: an id key, an ImageSource for its icon and the
 * description text, each returning the builder.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.designsystem.platform.utils.ImageSource;

public interface OfflineCentreDescriptionEpoxyItemModelBuilder {
  OfflineCentreDescriptionEpoxyItemModelBuilder id(CharSequence key);

  OfflineCentreDescriptionEpoxyItemModelBuilder iconSource(ImageSource iconSource);

  OfflineCentreDescriptionEpoxyItemModelBuilder descriptionText(String descriptionText);
}
