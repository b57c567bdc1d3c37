package com.quadator.presubscription.offlineCentre.epoxy.model;

import com.quadator.presubscription.offlineCentre.model.Educator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Epoxy Model Builder which represents new batches inside an Offline Centre.
 *
 * A new batch detail :
 *  - BannerColor : Background Color of batches banner
 *  - ThumbnailIcon : Thumbnail icon of batches banner
 *  - AccentColor : Accent Color of batches icons
 *  - Educator : Educator Details
 *  - JoinBatchClick : Action to perform when batch joined
 */
public interface OfflineCentreNewBatchEpoxyModelBuilder {

    // Background Color of batches banner
    OfflineCentreNewBatchEpoxyModelBuilder batchBannerColor(String bannerColor);

    // Thumbnail icon of batches banner
    OfflineCentreNewBatchEpoxyModelBuilder batchBannerThumbnailIcon(String thumbnailIcon);

    // Accent Color of batches icons
    OfflineCentreNewBatchEpoxyModelBuilder batchIconsAccentColor(String accentColor);

    // Educator details
    OfflineCentreNewBatchEpoxyModelBuilder newBatchesDetail(Educator educator);

    // Join batch click listener
    OfflineCentreNewBatchEpoxyModelBuilder onJoinBatchClick(Function1<? super String, Unit> clickListener);

    /**
     * Sets the model id from a CharSequence key instead of a long. Like every method here, it
     * returns the builder so that calls can be chained.
     */
    OfflineCentreNewBatchEpoxyModelBuilder id_3(CharSequence id);
}
