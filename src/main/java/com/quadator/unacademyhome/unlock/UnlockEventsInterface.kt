/*
 * Receives unlock-flow callbacks, each keyed by thumbnail type and position; the unlock-click and
 * unlocked callbacks also carry the secret code.
 */
package com.quadator.unacademyhome.unlock

interface UnlockEventsInterface {
    fun fpuUnlockClicked(tumbnailType: String, secretCode: String, position: Int)
    fun fpuDontHaveCodeClicked(tumbnailType: String, position: Int)
    fun fpuUnlocked(tumbnailType: String, secretCode: String, position: Int)
}
