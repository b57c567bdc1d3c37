/*
 * Declares a DeepLinkDispatch module; the annotation alone gives the empty class its role.
 */
package com.quadator.aimentor.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AIMentorDeeplinkModule
