/*
 * Builds and sends analytics events for a setup flow in which a learner picks batches or courses
 * for a goal. Each event method fills a map with the goal's uid and name, passing them through
 * sanitized() so that a null goal still produces both keys. It wraps the map in AnalyticsData and
 * hands it to the injected IAnalyticsManager under a fixed event name. Card-related events extend
 * the map through addBatchData or addCourseData, and both call addBatchCourseCommonInfo, so batch
 * and course events carry the same educator and date keys.
 */
package com.quadator.consumption.setup.recommendation.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig
import javax.inject.Inject

class RecommendationEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    private val BEGIN_SETUP_PRIMARY = "primary"
    private val BEGIN_SETUP_SECONDARY = "secondary"
    private val SKIP_TYPE_SETUP = "Setup Flow Skip"
    private val SKIP_TYPE_SETUP_CONFIRMATION = "Setup Flow Skip Confirmation"
    private val BATCH_ADDITION_SKIP = "Batch Addition Skip"
    private val BATCH_ADDITION_SKIP_CONFIRMATION = "Batch Addition Skip Confirmation"
    private val COURSE_ADDITION_SKIP = "Course Addition Skip"
    private val COURSE_ADDITION_SKIP_CONFIRMATION = "Course Addition Skip Confirmation"

    /**
     * Builds its map from pairs in one step, while the later methods fill an empty map through
     * also, and both forms yield the same goal_uid and goal_name keys.
     */
    fun setupPickBatchClicked(goal : CurrentGoal?){
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized()
            )
        }
        analyticsManager.send("Setup - Pick A Batch Clicked", data)
    }

    fun setupPickCourseClicked(goal : CurrentGoal?){
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized()
            )
        }
        analyticsManager.send("Setup - Pick Courses Clicked", data)
    }

    fun batchAdditionStarted(goal : CurrentGoal?){
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
            }
        }
        analyticsManager.send("Setup - Batch Addition Started", data)
    }


    /**
     * The goal keys go in first, and then addBatchData merges the card's fields into the same map.
     * No key names overlap, so nothing is overwritten, and one event holds both goal and batch
     * details.
     */
    fun batchAboutClicked(goal : CurrentGoal?, data: CardViewConfig){
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
                addBatchData(it, data)
            }
        }
        analyticsManager.send("Setup - Batch About Clicked", analyticsData)
    }

    fun batchAdded(goal : CurrentGoal?, data: CardViewConfig) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
                addBatchData(it, data)
            }
        }
        analyticsManager.send("Setup - Batch Added", analyticsData)
    }

    /**
     * The size is stored as given under batch_count, without sanitizing, so the caller decides
     * what is counted. For example, passing 3 sends batch_count = 3 next to the goal keys.
     */
    fun batchAdditionCompleted(goal : CurrentGoal?, size : Int){
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
                it["batch_count"] = size
            }
        }
        analyticsManager.send("Setup - Batch Addition Completed", data)
    }

    fun courseAdditionStarted(goal : CurrentGoal?){
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
            }
        }
        analyticsManager.send("Setup - Course Addition Started", data)
    }

    fun courseAdditionCompleted(goal : CurrentGoal?){
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
            }
        }
        analyticsManager.send("Setup - Course Addition Completed", data)
    }

    /**
     * The same shape as batchAboutClicked, but routed through addCourseData, so the card's uid and
     * title land under course_ keys instead of batch_ keys.
     */
    fun courseAboutClicked(goal : CurrentGoal?, data: CardViewConfig){
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
                addCourseData(it, data)
            }
        }
        analyticsManager.send("Setup - Course About Clicked", analyticsData)
    }

    fun courseAdded(goal : CurrentGoal?, data: CardViewConfig) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().also {
                it["goal_uid"] = goal?.uid.sanitized()
                it["goal_name"] = goal?.name.sanitized()
                addCourseData(it, data)
            }
        }
        analyticsManager.send("Setup - Course Added", analyticsData)
    }

    /**
     * Mutates the caller's map in place. The fields are collected in a temporary map and then
     * copied over with putAll, so a key that is already present in the caller's map would be
     * replaced by the card value.
     */
    fun addBatchData(
        map: HashMap<String, Any?>,
        config: CardViewConfig
    ){
        map.putAll(
            hashMapOf<String, Any?>().also {
                it["batch_uid"] = config.uid.sanitized()
                it["batch_title"] = config.title.sanitized()
                addBatchCourseCommonInfo(it, config)
            }
        )
    }

    /**
     * Mirrors addBatchData with course_ prefixes, so a course event never carries batch_uid or
     * batch_title, while the shared keys still come from addBatchCourseCommonInfo.
     */
    fun addCourseData(
        map: HashMap<String, Any?>,
        config: CardViewConfig
    ){
        map.putAll(
            hashMapOf<String, Any?>().also {
                it["course_uid"] = config.uid.sanitized()
                it["course_title"] = config.title.sanitized()
                addBatchCourseCommonInfo(it, config)
            }
        )
    }

    /**
     * Appends the keys that batch and course events have in common. Only educator_username and
     * start_date depend on the card.
     */
    fun addBatchCourseCommonInfo(
        map: HashMap<String, Any?>,
        config: CardViewConfig
    ) {
        map.putAll(
            hashMapOf<String, Any?>().also {
                // is_enrolled is always false, and educator_uid and end_date are always the string
                // "NA", whatever the config holds.
                it["is_enrolled"] = false
                it["educator_uid"] = "NA"
                // A null educatorNames becomes an empty list, so this key always holds a list
                // rather than a string or null.
                it["educator_username"] = config.educatorNames ?: emptyList<String>()
                // When valueProps is null, the safe call hands null to sanitized(), just as a
                // missing goal does for the goal keys.
                it["start_date"] = config.valueProps?.startsAt.sanitized()
                it["end_date"] = "NA"
            }
        )
    }
}
