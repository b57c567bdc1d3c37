/*
 * Starts TestPracticeD7Activity, passing the screen type under its SCREEN_TYPE extra so the
 * activity knows which intro to show.
 */
package com.quadator.unacademyhome.testandpractice

import android.content.Context
import android.content.Intent

import com.quadator.home.api.D7TestPracticeNavigation

class D7TestPracticeNavigationImpl : D7TestPracticeNavigation {
    override fun openD7TestPracticeScreen(
        context: Context,
        screenType: String,
        newTask: Boolean
    ) {
        val intent = Intent(context, TestPracticeD7Activity::class.java).apply {
            putExtra(TestPracticeD7Activity.SCREEN_TYPE, screenType)
            if (newTask) {
                // Assignment makes this the only flag on the intent; it is needed when the context
                // is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }
}
