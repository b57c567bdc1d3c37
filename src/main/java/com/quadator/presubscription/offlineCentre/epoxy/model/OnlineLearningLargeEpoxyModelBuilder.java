package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.presubscription.offlineCentre.model.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A Epoxy Model Builder for creating {@link OnlineLearningLargeEpoxyModel_ OnlineLearningLargeEpoxyModel_}.
 */
public interface OnlineLearningLargeEpoxyModelBuilder {

    /**
     * Set id for {@link com.airbnb.epoxy.EpoxyModel EpoxyModel}.
     *
     * @param id CharSequence to set as id of  Epoxy model.
     * @return {@link OnlineLearningLargeEpoxyModelBuilder OnlineLearningLargeEpoxyModelBuilder}
     */
    OnlineLearningLargeEpoxyModelBuilder id(CharSequence id);

    /**
     * Set data for {@link OnlineLearningLargeEpoxyModel_ OnlineLearningLargeEpoxyModel_}
     *
     * @param data {@link Value Value}
     * @return {@link OnlineLearningLargeEpoxyModelBuilder OnlineLearningLargeEpoxyModelBuilder}
     */
    OnlineLearningLargeEpoxyModelBuilder data(Value data);

    /**
     * Set onButtonClick callback {@link OnlineLearningLargeEpoxyModel_ OnlineLearningLargeEpoxyModel_}
     *
     * @param onButtonClick {@link Function0 Function0}
     * @return {@link OnlineLearningLargeEpoxyModelBuilder OnlineLearningLargeEpoxyModelBuilder}
     */
    OnlineLearningLargeEpoxyModelBuilder onButtonClick(@NotNull Function0<Unit> onButtonClick);
}
