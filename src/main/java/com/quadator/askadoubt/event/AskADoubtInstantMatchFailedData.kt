/*
 * Adds subject, doubt id and subscription type to a map the caller passes in, changing it in
 * place, and adds upload details only for an AI doubt.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

class AskADoubtInstantMatchFailedData(
    private val doubtSubject:String?,
    private val doubtUid:String?,
    private val subscriptionType:String?,
    private val isAIAAD:Boolean,
    private val hasImage:Boolean,
    private val aiDoubtNumberOfDay:Int?,
    private val doubtUploadStatus: String?
): (MutableMap<String, Any?>)->(Unit) {
    override fun invoke(commonData: MutableMap<String, Any?>) {
        with(commonData) {
            put("subject", doubtSubject.sanitized())
            put("doubt_id", doubtUid.sanitized())
            put("subscription_type",subscriptionType.sanitized())
            // These four keys are written only when isAIAAD is true. Otherwise the map gets just
            // the three common keys, and this code sets no doubt_type.
            if (isAIAAD){
                put("has_image",hasImage.sanitized())
                put("ai_doubt_number_of_day",aiDoubtNumberOfDay.sanitized())
                put("doubt_upload_status",doubtUploadStatus.sanitized())
                put("doubt_type","Doubts AI")
            }
        }
    }
}
