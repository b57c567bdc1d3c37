/*
 * Builds the achievements list from the MilestoneResponse that setMileStone stores, then schedules
 * an asynchronous rebuild. Each build adds sections in a fixed order: a leading divider, knowledge
 * hats, combat milestones, streaks, and a 40-height end divider. Each section adds a header with
 * an "unlocked / total" count and one row per item, but only when its list is non-empty. Row taps
 * call onHatClicked or onMileStoneClicked, which the owning screen sets.
 */
package com.quadator.profile.achievements

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.profile.R
import com.quadator.profile.achievements.data.remote.KnowledgeHat
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.achievements.data.remote.Streak
import com.quadator.profile.achievements.epoxy.models.ProfileAchievementsDetailHeaderModel_
import com.quadator.profile.achievements.epoxy.models.ProfileMilestoneModel_
import java.util.UUID

class AchievementsController(private val context: Context) : AsyncEpoxyController() {
    private val DIVIDER_ID = "divider"
    private val STREAKS_ID = "streak"
    private val BADGES_ID = "badges"
    private val HATS_ID = "hats"
    var onHatClicked: ((KnowledgeHat) -> Unit)? = null
    var onMileStoneClicked: ((Streak) -> Unit)? = null
    /**
     * The call order here is the order sections appear on screen.
     */
    override fun buildModels() {
        addKnowledgeHats()
        addCombatBadges()
        addStreak()
        addEndDivider()
    }

    private fun addEndDivider(){
        // A random UUID id means this divider gets a different id on every build.
        Divider_()
            .id(UUID.randomUUID().toString())
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .height(40F)
            .addTo(this)
    }

    private fun addKnowledgeHats() {
        // This leading divider is added even when no response or no hats exist.
        Divider_()
            .id("$DIVIDER_ID${UUID.randomUUID()}")
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .addTo(this)
        // A null hat list skips this section. Only unlocked == true counts as unlocked, so null
        // counts as locked; e.g. 2 of 5 unlocked shows "2 / 5".
        profileMilestoneResponse?.knowledgeHats?.let { knowledgeHats ->
            ProfileAchievementsDetailHeaderModel_()
                .id(HATS_ID)
                .header("Knowledge hats")
                .unlocked("${knowledgeHats.filter { (it.unlocked == true) }.size} / ${knowledgeHats.size}")
                .addIf(knowledgeHats.isNotEmpty(), this)
            knowledgeHats.forEachIndexed { index, knowledgeHat ->
                ProfileMilestoneModel_()
                    .id(knowledgeHat.id)
                    .unlocked(knowledgeHat.unlocked)
                    .listener {
                        onHatClicked?.invoke(knowledgeHat)
                    }
                    .title(knowledgeHat.hatName)
                    .subTitle(knowledgeHat.name)
                    .iconUrl(knowledgeHat.hatIcon ?: knowledgeHat.icon)
                    .addIf(knowledgeHats.isNotEmpty(), this)
            }
            Divider_()
                .id("$DIVIDER_ID${UUID.randomUUID()}")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addIf(knowledgeHats.isNotEmpty(),this)
        }
    }

    private fun addStreak(){
        // Streaks keep their response order and, unlike the other sections, get no trailing
        // divider.
        profileMilestoneResponse?.streaks?.let { streaks ->
            ProfileAchievementsDetailHeaderModel_()
                .id(STREAKS_ID)
                .header("Streak")
                .unlocked("${streaks.filter { (it.unlocked == true) }.size} / ${streaks.size}")
                .addIf(streaks.isNotEmpty(), this)
            streaks.forEachIndexed { index, streak ->
                ProfileMilestoneModel_()
                    .id(streak.uid)
                    .unlocked(streak.unlocked)
                    .listener {
                        onMileStoneClicked?.invoke(streak)
                    }
                    .title(streak.name)
                    .subTitle(streak.description)
                    .iconUrl(streak.icon)
                    .addIf(streaks.isNotEmpty(), this)
            }
        }
    }

    private fun addCombatBadges() {
        profileMilestoneResponse?.milestones?.let { milestones ->
            ProfileAchievementsDetailHeaderModel_()
                .id(BADGES_ID)
                .header("Combat")
                .unlocked("${milestones.filter { (it.unlocked == true) }.size} / ${milestones.size}")
                .addIf(milestones.isNotEmpty(), this)
            // Sorting on a Boolean descending puts unlocked rows first, and the stable sort keeps
            // the original order within each group; e.g. [A locked, B unlocked, C null] becomes
            // [B, A, C].
            milestones.sortedByDescending { it.unlocked == true }.forEachIndexed { _, streak ->
                ProfileMilestoneModel_()
                    .id(streak.uid)
                    .unlocked(streak.unlocked)
                    .listener {
                        // Combat rows reuse the streak callback, since they have the same Streak
                        // type.
                        onMileStoneClicked?.invoke(streak)
                    }
                    .title(streak.name)
                    .subTitle(streak.description)
                    .iconUrl(streak.icon)
                    .addIf(milestones.isNotEmpty(), this)
            }
            Divider_()
                .id("$DIVIDER_ID${UUID.randomUUID()}")
                .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
                .addIf(milestones.isNotEmpty(), this)
        }
    }

    /**
     * Read by every section builder; while null, only the two dividers are built.
     */
    private var profileMilestoneResponse: MilestoneResponse? = null

    fun setMileStone(profileMilestoneResponse: MilestoneResponse?) {
        this.profileMilestoneResponse = profileMilestoneResponse
        // Schedules buildModels, so a new response shows up only after the asynchronous rebuild
        // finishes.
        requestModelBuild()
    }
}
