/*
 * Callbacks for unlock and unlock-click events, each with item id, screen name and position.
 */
package com.quadator.home.api.unlock

interface UnlockEventsInterface {

    fun fpuUnlocked(id: String?, screenName: String?, position: Int)

    fun fpuUnlockClicked(id: String?, screenName: String?, position: Int)
}
