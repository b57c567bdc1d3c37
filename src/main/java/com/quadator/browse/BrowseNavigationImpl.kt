/*
 * Opens the browse module's screens by building explicit intents and starting them from the given
 * Context. Most list and home destinations share BrowseActivity and are told apart by a
 * start_screen string extra sent with goal and display extras. Batch enrolment instead gets its
 * intent from BatchEnrolmentActivity.getIntent.
 */
package com.quadator.browse

import android.content.Context
import android.content.Intent

import com.quadator.browse.api.BrowseNavigation
import com.quadator.browse.batchenrolment.BatchEnrolmentActivity
import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.ui.LevelsFAQsActivity

class BrowseNavigationImpl : BrowseNavigation {
    /**
     * Unlike the other BrowseActivity launches, this one sets no start_screen extra, only the tab
     * index and enrolment flag.
     */
    override fun goToBrowseScreen(context: Context, defaultSelectedTab: Int, batchEnrolmentEnabled: Boolean) {
        context.startActivity(
            Intent(context, BrowseActivity::class.java).apply {
                putExtra("default_selected_tab", defaultSelectedTab)
                putExtra("batch_enrolment_enabled", batchEnrolmentEnabled)
            }
        )
    }

    override fun goToBatchEnrolmentScreen(context: Context, goalUid: String?) {
        // The goal id travels under "goal_uid" here, whereas the BrowseActivity and
        // LevelsFAQsActivity launches use "goal_id".
        context.startActivity(BatchEnrolmentActivity.getIntent(context, goalUid))
    }

    override fun goToLevelsFAQsScreen(context: Context, goalUid: String) {
        context.startActivity(
            Intent(context, LevelsFAQsActivity::class.java).apply {
                putExtra("goal_id", goalUid)
            }
        )
    }

    override fun goToBrowseEducatorsListScreen(
        context: Context,
        goalUid: String,
        blockType: String,
        topicGroupId: String?,
        shouldShowTopicGroupFilterFirst: Boolean
    ) {
        context.startActivity(
            Intent(context, BrowseActivity::class.java).apply {
                putExtra("start_screen", "BROWSE_EDUCATORS_LIST")
                putExtra("goal_id", goalUid)
                putExtra("block_type", blockType)
                // topicGroupId may be null; putExtra still records the key, with a null value.
                putExtra("topic_group_id", topicGroupId)
                // This key is upper case, unlike the snake_case keys beside it, so it must be
                // copied exactly.
                putExtra("SHOULD_SHOW_TOPIC_GROUP_FILTER_FIRST", shouldShowTopicGroupFilterFirst)
            }
        )
    }

    override fun goToBrowseCoursesListScreen(
        context: Context,
        goalUid: String,
        type: String,
        title: String
    ) {
        context.startActivity(
            Intent(context, BrowseActivity::class.java).apply {
                // Keys and start_screen values are literals repeated across methods, so renaming
                // one means changing every copy.
                putExtra("start_screen", "BROWSE_COURSES_LIST")
                putExtra("goal_id", goalUid)
                putExtra("type", type)
                putExtra("title", title)
            }
        )
    }

    override fun goToBrowseBatchesListScreen(
        context: Context,
        goalUid: String,
        type: String,
        title: String,
        sourceScreen: String?
    ) {
        context.startActivity(
            Intent(context, BrowseActivity::class.java).apply {
                putExtra("start_screen", "BROWSE_BATCHES_LIST")
                putExtra("goal_id", goalUid)
                putExtra("type", type)
                putExtra("title", title)
                // sourceScreen is nullable and stored as given, null included.
                putExtra("source_screen", sourceScreen)
            }
        )
    }

    override fun goToCourseHomeScreen(
        context: Context,
        goalUid: String,
        type: String,
        title: String,
        sourceScreen: String?,
        isDiscoveryFlow: Boolean
    ) {
        context.startActivity(
            Intent(context, BrowseActivity::class.java).apply {
                // Same extras as the batches list plus IS_DISCOVERY_FLOW; only the start_screen
                // value differs.
                putExtra("start_screen", "BROWSE_COURSES_HOME")
                putExtra("goal_id", goalUid)
                putExtra("type", type)
                putExtra("title", title)
                putExtra("source_screen", sourceScreen)
                putExtra("IS_DISCOVERY_FLOW", isDiscoveryFlow)
            }
        )
    }
}
