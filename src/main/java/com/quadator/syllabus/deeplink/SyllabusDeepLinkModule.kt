/*
 * Empty class whose DeepLinkDispatch annotation makes the library generate this module's link
 * loader.
 */
package com.quadator.syllabus.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class SyllabusDeepLinkModule
