/*
 * Empty class whose DeepLinkDispatch annotation marks a deep-link module for code generation.
 */
package com.quadator.consumption.unacademyapp.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public class AppDeeplinkModule {
}
