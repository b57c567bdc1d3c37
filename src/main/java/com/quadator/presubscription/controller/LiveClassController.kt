package com.quadator.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.presubscription.model.LiveClassItemModel_

import java.util.UUID

class LiveClassController : EpoxyController() {

    lateinit var liveClasses: List<Datum>

    var trendingClassProminenceExpEnabled: Boolean = false

    var onClassClicked: ((
        productId: String,
        productSlug: String,
        targetGroupName: String,
        classData: Datum,
        classPosition: Int
    ) -> Unit)? = null

    override fun buildModels() {
        // buildModels can run before liveClasses is assigned. Reading an uninitialised lateinit
        // would throw, so that build adds nothing.
        if (!::liveClasses.isInitialized) return
        // Every id combines uid and index, so ids stay the same across builds and never repeat
        // within one build, even when uids do.
        liveClasses.forEachIndexed { index, liveClass ->
            LiveClassItemModel_()
                .id("${liveClass.uid}$index")
                .liveClassData(liveClass)
                .trendingClassProminenceExpEnabled(trendingClassProminenceExpEnabled)
                .currentIndex(index)
                .listSize(liveClasses.size)
                .onClassClicked(onClassClicked)
                .addTo(this)
        }
    }
}
