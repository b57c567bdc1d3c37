package com.quadator.compete.ui.epoxy.models;

/**
 * A interface which replicates the setter methods of the model.
 * <p>
 * This interface can be used to set values on the model in a fluent way.
 */
public interface CompeteAnswerHeaderModelBuilder {
  /**
   * Chainable setters for the answer header model; data takes the header text as a String.
   */
  CompeteAnswerHeaderModelBuilder id(CharSequence key);

  CompeteAnswerHeaderModelBuilder data(String data);
}
