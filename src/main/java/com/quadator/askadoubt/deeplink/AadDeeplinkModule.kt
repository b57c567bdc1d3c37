/*
 * Marks an empty class for DeepLinkDispatch, whose annotation processor generates this module's
 * deep link registry.
 */
package com.quadator.askadoubt.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AadDeeplinkModule
