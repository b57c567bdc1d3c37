/*
 * Declares an empty class that DeepLinkDispatch treats as this package's deep-link module.
 */
package com.quadator.discover.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DiscoveryDeeplinkModule
