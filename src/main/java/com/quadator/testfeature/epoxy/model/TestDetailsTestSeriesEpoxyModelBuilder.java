/*
 * Chainable setter contract for the test series row: the id key, the bound TestSeriesBaseUiModel
 * and the CTA click callback each return the builder, so calls can be strung together.
 */
package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TestDetailsTestSeriesEpoxyModelBuilder {

    TestDetailsTestSeriesEpoxyModelBuilder id_3(CharSequence key);

    TestDetailsTestSeriesEpoxyModelBuilder model(TestSeriesBaseUiModel model);

    TestDetailsTestSeriesEpoxyModelBuilder onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick);
}
