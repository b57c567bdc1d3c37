/*
 * Holds one flag saying whether the pre-subscription feed should be reset.
 */
package com.quadator.presubscription.events

class RefreshPreSubFeed(val resetPreSubFeed: Boolean)
