/*
 * Chainable setter contract for the solution row: each call sets the id key, the bound
 * TestSeriesBaseUiModel or the CTA click callback, and returns the builder.
 */
package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TestDetailsModelSolutionBuilder {
    TestDetailsModelSolutionBuilder id_3(CharSequence key);

    TestDetailsModelSolutionBuilder model(TestSeriesBaseUiModel model);

    TestDetailsModelSolutionBuilder onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick);
}
