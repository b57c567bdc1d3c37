package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ensure that all the setters in the model are also in the builder,
 * with matching types.
 */
public interface CombatEpoxyModelBuilder {
    /**
     * Mutator for setting the id for the model.
     * Ids must be unique within a list for proper view recycling.
     */
    CombatEpoxyModelBuilder id(CharSequence id0);
    CombatEpoxyModelBuilder model(TestSeriesBaseUiModel model);

    CombatEpoxyModelBuilder onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick);

}
