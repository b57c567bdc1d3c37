package com.quadator.compete.ui.epoxy.models;

import com.quadator.compete.ui.models.CompeteAnswerUIModel;
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A interface which replicates the setter methods of the model.
 * <p>
 * This interface can be used to set values on the model in a fluent way.
 */
public interface CompeteAnswerEpoxyModelBuilder {
  /**
   * Every setter returns the builder so calls can be chained. The key passed here becomes the
   * model's id.
   */
  CompeteAnswerEpoxyModelBuilder id_3(CharSequence key);

  CompeteAnswerEpoxyModelBuilder data(CompeteAnswerUIModel data);

  CompeteAnswerEpoxyModelBuilder modelData(CompeteQuestionAnswerUIModel modelData);

  CompeteAnswerEpoxyModelBuilder animateOptionView(Boolean animateOptionView);

  CompeteAnswerEpoxyModelBuilder hasSelfAnswered(Boolean hasSelfAnswered);

  /**
   * The callback receives a String and a Boolean and returns nothing; only its presence counts
   * when models are compared.
   */
  CompeteAnswerEpoxyModelBuilder onAnswerClick(
      Function2<? super String, ? super Boolean, Unit> onAnswerClick);
}
