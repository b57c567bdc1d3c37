package com.quadator.askadoubt.epoxy.models.classdoubts.feedback;

/**
 * A Builder interface for creating {@link ClassDoubtFeedbackTitle} models.
 */
public interface ClassDoubtFeedbackTitleBuilder {
  /**
   * @param id The id for the model, given as a char sequence key.
   */
  ClassDoubtFeedbackTitleBuilder id_3(CharSequence id);

  /**
   * Each setter returns the builder so calls can chain. Each value also takes part in model
   * equality.
   */
  ClassDoubtFeedbackTitleBuilder positiveFeedback(boolean positiveFeedback);

  ClassDoubtFeedbackTitleBuilder noFeedbackOptionsSelected(boolean noFeedbackOptionsSelected);

  ClassDoubtFeedbackTitleBuilder classFeedbackType(String classFeedbackType);
}
