/*
 * Opens SearchActivity for both entry points by writing the arguments into Intent extras under
 * fixed string keys, then starting the activity from the given context. Those keys are the names
 * the activity has to read the values back by.
 */
package com.quadator.search.navigation

import android.content.Context
import android.content.Intent
import com.quadator.search.ui.activity.SearchActivity

class SearchNavigationImpl : SearchNavigation {
    override fun goToSearchHomeScreen(
        context: Context,
        goalUid: String,
        lastPrimarySourceSection: String?
    ) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        // A null section is still written, so the extra exists with a null value.
        intent.putExtra("last_primary_source_section", lastPrimarySourceSection)
        context.startActivity(intent)
    }

    override fun goToEducatorSearchHomeScreen(
        context: Context,
        goalUid: String,
        educatorUid: String,
        educatorName: String,
        freeClassesInEducatorSearchAb: String?
    ) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("educator_uid", educatorUid)
        intent.putExtra("educator_name", educatorName)
        // The same applies here when no A/B value is given.
        intent.putExtra("free_classes_in_educator_search_ab", freeClassesInEducatorSearchAb)
        context.startActivity(intent)
    }
}
