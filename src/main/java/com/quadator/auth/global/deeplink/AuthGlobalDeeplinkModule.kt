/*
 * Empty class whose DeepLinkDispatch module annotation lets that library generate a deep link
 * registry.
 */
package com.quadator.auth.global.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AuthGlobalDeeplinkModule
