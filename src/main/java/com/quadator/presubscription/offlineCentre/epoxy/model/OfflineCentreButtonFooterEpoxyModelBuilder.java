/*
 * Declares the chained setters a footer model exposes: an id key, the call-to-action text and a
 * click callback that takes a String.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OfflineCentreButtonFooterEpoxyModelBuilder {
  OfflineCentreButtonFooterEpoxyModelBuilder id(CharSequence key);

  OfflineCentreButtonFooterEpoxyModelBuilder ctaText(String ctaText);

  OfflineCentreButtonFooterEpoxyModelBuilder onCtaClick(Function1<? super String, Unit> onCtaClick);
}
