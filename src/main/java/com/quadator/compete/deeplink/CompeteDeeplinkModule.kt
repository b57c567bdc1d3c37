/*
 * Empty marker class from which DeepLinkDispatch generates this module's deep-link loader.
 */
package com.quadator.compete.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class CompeteDeeplinkModule
