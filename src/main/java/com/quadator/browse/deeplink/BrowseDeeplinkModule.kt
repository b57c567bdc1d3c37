/*
 * Marks the module class that DeepLinkDispatch uses for this package's deep links.
 */
package com.quadator.browse.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class BrowseDeeplinkModule
