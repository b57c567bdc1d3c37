/*
 * Reacts to phone call state changes for the open house room: when a call goes off-hook it leaves
 * the stage and mutes incoming audio, and when calls return to idle it unmutes.
 */
package com.mibezo.openhouse

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class CallListener(val context: Context) : PhoneStateListener() {

    override fun onCallStateChanged(state: Int, incomingNumber: String) {
        // CALL_STATE_RINGING matches no branch, so a ringing call changes nothing until it is
        // answered.
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                // Call ended: unmute openhouse audio
                OpenHouseSessionManager.unmuteIncomingStream()
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Mute openhouse audio
                OpenHouseSessionManager.run {
                    leaveStage()
                    muteIncomingStream()
                }
            }
        }
    }
}
