/*
 * Chainable setter contract for the numeric-answer Epoxy model; each method returns the builder,
 * so the id, data, animation and answered flags, model data and text-change callback can be set in
 * one expression.
 */
package com.quadator.compete.ui.epoxy.models;

import com.quadator.compete.ui.models.CompeteAnswerUIModel;
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CompeteNumericAnswerEpoxyModelBuilder {
    CompeteNumericAnswerEpoxyModelBuilder id(CharSequence key);

    CompeteNumericAnswerEpoxyModelBuilder data(CompeteAnswerUIModel data);

    /**
     * A boxed Boolean, so callers may pass null as well as true or false.
     */
    CompeteNumericAnswerEpoxyModelBuilder animateOptionView(Boolean animateOptionView);

    CompeteNumericAnswerEpoxyModelBuilder hasSelfAnswered(Boolean hasSelfAnswered);

    CompeteNumericAnswerEpoxyModelBuilder modelData(CompeteQuestionAnswerUIModel modelData);

    CompeteNumericAnswerEpoxyModelBuilder onTextChange(
            Function1<? super String, Unit> onTextChange);
}
