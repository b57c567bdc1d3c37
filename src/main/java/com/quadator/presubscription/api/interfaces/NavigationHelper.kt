/*
 * Exposes two read-only Int values, one for a navigation graph and one for a destination.
 */
package com.quadator.presubscription.api.interfaces

interface NavigationHelper {
    val navGraph: Int
    val centreDetailFragment: Int
}
