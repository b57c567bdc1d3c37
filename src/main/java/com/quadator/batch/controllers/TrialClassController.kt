/*
 * Builds one course card model for each trial class entry in an Epoxy controller, sharing the
 * image loader across cards and routing each card's tap to gotoSpecialClassPage. Set
 * trialClassData and the callback before models are built.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.model.CourseCardItemModel_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class TrialClassController(private val imageLoader: ImageLoader) : AsyncEpoxyController() {
    var user: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    var trialClassData: List<TrialClassesData>? = null
    var gotoSpecialClassPage: ((String, String) -> Unit)? = null
    override fun buildModels() {
        addTestimonialItem()
    }

    private fun addTestimonialItem() {
        // The list index serves as the model id, so ids stay stable only while the order stays the
        // same. A null list adds no cards.
        trialClassData?.forEachIndexed { index, trialClassesData ->
            CourseCardItemModel_()
                .id(index.toString())
                .imageLoader(imageLoader)
                .courseCardData(trialClassesData)
                .gotoSpecialClassPage {
                    // The callback fires only when both the next session uid and the course uid
                    // are non-null, and it receives the course uid first. Otherwise the tap does
                    // nothing.
                    trialClassesData.nextSession?.properties?.uid?.let {
                        trialClassesData.uid?.let { courseUid ->
                                gotoSpecialClassPage?.invoke(courseUid, it)
                        }
                    }
                }
                .addTo(this)
        }
    }
}
