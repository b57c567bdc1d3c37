package com.quadator.askadoubt.epoxy.models.classdoubts;

/**
 * A builder interface to generate {@link DoubtFooterModel_} instances.
 */
public interface DoubtFooterModelBuilder {
  /**
   * The builder offers only the key-based id.
   */
  DoubtFooterModelBuilder id_3(CharSequence key);

}
