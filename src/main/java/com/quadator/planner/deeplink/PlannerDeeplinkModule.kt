/*
 * An empty marker for DeepLinkDispatch, whose annotation processor generates this module's deep
 * link loader.
 */
package com.quadator.planner.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class PlannerDeeplinkModule {
}
