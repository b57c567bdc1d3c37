/*
 * Builder for a footer loader model that only lets the caller set a string id.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

public interface FooterLoaderModelBuilder {
  FooterLoaderModelBuilder id_3(CharSequence key);
}
