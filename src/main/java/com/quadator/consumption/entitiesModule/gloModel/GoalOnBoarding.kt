/*
 * Describes one goal decoded by Moshi from snake_case JSON keys. Goals form a tree, because
 * children holds more goals of the same type. Every property is nullable, so a missing or null key
 * leaves that property null. Unlike its CategoryInfo and Language members, this class is not
 * Parcelable.
 */
package com.quadator.consumption.entitiesModule.gloModel

import com.squareup.moshi.Json

data class GoalOnBoarding(
    @Json(name = "is_book_class_feature_available") val isBookaClassAvailable: Boolean?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "courses_count") val coursesCount: Int?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "parent_uid") val parentUid: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "languages") val languages: List<Language>?,
    @Json(name = "is_goal_onboarding_available") val isGloAvailable: Boolean?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "children") val children: List<GoalOnBoarding>?,
    @Json(name = "description") val description: String?,
    @Json(name = "user_onboarding_status") val userOnboardingStatus: Int?,
    @Json(name = "is_k12_goal") val isK12Goal: Boolean?,
    @Json(name = "category_info") val categoryInfo: CategoryInfo?,
    @Json(name = "show_lmp_awareness_changes") val showLMPAwarenessChanges: Boolean?
){
    /**
     * The values do not follow declaration order: NEW is 1, INCOMPLETE is 5 and COMPLETE is 10.
     */
    companion object {
        const val INCOMPLETE = 5
        const val NEW = 1
        const val COMPLETE = 10
    }
}
