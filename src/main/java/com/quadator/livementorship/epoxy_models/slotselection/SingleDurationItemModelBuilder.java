/*
 * Chainable builder contract for the duration item model, setting an id, a span-size callback, a
 * duration and an icon value.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import com.airbnb.epoxy.EpoxyModel;
import com.quadator.livementorship.api.data.remote.response.Duration;

/**
 * A builder interface to generate epoxy models
 */
public interface SingleDurationItemModelBuilder {

    SingleDurationItemModelBuilder id_3(CharSequence id);

    SingleDurationItemModelBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SingleDurationItemModelBuilder duration(Duration duration);

    SingleDurationItemModelBuilder durationIcon(int durationIcon);
}
