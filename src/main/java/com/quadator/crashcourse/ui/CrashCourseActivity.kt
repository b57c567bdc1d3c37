/*
 * Hosts the crash course screen by inflating its layout, with no logic of its own in onCreate.
 */
package com.quadator.crashcourse.ui

import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.crashcourse.R

class CrashCourseActivity : UnAnalyticsAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_course)
    }

    /**
     * Returns a fixed label for this screen.
     */
    override fun getLPSForActivity(): String = "Crash Course"
    /**
     * String keys for the entity type, entity uid and goal uid values.
     */
    companion object{
        const val ENTITY_TYPE = "entityType"
        const val ENTITY_UID = "entityUid"
        const val GOAL_UID = "goalUid"
    }
}
