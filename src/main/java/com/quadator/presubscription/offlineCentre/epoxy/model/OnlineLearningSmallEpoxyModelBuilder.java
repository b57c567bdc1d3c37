package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.presubscription.offlineCentre.model.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A Epoxy Model Builder for creating {@link OnlineLearningSmallEpoxyModel_ OnlineLearningSmallEpoxyModel_}.
 */
public interface OnlineLearningSmallEpoxyModelBuilder {

    /**
     * Set id for {@link com.airbnb.epoxy.EpoxyModel EpoxyModel}.
     *
     * @param id CharSequence to set as id of  Epoxy model.
     * @return {@link OnlineLearningSmallEpoxyModelBuilder OnlineLearningSmallEpoxyModelBuilder}
     */
    OnlineLearningSmallEpoxyModelBuilder id(CharSequence id);

    /**
     * Set data for {@link OnlineLearningSmallEpoxyModel_ OnlineLearningSmallEpoxyModel_}
     *
     * @param data {@link Value Value}
     * @return {@link OnlineLearningSmallEpoxyModelBuilder OnlineLearningSmallEpoxyModelBuilder}
     */
    OnlineLearningSmallEpoxyModelBuilder data(Value data);

    /**
     * Set onButtonClick callback {@link OnlineLearningSmallEpoxyModel_ OnlineLearningSmallEpoxyModel_}
     *
     * @param onButtonClick {@link Function0 Function0}
     * @return {@link OnlineLearningSmallEpoxyModelBuilder OnlineLearningSmallEpoxyModelBuilder}
     */
    OnlineLearningSmallEpoxyModelBuilder onButtonClick(@NotNull Function0<Unit> onButtonClick);
}
