package com.quadator.testfeature.epoxy.model;

import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ensure that all the setters in the model are also in the builder,
 * with matching types.
 */
public interface GtpTestSeriesListEpoxyModelBuilder {
    /**
     * Mutator for setting the id for the model.
     * Ids must be unique within a list for proper view recycling.
     */
    GtpTestSeriesListEpoxyModelBuilder id(CharSequence id0);
    GtpTestSeriesListEpoxyModelBuilder model(GtpTest model);

    GtpTestSeriesListEpoxyModelBuilder attemptNowCard(boolean attemptNowCard);

    /**
     * Models that differ only in which callback they hold may be treated as equal.
     */
    GtpTestSeriesListEpoxyModelBuilder onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick);

    /**
     * Boxed Boolean, so null is allowed as well as true and false.
     */
    GtpTestSeriesListEpoxyModelBuilder paidUser(Boolean paidUser);

}
