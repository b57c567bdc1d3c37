/*
 * Binds a fixed list of author items to rows that show a name, an avatar with an optional level
 * badge, a level-and-goal description and a divider. onBindViewHolder looks up each item's level
 * data in the config map by level id. It passes that data to setEducatorAvatar and
 * setEducatorLevelText, which decide whether the badge and the description appear. A tap on a
 * row's content sends the item's username to the listener.
 */
package com.quadator.planner.combatbottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.combatbottomsheet.data.local.AuthorListItem

class AuthorRecyclerAdapter(
  private val context: Context,
  private val listData: List<AuthorListItem>,
  private val educatorLevelsConfig: Map<Int?, LevelData>?,
  private val authorClickListener: AuthorClickListener,
) : RecyclerView.Adapter<AuthorRecyclerAdapter.AuthorItemListViewHolder>() {

  /**
   * Caches the row's child views, found once in the inflated educator layout.
   */
  class AuthorItemListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var title: TextView = view.findViewById(R.id.educator_name)
    var description: TextView = view.findViewById(R.id.educator_details)
    val avatar: UnEducatorAvatar = view.findViewById(R.id.avatar)
    val divider: View = view.findViewById(R.id.educator_item_divider)
    val content: RelativeLayout = view.findViewById(R.id.educator_content)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorItemListViewHolder {
    return AuthorItemListViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.educator_layout, parent, false),
    )
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  override fun onBindViewHolder(viewHolder: AuthorItemListViewHolder, position: Int) {
    val item = listData[position]
    // Replaces the content's params with full-width, wrap-height RelativeLayout params. Margins
    // are copied from the current params, or set to 0 when those are not margin params.
    val layoutParams = RelativeLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    viewHolder.content.setOnClickListener {
      authorClickListener.onAuthorClick(item.username)
    }
    with(viewHolder.content.layoutParams as? ViewGroup.MarginLayoutParams) {
      layoutParams.setMargins(
        this?.leftMargin ?: 0,
        this?.topMargin ?: 0,
        this?.rightMargin ?: 0,
        this?.bottomMargin ?: 0,
      )
    }
    viewHolder.content.layoutParams = layoutParams
    viewHolder.content.setPadding(
      0,
      viewHolder.content.paddingTop,
      0,
      viewHolder.content.paddingBottom,
    )
    // Both branches set the text, so a recycled row never shows the previous item's name. A null
    // or blank name hides the title.
    if (!item.name.isNullOrBlank()) {
      viewHolder.title.show()
      viewHolder.title.text = item.name
    } else {
      viewHolder.title.hide()
      viewHolder.title.text = null
    }
    // A missing config or an unknown level id gives null level data, which removes the badge and
    // leaves the description hidden.
    val levelData = educatorLevelsConfig?.get(item.levelInfo?.levelId)
    setEducatorAvatar(levelData, item.avatar, viewHolder.avatar)
    // The description is hidden first because setEducatorLevelText only ever shows the view.
    // Without this, a recycled row could keep a stale description.
    viewHolder.description.hide()
    setEducatorLevelText(item.levelInfo, levelData, viewHolder.description)
    // Only the last row drops its divider. For example, with 3 items, position 2 gives 2 + 1 == 3.
    if (position + 1 == listData.size) {
      viewHolder.divider.hide()
    } else {
      viewHolder.divider.show()
    }
  }

  /**
   * The badge is added only when the level has a primary colour. The avatar image URL is passed on
   * even when it is null.
   */
  fun setEducatorAvatar(level: LevelData?, imageUrl: String?, avatar: UnEducatorAvatar) {
    val primary = level?.color?.primary
    val levelData = if (primary != null) {
      EducatorLevelData(
        ImageSource.UrlSource(level?.asset?.badge),
        primary,
      )
    } else {
      null
    }
    avatar.setData(Data(ImageSource.UrlSource(imageUrl), levelData))
  }

  /**
   * Sets and shows the text only when the badge colour, level name and goal name are all present.
   * Otherwise the view stays as the caller left it.
   */
  fun setEducatorLevelText(levelInfo: LevelInfo?, levelData: LevelData?, view: TextView) {
    val badgeColor = levelData?.color?.primary
    val levelName = levelData?.name
    val goalName = levelInfo?.goal?.name
    if (badgeColor != null && levelName != null && goalName != null) {
      view.setEducatorLevelTextWithGoal(badgeColor, levelName, goalName)
      view.show()
    }
  }
}
