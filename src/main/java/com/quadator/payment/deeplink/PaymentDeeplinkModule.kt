/*
 * Marks an empty class as a deep link module for the DeepLinkDispatch annotation processor.
 */
package com.quadator.payment.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class PaymentDeeplinkModule
