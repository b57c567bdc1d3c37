/*
 * Declares an empty marker class so DeepLinkDispatch generates this module's deep link registry.
 */
package com.quadator.presubscription.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class PlaylistDeeplinkModule
