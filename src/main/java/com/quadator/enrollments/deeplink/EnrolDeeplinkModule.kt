/*
 * Empty class annotated as a DeepLinkDispatch module, where the library collects this package's
 * deep links.
 */
package com.quadator.enrollments.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class EnrolDeeplinkModule
