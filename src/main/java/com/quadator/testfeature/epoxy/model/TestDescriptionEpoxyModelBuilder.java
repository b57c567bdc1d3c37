/*
 * Chained setup for a test description item: its UI model, plus an id given through id_3.
 */
package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;

public interface TestDescriptionEpoxyModelBuilder {
  TestDescriptionEpoxyModelBuilder model(TestSeriesBaseUiModel model);

  TestDescriptionEpoxyModelBuilder id_3(CharSequence key);
}
