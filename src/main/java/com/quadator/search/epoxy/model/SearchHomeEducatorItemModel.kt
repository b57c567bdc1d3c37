/*
 * Renders one educator search result as a small card: the bound Datum, an optional LevelData and a
 * click callback are turned into UnEducatorSmallCard.Data in bind and pushed to the card's root
 * view. The view holder caches the view binding and Context once, in bindView. bind reads those
 * lateinit fields, so it relies on Epoxy having called bindView first. All text is built locally
 * from nullable fields, falling back to omitted parts rather than failing.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.search.R
import com.quadator.search.data.Datum
import com.quadator.search.databinding.ItemSearchHomeEducatorBinding

abstract class SearchHomeEducatorItemModel : EpoxyModelWithHolder<SearchHomeEducatorItemModel.SearchHomeEducatorItemViewHolder>() {

    @EpoxyAttribute
    var data: Datum? = null
    @EpoxyAttribute
    var educatorLevel: LevelData? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_search_home_educator

    override fun bind(holder: SearchHomeEducatorItemViewHolder) {
        super.bind(holder)
        val layout = holder.binding.viewRoot
        data?.run {
            // The level badge is built only when educatorLevel has a primary colour. Otherwise
            // levelData is null and the card gets no badge, even if a badge asset exists.
            val levelData = educatorLevel?.run {
                color?.primary?.let {
                    EducatorLevelData(
                        badgeIcon = ImageSource.UrlSource(asset?.badge),
                        levelHexColor = it
                    )
                }
            }
            val levelName = educatorLevel?.name
            // The follower text is filled only when followersCount passes isPositive. A zero or
            // null count yields an empty string, which the join below drops.
            val followerCount = if (followersCount.isPositive()) {
                TextHelper.pluralize(
                    followersCount?.toLong() ?: 0L,
                    holder.context.getString(com.quadator.search.R.string.search_follower)
                )
            } else ""

            // Null name parts are skipped before joining. In the subtitle, a null or empty level
            // name or follower text is removed before the bullet join. For example, level "Gold"
            // with an empty follower text gives just "Gold", with no bullet.
            layout.setData(
                UnEducatorSmallCard.Data(
                    name = listOfNotNull(firstName, lastName).joinToString(" "),
                    image = ImageSource.UrlSource(avatar),
                    levelData = levelData,
                    followers = listOf(levelName, followerCount).filter { !it.isNullOrEmpty() }.joinToString(" \u2022 ")
                )
            )
            // findViewById may return null if the card has no img_end child; the safe call then
            // skips hiding.
            layout.findViewById<ImageView>(R.id.img_end)?.hide()
        }
        // The listener is set outside the data block, so taps reach onClick even when data is
        // null.
        layout.setOnClickListener { onClick?.invoke() }
    }

    class SearchHomeEducatorItemViewHolder : EpoxyHolder() {

        lateinit var binding: ItemSearchHomeEducatorBinding
        lateinit var context: Context

        override fun bindView(itemView: View) {
            binding = ItemSearchHomeEducatorBinding.bind(itemView)
            context = itemView.context
            // The background is applied once, when the holder is created, rather than on every
            // bind.
            binding.viewRoot.setBackgroundResource(com.quadator.search.R.drawable.bg_8_dp_rounded_border)
        }
    }
}
