/*
 * Chained setup for a test attempts item: its UI model, flags for first session, expiry and
 * subjective test, an id given through id_3, and a callback taking TestClickData. Each call
 * returns the builder for further chaining.
 */
package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TestDetailsAttemptsEpoxyModelBuilder {
  TestDetailsAttemptsEpoxyModelBuilder model(TestSeriesBaseUiModel model);

  TestDetailsAttemptsEpoxyModelBuilder firstSession(boolean firstSession);

  TestDetailsAttemptsEpoxyModelBuilder testExpired(boolean testExpired);

  TestDetailsAttemptsEpoxyModelBuilder subjectiveTest(boolean subjectiveTest);

  TestDetailsAttemptsEpoxyModelBuilder id_3(CharSequence key);

  TestDetailsAttemptsEpoxyModelBuilder onTestCtaClick(
      Function1<? super TestClickData, Unit> onTestCtaClick);
}
