/*
 * Avatar taps: a large avatar passes a GroupMember, and a small one passes AvatarInfo, which may
 * be null.
 */
package com.quadator.groups.epoxy.listeners

import com.quadator.groups.epoxy.models.AvatarInfo
import com.quadator.groups.model.GroupMember

interface LearnerAvatarItemClickListener {
    fun onLargeAvatarClick(groupMember: GroupMember)
    fun onSmallAvatarClick(selectedAvatarInfo: AvatarInfo?)
}
