/*
 * Opens CrashCourseActivity from the given Context, passing the goal uid, entity type and entity
 * uid as string extras.
 */
package com.quadator.crashcourse

import android.content.Context
import android.content.Intent
import com.quadator.crashcourse.api.CrashCourseNavigation
import com.quadator.crashcourse.ui.CrashCourseActivity

class CrashCourseNavigationImpl : CrashCourseNavigation {

    override fun gotoCrashCourseScreen(
        context: Context,
        goalUid: String,
        entityType: String,
        entityUid: String
    ) {
        val intent = Intent(context, CrashCourseActivity::class.java)
        // The screen being opened can read these values only under these exact key strings.
        intent.putExtra("goalUid", goalUid)
        intent.putExtra("entityType", entityType)
        intent.putExtra("entityUid", entityUid)
        context.startActivity(intent)
    }
}
