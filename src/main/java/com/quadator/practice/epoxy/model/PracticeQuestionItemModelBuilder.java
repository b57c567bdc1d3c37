package com.quadator.practice.epoxy.model;

/**
 * A builder interface to generate {@link PracticeQuestionItemModel_}
 */
public interface PracticeQuestionItemModelBuilder {
  /**
   * String-key id. The implementing model forwards it to id_4.
   */
  PracticeQuestionItemModelBuilder id_3(CharSequence id);

  PracticeQuestionItemModelBuilder questionString(String questionString);
}
