/*
 * Builds a group scoreboard: a header with the goal name, a sub-header from data, then one row per
 * member, ranked in list order. Assigning data or goalName, or calling populateMemberList,
 * requests a rebuild. The member list must arrive through populateMemberList because that call
 * also sets the lateinit userUId. Rebuilds before that skip the rows, so userUId is never read
 * while unset.
 */
package com.quadator.groups.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.groups.epoxy.models.HeaderScoreboardModel_
import com.quadator.groups.epoxy.models.MemberScoreModel_
import com.quadator.groups.epoxy.models.UnSectionViewModel_
import com.quadator.groups.model.GroupMember

class GroupScoreboardController : AsyncEpoxyController() {

    var data: UnSectionView.Data.TitleInfoText? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var goalName: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private lateinit var userUId: String
    private var memberList: List<GroupMember>? = null

    fun populateMemberList(userUId: String, memberList: List<GroupMember>?) {
        this.userUId = userUId
        this.memberList = memberList
        requestModelBuild()
    }

    override fun buildModels() {
        bindHeader()
        bindSubHeader()
        bindMemberList()
    }

    private fun bindHeader() {
        HeaderScoreboardModel_()
            .id("GroupScoreboardHeader")
            .goalName(goalName)
            .addTo(this)
    }

    private fun bindSubHeader() {
        UnSectionViewModel_()
            .id("UnSectionView" + data.hashCode())
            .data(data)
            .addTo(this)
    }

    private fun bindMemberList() {
        memberList?.forEachIndexed { index, groupMember ->
            val rank = index + 1
            MemberScoreModel_()
                .id("MemberScore" + groupMember.uid)
                .rank(rank)
                .userUid(userUId)
                .memberUid(groupMember.uid)
                .name(groupMember.firstName ?: "")
                .points(groupMember.point ?: 0)
                .loggedInUser(userUId == groupMember.uid)
                .lastItem(memberList?.size == rank)
                .addTo(this)
        }
    }
}
