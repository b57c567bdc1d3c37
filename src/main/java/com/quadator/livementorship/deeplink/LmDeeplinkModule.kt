/*
 * The @DeepLinkModule annotation makes DeepLinkDispatch's annotation processor generate this
 * module's deep link registry.
 */
package com.quadator.livementorship.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class LmDeeplinkModule
