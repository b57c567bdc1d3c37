/*
 * Callbacks a course card raises for showing details or adding its course to a plan.
 */
package com.quadator.consumption.setup.recommendation.ui.listener

import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig

interface BatchCourseCardListener {
    fun showDetails(viewConfig: CardViewConfig)
    fun addToPlanClicked(viewConfig: CardViewConfig)
}
