/*
 * Epoxy model for an intro card whose title, description and avatar stack all come from introType,
 * which must be set before bind. For Group, the stack shows a group icon followed by member
 * avatars; for WeeklyCompetition, it shows a single icon. Tapping the got-it text reports the
 * intro kind as a number through listener.
 */
package com.quadator.unacademyhome.groups.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.unacademyhome.R

abstract class IntroCardModel : EpoxyModelWithHolder<IntroCardModel.IntroHolder>() {

  var groupMembers: List<GroupMember>? = null

  lateinit var imageLoader: ImageLoader
  lateinit var introType: IntroType

  lateinit var listener: (Int) -> Unit


  /**
   * The group icon always comes first, then one URL source per member with an avatar placeholder.
   * With null groupMembers the list holds only the icon; with three members it holds four entries.
   */
  fun getMemberAvatarSources(): List<Source> {
    // ----- Local Variables ----- //
    val sourceList = arrayListOf<Source>()

    sourceList.add(Source.DrawableSource(R.drawable.ic_group))
    groupMembers?.forEach {
      sourceList.add(Source.UrlSource(it.avatar, R.drawable.ic_avatar))
    }
    return sourceList
  }

  override fun bind(holder: IntroHolder) {

    // ----- Bind data with view and Events ---- //

    holder.introTitleText.apply {
      // introType holds string resource ids, so the text is read from the view's context.
      text = context.getText(introType.title)
    }

    holder.introDescText.apply {
      text = context.getText(introType.description)
    }

    when (introType) {
      is IntroType.Group -> {
        holder.groupStackView.load(getMemberAvatarSources(), imageLoader)
      }
      is IntroType.WeeklyCompetition -> {
        holder.groupStackView.load(listOf(Source.DrawableSource(R.drawable.ic_weekly_comp)), imageLoader)
      }
    }

    // Sends 1 for a Group intro and 2 for WeeklyCompetition; if no listener was assigned, the tap
    // does nothing.
    holder.gotItText.setOnClickListener {
      if (::listener.isInitialized)
      listener((introType is IntroType.Group).let {
        when(it){
          true->1
          else->2
        }
      })
    }
  }


  override fun getDefaultLayout(): Int {
    return R.layout.model_group_intro
  }

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return 2
  }

  // ----- View Holder ----- //
  open inner class IntroHolder : EpoxyHolder() {
    lateinit var groupStackView: UaImageStack
    lateinit var introTitleText: TextView
    lateinit var introDescText: TextView
    lateinit var gotItText: TextView

    override fun bindView(itemView: View) {
      // ---- Associate View --- //
      groupStackView = itemView.findViewById(R.id.group_avatars)
      introTitleText = itemView.findViewById(R.id.intro_title)
      introDescText = itemView.findViewById(R.id.intro_desc)
      gotItText = itemView.findViewById(R.id.got_it_text)
    }
  }
}
