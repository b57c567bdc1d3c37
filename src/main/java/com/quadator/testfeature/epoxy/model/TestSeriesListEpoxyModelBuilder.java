/*
 * Declares the chainable setup for a test-series card model. Each method sets one value (an id
 * key, card data, flags, a source name or a click callback) and returns the builder, so the calls
 * chain in one expression.
 */
package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesCardUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TestSeriesListEpoxyModelBuilder {
  TestSeriesListEpoxyModelBuilder id(CharSequence key);

  TestSeriesListEpoxyModelBuilder model(TestSeriesCardUiModel model);

  TestSeriesListEpoxyModelBuilder testSeriesCard(boolean testSeriesCard);

  TestSeriesListEpoxyModelBuilder comingFromComponent(String comingFromComponent);

  TestSeriesListEpoxyModelBuilder onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick);

  TestSeriesListEpoxyModelBuilder offlineCentreLearner(boolean offlineCentreLearner);
}
