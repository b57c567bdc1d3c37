/*
 * An empty marker class whose DeepLinkDispatch annotation makes the library generate a deep link
 * registry for this module.
 */
package com.quadator.consumption.setup.glo.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class GLODeeplinkModule
