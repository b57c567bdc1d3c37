/*
 * Chained setters for a divider model, each returning the builder so further calls can follow.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface DividerBuilder {
  DividerBuilder id_3(CharSequence key);

  DividerBuilder height(float height);

  DividerBuilder color(int color);

  DividerBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback p0);
}
