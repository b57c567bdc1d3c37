/*
 * An empty marker class; the DeepLinkDispatch annotation processor generates a loader from it.
 */
package com.quadator.settings.common.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class SettingsDeeplinkModule
