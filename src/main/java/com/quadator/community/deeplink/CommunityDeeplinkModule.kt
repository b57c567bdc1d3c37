package com.quadator.community.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * The Deep link module for the community
 */
@DeepLinkModule
class CommunityDeeplinkModule
