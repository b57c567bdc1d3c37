/*
 * Builds the list for choosing why a session can't be attended: a header, one row per reason, and
 * a free-text field under the selected row when that reason allows an explanation. Setting
 * selectedOption or cancelReasons triggers a rebuild. Row clicks and the initial default are
 * reported through optionClicked, so optionClicked should be set before cancelReasons, or that
 * default is not reported.
 */
package com.quadator.livementorship.recurring_connect.epoxy

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.livementorship.api.data.remote.response.CantAttendReason
import javax.inject.Inject

class RCSeasonCantAttendController @Inject constructor() : EpoxyController() {

    /**
     * Nothing in this controller assigns this, so a clicked row only shows as selected once the
     * caller sets it here.
     */
    var selectedOption: CantAttendReason? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    // Re-reports the current selection, or the first reason when nothing is selected yet
    var cancelReasons: List<CantAttendReason>? = null
        set(value) {
            field = value
            selectedOption?.also {
                optionClicked?.invoke(it)
            } ?: run {
                value?.getOrNull(0)?.also {
                    optionClicked?.invoke(it)
                }
            }
            requestModelBuild()
        }
    var cantAttendReason: String? = null
    var optionClicked: ((option: CantAttendReason) -> Unit)? = null

    /**
     * Returns the typed text when the selected reason allows an explanation, which is null if
     * nothing was typed, and otherwise the reason's own text; null when nothing is selected.
     */
    fun getCancellationReason(): String? {
        return if (selectedOption?.allowExplanation.orFalse()) {
            cantAttendReason
        } else {
            selectedOption?.text
        }
    }

    override fun buildModels() {
        RCSessionCantAttendReasonHeader_()
            .id("header")
            .addTo(this)
        cancelReasons?.forEach { reason ->
            val isSelected = reason.uid == selectedOption?.uid
            RCSessionCantAttendReasonOption_()
                .id("${reason.uid}_option")
                .cantAttendReason(reason)
                .selected(isSelected)
                .optionSelected { optionClicked?.invoke(reason) }
                .addTo(this)
            if (isSelected && reason.allowExplanation.orFalse()) {
                RCSessionCantAttendManualReason_()
                    .id("custom_edit_text")
                    .feedbackInput { text -> cantAttendReason = text }
                    .addTo(this)
            }
        }
    }
}
