/*
 * Viewed and clicked callbacks, each given a nullable position and untyped data.
 */
package com.quadator.presubscription.interfaces

interface PreSubscriptionViewImpressionListener {
    fun onItemViewed(position: Int?, dataType: Any?)
    fun onItemClicked(position: Int?, dataType: Any?)
}
