/*
 * Empty class whose DeepLinkDispatch annotation lets the library generate a deep link registry.
 */
package com.quadator.saved.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class SaveDeeplinkModule
