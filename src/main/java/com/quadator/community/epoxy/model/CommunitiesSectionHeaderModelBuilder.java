/*
 * Fluent setters for a section header: an id, a title and a nullable icon resource, each returning
 * the builder.
 */
package com.quadator.community.epoxy.model;

public interface CommunitiesSectionHeaderModelBuilder {

  CommunitiesSectionHeaderModelBuilder id_3(java.lang.CharSequence id);

  CommunitiesSectionHeaderModelBuilder title(String title);

  CommunitiesSectionHeaderModelBuilder iconDrawableResource(Integer iconDrawableResource);
}
