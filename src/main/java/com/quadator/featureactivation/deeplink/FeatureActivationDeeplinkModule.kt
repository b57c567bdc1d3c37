/*
 * Registers this module with the deeplinkdispatch annotation processor.
 */
package com.quadator.featureactivation.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class FeatureActivationDeeplinkModule
