/*
 * Marks the profile module's deep link class for DeepLinkDispatch annotation processing.
 */
package com.quadator.profile.common.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class ProfileDeepLinkModule
