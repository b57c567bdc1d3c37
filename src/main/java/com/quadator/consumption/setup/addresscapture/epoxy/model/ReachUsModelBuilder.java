package com.quadator.consumption.setup.addresscapture.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder view of ReachUsModel_ for Epoxy's Kotlin DSL, as the Epoxy processor writes it.
 */
public interface ReachUsModelBuilder {
  ReachUsModelBuilder id(long id);

  ReachUsModelBuilder id_3(CharSequence id);

  ReachUsModelBuilder helpAndSupportClicked(Function0<Unit> helpAndSupportClicked);

  ReachUsModelBuilder trackingPageFooter(boolean isTrackingPageFooter);

  ReachUsModelBuilder fromStorePurchase(boolean isFromStorePurchase);
}
