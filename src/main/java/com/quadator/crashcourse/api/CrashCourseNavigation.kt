/*
 * Contract for opening the crash course screen for a goal and entity.
 */
package com.quadator.crashcourse.api

import android.content.Context

interface CrashCourseNavigation {
    fun gotoCrashCourseScreen(context: Context, goalUid:String, entityType:String, entityUid:String)
}
