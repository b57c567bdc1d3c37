/*
 * Declares the chainable setters that RecordedCardHeaderModel_ exposes for a card header. Each
 * setter returns the builder, so calls can be chained.
 */
package com.quadator.recorded.epoxy.model;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RecordedCardHeaderModelBuilder {

  RecordedCardHeaderModelBuilder id(CharSequence id);

  RecordedCardHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordedCardHeaderModel_, RecordedCardHeaderModel.RecordedCardHeaderViewHolder> onModelVisibilityStateChangedListener);

  RecordedCardHeaderModelBuilder title(String title);

  RecordedCardHeaderModelBuilder subTitle(String subTitle);

  /**
   * Takes a boxed Boolean, so null is accepted alongside true and false.
   */
  RecordedCardHeaderModelBuilder isCTAVisible(Boolean isCTAVisible);

  RecordedCardHeaderModelBuilder onSeeAllCtaClick(Function0<Unit> onSeeAllCtaClick);
}
