/*
 * Event carrying a resetPreSubFeed flag that goes with a feed refresh.
 */
package com.quadator.presubscription.api.eventbus

class RefreshPreSubFeed(val resetPreSubFeed: Boolean)
