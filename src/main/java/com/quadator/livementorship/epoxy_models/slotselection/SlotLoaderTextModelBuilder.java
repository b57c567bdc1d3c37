/*
 * Chainable builder contract for the slot loader text model, setting a string id, a span-size
 * callback and a duration.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import com.airbnb.epoxy.EpoxyModel;
import com.quadator.livementorship.api.data.remote.response.Duration;

/**
 * A builder interface to generate epoxy models
 */
public interface SlotLoaderTextModelBuilder {

    SlotLoaderTextModelBuilder id(CharSequence id);

    SlotLoaderTextModelBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SlotLoaderTextModelBuilder duration(Duration duration);
}
