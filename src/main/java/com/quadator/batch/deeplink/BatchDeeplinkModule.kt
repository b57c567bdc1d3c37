/*
 * Empty class annotated so DeepLinkDispatch generates this module's deep link loader.
 */
package com.quadator.batch.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class BatchDeeplinkModule
