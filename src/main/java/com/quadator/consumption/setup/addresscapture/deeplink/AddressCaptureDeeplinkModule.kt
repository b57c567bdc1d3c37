/*
 * Marks this package for DeepLinkDispatch's annotation processing; the class itself has no body.
 */
package com.quadator.consumption.setup.addresscapture.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AddressCaptureDeeplinkModule
