/*
 * Declares the chainable id and spanSizeOverride calls used when building a HorizontalLoaderModel_
 * row.
 */
package com.quadator.livementorship.v2.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface HorizontalLoaderModelBuilder {
  HorizontalLoaderModelBuilder id(CharSequence key);

  HorizontalLoaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
