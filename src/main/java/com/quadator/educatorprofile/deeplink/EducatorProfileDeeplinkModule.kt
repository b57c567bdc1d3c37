/*
 * Empty class annotated so DeepLinkDispatch generates a deep-link registry module for it.
 */
package com.quadator.educatorprofile.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class EducatorProfileDeeplinkModule
