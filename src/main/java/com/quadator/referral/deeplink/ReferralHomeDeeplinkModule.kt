/*
 * Empty DeepLinkDispatch module class that declares no deep-link handlers of its own.
 */
package com.quadator.referral.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class ReferralHomeDeeplinkModule {

}
