/*
 * Lists the GTP tests from gtpHomeData as one flat vertical list of cards, attempt-now tests first
 * and then coming-soon ones. Every card forwards its CTA clicks to listener. Assigning gtpHomeData
 * always schedules an asynchronous rebuild, while isPaidUser does so only when its value changes.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest
import com.quadator.testfeature.epoxy.model.GtpTestSeriesListEpoxyModel_
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.TestSeriesGtpHomeData

class GtpTestSeriesListEpoxyController(
    private var context: Context,

    private var listener: TestSeriesCtaClickListener
) : AsyncEpoxyController() {

    var gtpHomeData: TestSeriesGtpHomeData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var testSeriesCard:Boolean = false
    /**
     * Uses the same guard as the gtpHomeData setter, except that an unchanged value triggers no
     * rebuild.
     */
    var isPaidUser:Boolean ? = null
    set(value) {
        if(field != value){
            field = value
            requestModelBuild()
        }
    }
    override fun buildModels() {
            gtpHomeData?.let {
                addAttemptNowTestSeriesCard(it.attemptNowTests)
                addComingSoonTestSeriesCard(it.comingSoonTests)
            }
    }
    private fun addAttemptNowTestSeriesCard(data: List<GtpTest>?) {
        // mapIndexed is used only for the index, and each model is added to the controller inside
        // the lambda.
        data?.mapIndexed { i, it ->
            GtpTestSeriesListEpoxyModel_()
                .id("test_gtp_card$i")
                .model(it)
                .attemptNowCard(true)
                .paidUser(isPaidUser)
                .onTestCtaClick { listener.onCtaClicked(it) }.addTo(this)
        }
    }
    private fun addComingSoonTestSeriesCard(data: List<GtpTest>?) {
        // The "coming_soon" prefix keeps these ids apart from the attempt-now ids. Both lists sit
        // in the same controller, so index 0 of each would otherwise share an id.
        data?.mapIndexed { i, it ->
            GtpTestSeriesListEpoxyModel_()
                .id("test_gtp_coming_soon_card$i")
                .model(it)
                .attemptNowCard(false)
                .onTestCtaClick{ listener.onCtaClicked(it) }.addTo(this)
        }

    }
}
