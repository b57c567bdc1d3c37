/*
 * Epoxy model that hosts a GroupScoreboardView with a span of 2, passing it the group info and
 * current user uid on bind and sending taps on it to onLeaderBoardClick.
 */
package com.quadator.unacademyhome.groups.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.groups.GroupScoreboardView

abstract class GroupScoreboardModel : EpoxyModelWithHolder<GroupScoreboardModel.ScoreboardHolder>() {

  lateinit var groupInfo: GroupInfo

  lateinit var onLeaderBoardClick: () -> Unit
  var userUid: String? = null

  override fun bind(holder: ScoreboardHolder) {
    holder.scoreBoardView.apply {
      // groupInfo must be set before bind, while an unset onLeaderBoardClick throws only when the
      // view is actually tapped.
      setGroupInformation(groupInfo, userUid)
      setOnClickListener {
        onLeaderBoardClick.invoke()
      }
    }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.model_group_scoreboard
  }

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return 2
  }

  // ----- View Holder ----- //
  inner class ScoreboardHolder : EpoxyHolder() {
    lateinit var scoreBoardView: GroupScoreboardView

    override fun bindView(itemView: View) {
      scoreBoardView = itemView.findViewById(R.id.group_scoreboard_view)
    }
  }
}
