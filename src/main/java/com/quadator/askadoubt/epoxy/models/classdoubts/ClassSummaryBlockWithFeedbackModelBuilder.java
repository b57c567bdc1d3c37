/*
 * Declares the chainable setters for a class summary block with feedback, each returning the
 * builder.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link ClassSummaryBlockWithFeedbackModel_} instances.
 */
public interface ClassSummaryBlockWithFeedbackModelBuilder {
  ClassSummaryBlockWithFeedbackModelBuilder id_3(CharSequence key);

  ClassSummaryBlockWithFeedbackModelBuilder response(ClassFeedbackDetailResponse response);

  /**
   * The callback takes a Boolean and returns Unit, so a Kotlin lambda can be passed directly.
   */
  ClassSummaryBlockWithFeedbackModelBuilder feedbackClickListener(
      Function1<? super Boolean, Unit> feedbackClickListener);

  ClassSummaryBlockWithFeedbackModelBuilder feedbackSubmitted(boolean feedbackSubmitted);

  ClassSummaryBlockWithFeedbackModelBuilder hasRecordedClass(boolean hasRecordedClass);
}
