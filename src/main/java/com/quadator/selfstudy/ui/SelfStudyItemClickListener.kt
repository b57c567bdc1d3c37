/*
 * Callback contract for item selection and batch visibility changes.
 */
package com.quadator.selfstudy.ui

import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.planner.api.data.remote.NotificationDotData

interface SelfStudyItemClickListener {
    /**
     * The generic item type lets this one callback take any item; position and tab data default to
     * null when omitted.
     */
    fun <T> onSelected(item: T, position: Int? = null, tabData: NotificationDotData.TabData? = null)
    fun onBatchVisibilityChange(position: Int, offering: RecordedContentEntity.Offering?)
}
