package com.quadator.testfeature.epoxy.model;

/**
 * A builder interface to ensure that all the setters in the model are also in the builder,
 * with matching types.
 */
public interface GtpBannerEpoxyModelBuilder {
    /**
     * Mutator for setting the id for the model.
     * Ids must be unique within a list for proper view recycling.
     */
    GtpBannerEpoxyModelBuilder id_3(CharSequence id0);
}
