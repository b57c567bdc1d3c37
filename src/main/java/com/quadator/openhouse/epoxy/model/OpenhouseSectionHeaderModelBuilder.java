/*
 * Declares chainable setters for a section header model: id, title and an icon drawable resource.
 */
package com.quadator.openhouse.epoxy.model;

public interface OpenhouseSectionHeaderModelBuilder {
  OpenhouseSectionHeaderModelBuilder id(CharSequence id);

  OpenhouseSectionHeaderModelBuilder title(String title);

  /**
   * An Integer rather than an int, so a null can be passed.
   */
  OpenhouseSectionHeaderModelBuilder iconDrawableResource(Integer iconDrawableResource);
}
