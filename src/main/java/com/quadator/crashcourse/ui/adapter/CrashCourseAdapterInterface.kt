/*
 * Callback told when the host adapter first receives its tab list.
 */
package com.quadator.crashcourse.ui.adapter

import com.quadator.crashcourse.data.remote.CrashCourseContent

interface CrashCourseAdapterInterface {
    fun onTabDataSet(tabs: List<CrashCourseContent.Tab?>?)
}
