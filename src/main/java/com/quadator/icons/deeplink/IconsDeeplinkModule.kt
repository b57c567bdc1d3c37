/*
 * Empty class whose DeepLinkDispatch annotation has the library generate this module's deep link
 * registry.
 */
package com.quadator.icons.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule()
class IconsDeeplinkModule
