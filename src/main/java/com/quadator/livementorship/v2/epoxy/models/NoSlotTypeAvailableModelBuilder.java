/*
 * Declares the chainable id and spanSizeOverride calls used when building a
 * NoSlotTypeAvailableModel_ row.
 */
package com.quadator.livementorship.v2.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface NoSlotTypeAvailableModelBuilder {
  NoSlotTypeAvailableModelBuilder id(CharSequence key);

  NoSlotTypeAvailableModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
