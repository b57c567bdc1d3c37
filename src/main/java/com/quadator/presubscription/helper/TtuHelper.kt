/*
 * Decides when the TTU block shows and exposes two fixed spacing values, 220 and 300, through
 * TtuHelperApi.
 */
package com.quadator.presubscription.helper

import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.presubscription.TTUState
import com.quadator.presubscription.api.interfaces.TtuHelperApi

object TtuHelper : TtuHelperApi {

    const val TTU_SPACING = 220
    const val NON_TTU_SPACING = 300

    override fun canShowTalkToQuadator(
        repliedQuestionsList: List<TtuQuestion>?,
        status: TtuStatus?
    ): Boolean {
        // True only when the status state is SHOW and the replied list is non-empty; any null
        // gives false.
        return status?.state != null
                && status.state == TTUState.SHOW
                && repliedQuestionsList != null
                && repliedQuestionsList.isNotEmpty()
    }

    override val ttuSpacing: Int get() = TTU_SPACING
    override val ttuNonSpacing: Int get() = NON_TTU_SPACING
}
