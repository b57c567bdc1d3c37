package com.quadator.presubscription.offlineCentre.epoxy.model;

/**
 * Declares the chainable builder for a block header: an id, a title given as a string resource or
 * as text, start and end coloring indexes, a description and a background flag. The Integer
 * parameters accept null.
 */
public interface OfflineCentreBlockHeaderEpoxyModelBuilder {

  OfflineCentreBlockHeaderEpoxyModelBuilder id(CharSequence id);


  OfflineCentreBlockHeaderEpoxyModelBuilder titleStringResource(Integer titleStringResource);

  OfflineCentreBlockHeaderEpoxyModelBuilder titleStringText(String titleStringText);

  OfflineCentreBlockHeaderEpoxyModelBuilder startColoringIndex(Integer startColoringIndex);

  OfflineCentreBlockHeaderEpoxyModelBuilder endColoringIndex(Integer endColoringIndex);

  OfflineCentreBlockHeaderEpoxyModelBuilder descriptionText(String descriptionText);

  OfflineCentreBlockHeaderEpoxyModelBuilder showBackground(boolean showBackground);
}
