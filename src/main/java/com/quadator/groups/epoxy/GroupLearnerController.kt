/*
 * Builds the avatar strip for a group's learners, either as a horizontal carousel of small avatars
 * or as a vertical list of large ones. Setting groupMemberInfo or learnerInfoList joins the two
 * lists by uid into avatarList, whose setter reorders the entries, pads them and requests a model
 * rebuild; setting showHorizontal also rebuilds. userUid and groupLimit are read only inside that
 * setter, so they must be assigned before the member or status lists for their values to take
 * effect. Small avatar taps reach the listener with the slot's AvatarInfo, and large avatar taps
 * with the matching GroupMember.
 */
package com.quadator.groups.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.groups.epoxy.listeners.LearnerAvatarItemClickListener
import com.quadator.groups.epoxy.models.AvatarInfo
import com.quadator.groups.epoxy.models.AvatarModelLarge_
import com.quadator.groups.epoxy.models.AvatarModel_
import com.quadator.groups.model.GroupMember
import com.quadator.groups.model.LearnerOnlineStatusItem
import com.quadator.groups.utils.toAvatarInfo

class GroupLearnerController(val context: Context, val listener: LearnerAvatarItemClickListener) : AsyncEpoxyController() {

    /**
     * Written only by the avatarList setter, never directly here.
     */
    var areOthersOnline = false

    var groupMemberInfo: List<GroupMember>? = null
        set(value) {
            field = value
            // Each status item becomes the AvatarInfo of the member with the same uid, or null
            // when no member matches.
            avatarList = learnerInfoList?.map { item ->
                groupMemberInfo?.firstOrNull { it.uid == item.userUid }?.let {
                    it.toAvatarInfo(item, context)
                }
            }
        }

    var userUid: String? = null
    var groupLimit = 25
    var learnerInfoList: List<LearnerOnlineStatusItem>? = null
        set(value) {
            field = value
            // Same join as in the groupMemberInfo setter, so either list may arrive first and the
            // later assignment produces the full result.
            avatarList = value?.map { item ->
                groupMemberInfo?.firstOrNull { it.uid == item.userUid }?.let {
                    it.toAvatarInfo(item, context)
                }
            }
        }

    // Puts the current user's avatar first and pads the list with empty slots up to groupLimit
    var avatarList: List<AvatarInfo?>? = null
        set(value) {
            field = mutableListOf<AvatarInfo?>().apply {
                value?.let { this.addAll(it) }
                // When no entry matches userUid this is null, so a null slot ends up at the front.
                val selfUserInfo = firstOrNull { it?.uid == userUid }
                remove(selfUserInfo)
                // Checked after self is removed, so the user's own status does not count. The flag
                // follows the latest list.
                areOthersOnline = any { it?.status == "online" }
                add(0, selfUserInfo)
                // Padding is counted from the incoming size. With 3 entries including the user and
                // groupLimit 25, 22 nulls are appended for 25 slots; 30 entries add none.
                val size = value?.size ?: 0
                for (i in size until groupLimit) {
                    add(null)
                }
            }
            requestModelBuild()
        }

    var showHorizontal: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        if (showHorizontal) {
            // The carousel shows every slot, empty nulls included, as small avatars.
            CarouselModel_()
                .id("carousel")
                .models(getModels())
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 0, 8))
                .onBind { _, view, _ -> view.isNestedScrollingEnabled = false }
                .spanSizeOverride { _, _, _ -> 3 }
                .addTo(this)
        } else {
            // Vertical mode lists only filled slots. Nulls are skipped, but each avatar keeps its
            // original index for the fallback id.
            avatarList?.forEachIndexed { index, avatarInfo ->
                if (avatarInfo != null) {
                    AvatarModelLarge_()
                        .id("avatar_${avatarInfo.uid ?: index}")
                        .avatarInfo(avatarInfo)
                        .userUid(userUid)
                        .onClick {
                            // The uid is resolved back to its GroupMember, and the tap does
                            // nothing if no member matches.
                            groupMemberInfo?.firstOrNull { it.uid == avatarInfo.uid }?.let {
                                listener.onLargeAvatarClick(it)
                            }
                        }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Null slots get index-based ids such as avatar_7, so padded placeholders still have distinct
     * ids.
     */
    private fun getModels() = avatarList?.mapIndexed { index, avatarInfo ->
        AvatarModel_()
            .id("avatar_${avatarInfo?.uid ?: index}")
            .onClick { listener.onSmallAvatarClick(avatarInfo) }
            .avatarInfo(avatarInfo)
    } ?: emptyList()
}
