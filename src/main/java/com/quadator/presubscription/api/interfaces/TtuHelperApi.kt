/*
 * Declares a yes/no check on whether a ttu entry can be shown, based on a question list and a
 * status that may each be null. It also exposes two Int spacing values.
 */
package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus

interface TtuHelperApi {
    fun canShowTalkToQuadator(
        questions: List<TtuQuestion>?,
        ttuStatus: TtuStatus?,
    ): Boolean

    val ttuNonSpacing: Int
    val ttuSpacing: Int
}
