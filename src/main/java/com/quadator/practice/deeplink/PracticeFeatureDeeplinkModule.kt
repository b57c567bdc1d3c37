/*
 * DeepLinkDispatch processes this marker class to generate the deep link registry for this
 * feature.
 */
package com.quadator.practice.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class PracticeFeatureDeeplinkModule
