/*
 * Declares the callback that list items use to report a tapped course and its type.
 */
package com.quadator.educator.seeAll.listeners

import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course

interface ItemOnClickListener {
    fun onItemClick(type: String, data: Course)
}
