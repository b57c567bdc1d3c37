package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

/**
 * The Epoxy Builder for Offline Centre Title Section
 *
 * The Title Section Model Builder consists of :
 *  - id : A unique identifier for this model
 *  - data : Input data for this model to consume
 */
public interface OfflineCentreTitleSectionEpoxyModelBuilder {

    // Input data for this model to consume
    OfflineCentreTitleSectionEpoxyModelBuilder data(UnSectionView.Data data);

    // A unique identifier for this model
    OfflineCentreTitleSectionEpoxyModelBuilder id(CharSequence id);
}
