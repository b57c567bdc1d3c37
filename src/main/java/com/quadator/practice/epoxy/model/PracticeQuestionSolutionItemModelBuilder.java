/*
 * Declares the setters that configure PracticeQuestionSolutionItemModel_ through an interface.
 * Every method returns the builder, so calls such as id(...).data(...) can be chained.
 */
package com.quadator.practice.epoxy.model;

import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link PracticeQuestionSolutionItemModel_}
 */
public interface PracticeQuestionSolutionItemModelBuilder {
  PracticeQuestionSolutionItemModelBuilder id(CharSequence id);

  PracticeQuestionSolutionItemModelBuilder onVideoPlayIconClicked(
      Function1<? super String, Unit> onVideoPlayIconClicked);

  PracticeQuestionSolutionItemModelBuilder data(PracticeQuestionAnswerDataHolder data);
}
