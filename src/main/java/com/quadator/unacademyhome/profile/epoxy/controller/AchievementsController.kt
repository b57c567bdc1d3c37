/*
 * Builds an Epoxy list of profile achievements from one MilestoneResponse held by the controller.
 * The list runs: a leading divider, then knowledge hats, combat badges and streaks, and a closing
 * spacer. Each section has a header showing an unlocked count. setMileStone swaps the stored
 * response and asks Epoxy to rebuild, and buildModels reads it back. Row taps go out through the
 * two nullable click callbacks.
 */
package com.quadator.unacademyhome.profile.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.profileModel.KnowledgeHat
import com.quadator.consumption.entitiesModule.profileModel.MilestoneResponse
import com.quadator.consumption.entitiesModule.profileModel.Streak
import com.quadator.unacademyhome.profile.epoxy.models.ProfileAchievementsDetailHeaderModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileDividerModel_
import com.quadator.unacademyhome.profile.epoxy.models.ProfileMilestoneModel_
import com.quadator.unacademyhome.profile.epoxy.models.Spacing40_
import java.util.UUID

class AchievementsController(val imageLoader: ImageLoader) :
    EpoxyController() {
    /**
     * Null until setMileStone is called; while null, only the leading divider and the end spacer
     * are built.
     */
    private var profileMilestoneResponse: MilestoneResponse? = null
    private val DIVIDER_ID = "divider"
    private val STREAKS_ID = "streak"
    private val BADGES_ID = "badges"
    private val HATS_ID = "hats"
    /**
     * Shared by both combat badge rows and streak rows; when left null, taps on those rows do
     * nothing.
     */
    var onMileStoneClicked: ((milestone: Streak) -> Unit)? = null
    var onHatClicked: ((knowledgeHat: KnowledgeHat) -> Unit)? = null

    /**
     * The order of these calls sets the on-screen order of the sections.
     */
    override fun buildModels() {
        addKnowledgeHats()
        addCombatBadges()
        addStreak()
        addEndDivider()
    }

    private fun addEndDivider() {
        val spacer = Spacing40_()
        // A fresh random id on each build means Epoxy sees a new spacer model every rebuild rather
        // than updating the old one.
        spacer.id(UUID.randomUUID().toString())
        spacer.addTo(this)
    }

    private fun addKnowledgeHats() {
        val dividerModel = ProfileDividerModel_()
        // This divider is added before the null check, so it appears even when the response or its
        // hats are null.
        dividerModel.id(DIVIDER_ID + UUID.randomUUID())
        dividerModel.addTo(this)
        profileMilestoneResponse?.knowledgeHats?.let { knowledgeHats ->
            ProfileAchievementsDetailHeaderModel_().apply {
                id(HATS_ID)
                header("Knowledge hats")
                // Only unlocked == true counts, so null counts as locked; for 3 hats with 2
                // unlocked the header reads 2 / 3.
                val unlockedSize = knowledgeHats.toList().filter { it.unlocked == true }.size
                unlocked("$unlockedSize / ${knowledgeHats.size}")
            }.addIf(knowledgeHats.isNotEmpty(), this)
            for (knowledgeHat in knowledgeHats) {
                ProfileMilestoneModel_().apply {
                    id(knowledgeHat.id)
                    unlocked(knowledgeHat.unlocked)
                    imageLoader(imageLoader)
                    listener {
                        onHatClicked?.invoke(knowledgeHat)
                    }
                    title(knowledgeHat.hatName)
                    subTitle(knowledgeHat.name)
                    // Prefers the hat-specific icon and falls back to the general icon when
                    // hatIcon is null.
                    val iconUrl = knowledgeHat.hatIcon ?: knowledgeHat.icon
                    iconUrl(iconUrl)
                }.addIf(knowledgeHats.isNotEmpty(), this)
            }
            ProfileDividerModel_().apply {
                id(DIVIDER_ID + UUID.randomUUID())
            }.addIf(knowledgeHats.isNotEmpty(), this)
        }
    }

    private fun addStreak() {
        // Unlike the other sections, no divider follows the streak rows; the end spacer is added
        // right after them.
        profileMilestoneResponse?.streaks?.let { streaks ->
            ProfileAchievementsDetailHeaderModel_().apply {
                id(STREAKS_ID)
                header("Streak")
                val unlockedSize = streaks.toList().filter { it.unlocked == true }.size
                unlocked("$unlockedSize / ${streaks.size}")
            }.addIf(streaks.isNotEmpty(), this)
            for (streak in streaks.toList()) {
                ProfileMilestoneModel_().apply {
                    // Rows are keyed by uid here and in the combat section, while hat rows use id,
                    // so Epoxy can match them across rebuilds.
                    id(streak.uid)
                    unlocked(streak.unlocked)
                    listener {
                        onMileStoneClicked?.invoke(streak)
                    }
                    imageLoader(imageLoader)
                    title(streak.name)
                    subTitle(streak.description)
                    iconUrl(streak.icon)
                }.addIf(streaks.isNotEmpty(), this)
            }
        }
    }

    private fun addCombatBadges() {
        profileMilestoneResponse?.milestones?.let { milestones ->
            ProfileAchievementsDetailHeaderModel_().apply {
                id(BADGES_ID)
                header("Combat")
                val unlockedSize = milestones.toList().filter { it.unlocked == true }.size
                unlocked("$unlockedSize / ${milestones.size}")
            }.addIf(milestones.isNotEmpty(), this)
            // Sorting on the Boolean puts unlocked badges first, since true sorts above false. The
            // sort is stable, so badges keep their incoming order within each group. The header
            // count above uses the unsorted list, which gives the same totals.
            val sortedMilestones = milestones.sortedByDescending { it.unlocked == true }
            for (streak in sortedMilestones) {
                ProfileMilestoneModel_().apply {
                    id(streak.uid)
                    imageLoader(imageLoader)
                    unlocked(streak.unlocked)
                    listener {
                        onMileStoneClicked?.invoke(streak)
                    }
                    title(streak.name)
                    subTitle(streak.description)
                    iconUrl(streak.icon)
                }.addIf(milestones.isNotEmpty(), this)
            }
            ProfileDividerModel_().apply {
                id(DIVIDER_ID + UUID.randomUUID())
            }.addIf(milestones.isNotEmpty(), this)
        }
    }

    /**
     * Replaces any previous response, including with null, and schedules buildModels to run again.
     */
    fun setMileStone(milestoneResponse: MilestoneResponse?) {
        profileMilestoneResponse = milestoneResponse
        requestModelBuild()
    }
}
