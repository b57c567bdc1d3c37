/*
 * Builds the weekly summary list from the latest WeeklySummaryUIData. It shows a week header wired
 * to the left and right click callbacks, then a minutes-watched bar chart, a divider and a
 * questions-attempted bar chart. setData stores the data and requests an asynchronous rebuild.
 */
package com.quadator.profile.weeklysummery

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.profile.achievements.epoxy.models.ProfileBarChartItemModel_
import com.quadator.profile.weeklysummery.data.local.WeeklySummaryUIData
import com.quadator.profile.weeklysummery.epoxy.model.WeekHeaderModel_

class WeeklySummaryController : AsyncEpoxyController() {

    private var weeklySummaryUIData: WeeklySummaryUIData? = null
    var onLeftClick: (() -> Unit)? = null
    var onRightClick: (() -> Unit)? = null

    /**
     * Appended to every model id so that ids stay distinct for each controller instance.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildModels() {
        // While no data has been set, no models are added and the list stays empty.
        weeklySummaryUIData?.let { uiData ->
            WeekHeaderModel_()
                .id("weekly_header${uiData.weekInfo}$idSuffix")
                .weekInfo(uiData.weekInfo)
                .onLeftClick(onLeftClick)
                .onRightClick(onRightClick)
                .addTo(this)

            ProfileBarChartItemModel_()
                .id("minutes_watched${uiData.hashCode()}$idSuffix")
                .barChartItem(uiData.minutesWatchedItem)
                .addTo(this)

            Divider_().id("divider$idSuffix").addTo(this)
            ProfileBarChartItemModel_()
                .id("questions_watched${uiData.hashCode()}$idSuffix")
                .barChartItem(uiData.questionsAttemptedItem)
                .addTo(this)
        }
    }

    fun setData(uiData: WeeklySummaryUIData?) {
        weeklySummaryUIData = uiData
        requestModelBuild()
    }
}
