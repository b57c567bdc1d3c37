/*
 * Builds an asynchronous Epoxy list with one course card per trial class entry and wires each
 * card's tap to the host's navigation callback. The host assigns the public fields and then
 * requests a model build, and buildModels reads them at that point. A tap passes the class uid and
 * the next-session uid to gotoSpecialClassPage.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.batch.model.CourseCardItemModel_

class TrialClassController(private val imageLoader: ImageLoader) : AsyncEpoxyController() {

    var currentGoal: CurrentGoal? = null
    var user: PrivateUser? = null
    var trialClassData: List<TrialClassesData>? = null
    var gotoSpecialClassPage: ((String,String) -> Unit)? = null

    override fun buildModels() {
        addTestimonialItem()
    }

    private fun addTestimonialItem() {

        // A null list adds no models. The list position is used as the model id, so ids follow
        // order rather than the class itself.
        trialClassData?.forEachIndexed { index, data ->
            CourseCardItemModel_()
                .id(index.toString())
                .imageLoader(imageLoader)
                .courseCardData(data)
                .gotoSpecialClassPage {
                    // Navigate only when both the next session uid and the class uid are known
                    val sessionUid = data.nextSession?.properties?.uid ?: return@gotoSpecialClassPage
                    val classUid = data.uid ?: return@gotoSpecialClassPage
                    // The argument order is class uid first, then session uid.
                    gotoSpecialClassPage?.invoke(classUid, sessionUid)
                }
                .addTo(this)
        }
    }
}
