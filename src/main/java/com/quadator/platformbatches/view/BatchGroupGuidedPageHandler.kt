/*
 * Puts a page of guided batch group data on the lessons schedule controller, overwriting the
 * previous value, and requests a model rebuild.
 */
package com.quadator.platformbatches.view

import com.quadator.consumption.entitiesModule.curriculumModel.BatchGroupGuidedResponse
import com.quadator.platformbatches.controller.LessonsScheduleController

class BatchGroupGuidedPageHandler(private val controller: LessonsScheduleController) : (BatchGroupGuidedResponse) -> Unit {

    override fun invoke(response: BatchGroupGuidedResponse) {
        controller.batchGroupGuidedData = response
        controller.requestModelBuild()
    }
}
