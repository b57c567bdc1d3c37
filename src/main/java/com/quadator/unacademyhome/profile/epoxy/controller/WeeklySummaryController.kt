/*
 * Builds a weekly summary as a header with left and right arrows, a minutes-watched chart, a
 * divider and a questions-attempted chart. As an AsyncEpoxyController it builds models off the
 * main thread, and with no data set it builds nothing.
 */
package com.quadator.unacademyhome.profile.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.unacademyhome.presubscription.model.DividerModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileBarChartItemModel_
import com.quadator.unacademyhome.profile.epoxy.models.WeekHeaderModel_
import com.quadator.unacademyhome.profile.uidata.WeeklySummaryUIData

class WeeklySummaryController : AsyncEpoxyController() {
    private var weeklySummaryUIData: WeeklySummaryUIData? = null
    /**
     * Appended to every id so the ids are tied to this controller instance.
     */
    private val idSuffix = System.identityHashCode(this)
    var onLeftClick: (() -> Unit)? = null
    var onRightClick: (() -> Unit)? = null

    override fun buildModels() {
        weeklySummaryUIData?.let {
            WeekHeaderModel_()
                .id("weekly_header" + it.weekInfo + idSuffix)
                .weekInfo(it.weekInfo)
                .onLeftClick(onLeftClick)
                .onRightClick(onRightClick)
                .addTo(this)

            // The data's hashCode is part of the id, so changed weekly data yields a new chart id.
            ProfileBarChartItemModel_().id("minutes_watched" + it.hashCode() + idSuffix)
                .barChartItem(it.getMinutesWatchedItem())
                .addTo(this)

            DividerModel_()
                .id("divider" + idSuffix)
                .addTo(this)

            ProfileBarChartItemModel_().id("questions_watched" + it.hashCode() + idSuffix)
                .barChartItem(it.getQuestionsAttemptedItem())
                .addTo(this)
        }
    }

    fun setData(uiData: WeeklySummaryUIData?) {
        this.weeklySummaryUIData = uiData
        requestModelBuild()
    }
}
