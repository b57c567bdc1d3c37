/*
 * Builds the Epoxy list for a group screen from the latest GroupInfo: an onboarding slot, a
 * "today" header, then one row per member. updateGroupInfo stores the info and requests a rebuild,
 * and buildModels adds nothing until info has been set. The onboarding state is read again from
 * SharedPrefHelper on each build. The intro card's listener writes the new state and calls
 * onOnboardingChange, so the host can react. Member and leaderboard clicks go straight to the
 * constructor callbacks.
 */
package com.quadator.unacademyhome.groups

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.unacademyhome.groups.models.GroupHeaderModel_
import com.quadator.unacademyhome.groups.models.GroupMemberModel_
import com.quadator.unacademyhome.groups.models.GroupScoreboardModel_
import com.quadator.unacademyhome.groups.models.IntroCardModel_
import com.quadator.unacademyhome.groups.models.IntroType
import com.quadator.unacademyhome.util.SharedPrefHelper

class GroupController(
    private val imageLoader: ImageLoader,
    private val onGroupMemberClick: (GroupMember?) -> Unit,
    private val onOnboardingChange: () -> Unit,
    private val onLeaderBoardClickListener: () -> Unit
) : EpoxyController() {

    private var groupInfo: GroupInfo? = null
    var userId: String? = null
    private val total = 100f
    private val TODAY = "today"

    override fun buildModels() {
        groupInfo?.let { groupInfo ->

            val state = SharedPrefHelper.getOnBoardingState()
            // Only state 0 is inactive, so state 1 already marks the header and member rows active
            // while still showing an intro card.
            val active = state != 0

            // States 0 and 1 show an intro card; any later state shows the scoreboard.
            if (active && state != 1) {
                // This model is added only when the group has a scoreboard or a leaderboard, so
                // with both null the slot stays empty.
                GroupScoreboardModel_()
                    .id(2)
                    .userUid(userId)
                    .groupInfo(groupInfo)
                    .onLeaderBoardClick(onLeaderBoardClickListener)
                    .addIf((groupInfo.scoreboard != null) || (groupInfo.leaderboard != null), this)

            } else {
                IntroCardModel_()
                    .let {
                        // Using the state as the id makes the state 0 card and the state 1 card
                        // distinct items, so advancing from 0 to 1 replaces the card.
                        it.id(state)
                        // This branch runs only for states 0 and 1, so 0 shows the group intro and
                        // 1 shows the weekly competition intro.
                        it.introType(if (state == 0) IntroType.Group() else IntroType.WeeklyCompetition())
                        it.groupMembers(groupInfo.groupMembers)
                        it.listener { newState ->
                            SharedPrefHelper.setOnBoardingState(newState)
                            onOnboardingChange.invoke()
                        }
                        it.imageLoader(imageLoader)
                    }.addTo(this@GroupController)
            }

            GroupHeaderModel_()
                .id(TODAY)
                .active(active)
                .addTo(this)

            // With a null member list only the onboarding slot and the header are shown.
            groupInfo.groupMembers?.forEachIndexed { index, member ->
                GroupMemberModel_()
                    .id("${member.hashCode()}@$index")
                    .imageLoader(imageLoader)
                    .active(active)
                    .let {
                        it.userUid(userId)
                        it.groupMember(member)
                        it.clickListener(onGroupMemberClick)
                        it.total(total)
                    }
                    .addTo(this)
            }

        }
    }

    /**
     * userId is read only during a build, so set it before calling this for it to take effect.
     */
    fun updateGroupInfo(info: GroupInfo) {
        this.groupInfo = info
        requestModelBuild()
    }

}
