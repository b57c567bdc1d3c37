/*
 * Declares two chainable builder methods for the empty bottom space item, and each returns the
 * builder.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import com.airbnb.epoxy.EpoxyModel;

public interface EmptyBottomSpaceModelBuilder {
  EmptyBottomSpaceModelBuilder id_3(CharSequence key);

  EmptyBottomSpaceModelBuilder spanSizeOverride_2(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
