/*
 * Contract exposing a screen name that implementations may leave null.
 */
package com.quadator.app.legacy.api

interface NetworkHelper {
    val screenName: String?
}
