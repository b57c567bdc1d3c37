/*
 * Builds one Epoxy touch-point card per entry in coursesTouchPoints and hands each card the shared
 * click callback. Setting either property does not rebuild the list by itself; the models appear
 * after the next build.
 */
package com.quadator.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.presubscription.interfaces.SeeAllCoursesParams
import com.quadator.presubscription.model.HomeFeedCoursesTouchPointModel_

class FeedCoursesTouchPointController : EpoxyController() {

    var coursesTouchPoints: List<Datum>? = null
    var onTouchPointClicked: ((params: SeeAllCoursesParams) -> Unit)? = null

    override fun buildModels() {

        // A null list builds no models. Ids combine type and index, so two entries of the same
        // type still get distinct ids.
        coursesTouchPoints?.forEachIndexed { index, datum ->
            HomeFeedCoursesTouchPointModel_()
                .id("card_horizontal_${datum.type}_carousel_$index")
                .coursesTouchPointData(datum)
                .onTouchPointClicked(onTouchPointClicked)
                .addTo(this)
        }

    }
}
