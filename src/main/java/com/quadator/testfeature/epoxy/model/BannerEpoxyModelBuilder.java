package com.quadator.testfeature.epoxy.model;

import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ensure that all the setters in the model are also in the builder,
 * with matching types.
 */
public interface BannerEpoxyModelBuilder {
    /**
     * Mutator for setting the id for the model.
     * Ids must be unique within a list for proper view recycling.
     */
    BannerEpoxyModelBuilder id(Number... ids);
    /**
     * The ui model takes part in equality through its own equals.
     */
    BannerEpoxyModelBuilder model(TestSeriesBaseUiModel model);

    BannerEpoxyModelBuilder offlineCentreLearner(boolean offlineCentreLearner);

    /**
     * Equality sees only whether this callback is null, not which function it is.
     */
    BannerEpoxyModelBuilder onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick);

}
