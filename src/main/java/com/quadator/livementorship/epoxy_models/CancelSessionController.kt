/*
 * Builds the cancel-session list: an optional refund header, the reason header, one radio row per
 * reason and a free-text feedback row, and keeps the selection state those rows reflect.
 * setIsSessionRefund loads reasons and the refund flag, and selectedReasonID records a chosen
 * reason. Both request a rebuild, so buildModels reads the latest fields. As the feedback row's
 * EditTextListener, the controller keeps the bound edit text in feedBackEditText.
 */
package com.quadator.livementorship.epoxy_models

import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.livementorship.api.data.remote.response.CancelSession
import com.quadator.livementorship.api.data.remote.response.Reason

class CancelSessionController : AsyncEpoxyController(), EditTextListener{
    var availableReasons: List<Reason>? = null
    /**
     * Defaults to true, so the refund header stays hidden until setIsSessionRefund supplies false.
     */
    var isSessionRefunded : Boolean = true
    var onCancelReasonSelected : ((Reason) -> Unit)? = null
    var feedBackEditText : AppCompatEditText? = null
    /**
     * Passed to the header as hasError; assigning it does not request a rebuild by itself.
     */
    var errorInReasonSelection: Boolean = false
    var selectedCancelReason :Reason? = null
    var selectedReasonID :String? = null
    override fun buildModels() {
        // Copied into a local so the smart cast after isNullOrEmpty holds; null or empty reasons
        // produce no models at all.
        val availableCancelReasons = availableReasons
        if (!availableCancelReasons.isNullOrEmpty()) {
            if (!isSessionRefunded) {
                CancelSessionRefundHeaderModel_()
                    .id("cancel_session@refund_eader")
                    .addTo(this)
            }
            CancelReasonHeaderModel_().id("cancel_session_header")
                .hasError(errorInReasonSelection)
                .addTo(this)
            availableCancelReasons.withIndex().forEach {
                // Matching is by uid, so reasons sharing a uid would all show as selected.
                val isSelected = it.value.uid == selectedReasonID
                val option = RadioItemText(it.value.text, it.value.uid)
                CancelReasonTextModel_()
                    .id("session_cancel_reason_${it.value.uid}_${it.index}")
                    .option(option)
                    .selected(isSelected)
                    .selectedReason(it.value)
                    .onClick(onCancelReasonSelected)
                    .addTo(this)
            }
            CancelSessionOtherFeedbackModel_()
                .id("cancel_session_other_feedback")
                .editTextListener(this)
                .addTo(this)
        }
    }
    /**
     * True only when a reason has been chosen and its allowExplanation is true.
     */
    fun isOtherCase(): Boolean {
        return selectedCancelReason != null && selectedCancelReason?.allowExplanation == true
    }
    /**
     * Stores the whole reason and its uid, then rebuilds so the radio images reflect the new
     * choice.
     */
    fun selectedReasonID(reason: Reason){
        selectedCancelReason = reason
        selectedReasonID = reason.uid
        requestModelBuild()
    }

    override fun observedEditText(editText: AppCompatEditText) {
        feedBackEditText = editText
    }
    fun setIsSessionRefund(cancelSession: CancelSession) {
        availableReasons = cancelSession.reasons
        isSessionRefunded = cancelSession.sessionRefund
        requestModelBuild()
    }

}
