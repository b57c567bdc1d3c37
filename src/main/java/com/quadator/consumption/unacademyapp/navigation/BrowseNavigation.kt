/*
 * Starts the browse screens, sending the goal uid to the FAQs screen as an extra.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.ui.LevelsFAQsActivity
import com.quadator.consumption.basestylemodule.navigation.BrowseNavigationInterface

class BrowseNavigation : BrowseNavigationInterface {
    override fun goToBrowseScreen(context: Context) {
        context.startActivity(Intent(context, BrowseActivity::class.java))
    }

    override fun goToLevelsFAQsScreen(context: Context, goalUid: String) {
        val intent = Intent(context, LevelsFAQsActivity::class.java)
        // Same goal_uid key as the other screens, so LevelsFAQsActivity reads it the way they do.
        intent.putExtra("goal_uid", goalUid)
        context.startActivity(intent)
    }
}
