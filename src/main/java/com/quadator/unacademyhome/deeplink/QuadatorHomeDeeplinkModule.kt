/*
 * Empty class whose @DeepLinkModule annotation marks it for DeepLinkDispatch's annotation
 * processing.
 */
package com.quadator.unacademyhome.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class QuadatorHomeDeeplinkModule
