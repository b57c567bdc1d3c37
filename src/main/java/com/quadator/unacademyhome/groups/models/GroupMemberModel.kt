/*
 * Epoxy model that draws one group member as a card with an avatar showing a watch-time ring and
 * an optional quiz ring, plus name, points, latest activity and an inactive overlay. Callers set
 * groupMember and imageLoader, and optionally userUid, active and clickListener, before Epoxy
 * calls bind, which turns these into the views the Holder found.
 */
package com.quadator.unacademyhome.groups.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaConcentricImageView
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.groups.datamodel.getGroupActivityForUI

abstract class GroupMemberModel : EpoxyModelWithHolder<GroupMemberModel.Holder>() {

  lateinit var groupMember: GroupMember
  var userUid: String? = null
  var total: Float = 0f
  var active: Boolean = true

  lateinit var imageLoader: ImageLoader

  lateinit var clickListener: (GroupMember) -> Unit

  override fun getDefaultLayout(): Int {
    return R.layout.group_member_card
  }

  override fun bind(holder: Holder) {
    super.bind(holder)
    // A missing threshold falls back to 1 and missing minutes fall back to 0, so a member with no
    // data gets 0/1. This local total hides the total field.
    val total = groupMember.watchMinutesThreshold?.toFloat() ?: 1f
    val done = groupMember.watchMinute?.toFloat() ?: 0f

    val quizTotal = groupMember.questionThreshold?.toFloat()
    val quizCompleted = groupMember.quesAttempted?.toFloat()


    // Clamped to 0.01..1. For example, 30 of 60 minutes gives 0.5, 90 of 60 gives 1.5, which
    // becomes 1, and 0 minutes becomes 0.01, so a sliver of ring still shows.
    val doneP = (done / total).coerceIn(0.01f, 1f)

    val message = groupMember.latestActivity?.data?.title
    val groupMemberForUI = groupMember.latestActivity?.let {
      getGroupActivityForUI(it)
    }
    holder.inactiveOverlay.isVisible = !active

    // Activity text needs both a mapped UI entry and a title. Otherwise it is cleared, so a
    // recycled view shows no stale text.
    if (groupMemberForUI != null) {
      holder.activity.text = if (message != null) {
        // Status 0 marks a finished activity, anything else is still ongoing
        holder.activity.context.getString(
          if (groupMember.latestActivity?.status != 0) {
            groupMemberForUI.prefixPresent
          } else {
            groupMemberForUI.prefixPast
          }
        ) + " " + message
      } else null
    } else {
      holder.activity.text = null
    }

    holder.avatar.setRing1ProgressFraction(doneP)
    // The inner ring appears only when both quiz values exist and uses the same 0.01..1 clamp; for
    // example, 3 of 12 questions gives 0.25.
    if (quizTotal != null && quizCompleted != null) {
      holder.avatar.setHideInnerRing(false)
      val quizProgress = (quizCompleted / quizTotal).coerceIn(0.01f, 1f)
      holder.avatar.setRing2ProgressFraction(quizProgress)
    } else {
      holder.avatar.setHideInnerRing(true)
    }
    holder.points.text = "${groupMember.point} PTS"
    holder.name.text = if (userUid == groupMember.uid) {
      holder.name.context.getString(R.string.me)
    } else {
      groupMember.firstName
    }
    holder.avatar.load(Source.UrlSource(groupMember.avatar, R.drawable.ic_avatar), imageLoader)

    // The listener is set only for active members with an assigned callback. Otherwise it is
    // removed, so a recycled card does not keep a previous member's click.
    if (::clickListener.isInitialized && active) {
      holder.container.setOnClickListener {
        clickListener.invoke(groupMember)
      }
    } else {
      holder.container.setOnClickListener(null)
    }
  }

  override fun createNewHolder(parent: ViewParent): Holder = Holder()

  class Holder : EpoxyHolder() {

    lateinit var avatar: UaConcentricImageView
    lateinit var name: AppCompatTextView
    lateinit var points: AppCompatTextView
    lateinit var activity: AppCompatTextView
    lateinit var inactiveOverlay: View
    lateinit var container: View

    override fun bindView(itemView: View) {
      avatar = itemView.findViewById(R.id.group_member_avatar)
      name = itemView.findViewById(R.id.group_member_name)
      points = itemView.findViewById(R.id.group_member_points)
      activity = itemView.findViewById(R.id.group_member_status)
      inactiveOverlay = itemView.findViewById(R.id.group_member_inactive_overlay)
      container = itemView.findViewById(R.id.group_member_container)
    }
  }
}
