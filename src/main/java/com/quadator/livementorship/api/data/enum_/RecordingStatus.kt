/*
 * Statuses of a call recording, each carrying an integer code in steps of ten.
 */
package com.quadator.livementorship.api.data.enum_

enum class RecordingStatus(val value: Int){
    LEARNER_DID_NOT_JOIN(10),
    RECORDING_NOT_AVAILABLE(20),
    RECORDING_WILL_BE_AVAILABLE_SHORTLY(30),
    RECORDING_AVAILABLE(40)
}
