/*
 * Marks an empty class as this feature's DeepLinkDispatch module.
 */
package com.quadator.testfeature.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class TestFeatureDeeplinkModule
