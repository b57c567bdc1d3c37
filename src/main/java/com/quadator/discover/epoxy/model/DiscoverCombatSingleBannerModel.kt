/*
 * Epoxy model for a combat banner card: each bind loads the castle and logo images from URLs on
 * the bound CombatBannerItem, sets the title, and shows or hides a next-combat time line. The time
 * text comes from the optional dateHelper attribute and is prefixed with the next_combat string.
 * The layout is discover_combat_banner_item with a fixed span size of 6.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverCombatBannerItemBinding
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem
import com.quadator.home.api.banner.IBannerDateHelper
import java.util.Locale

@EpoxyModelClass
abstract class DiscoverCombatSingleBannerModel :
    BaseBannerItemModel<DiscoverCombatSingleBannerModel.ViewHolder, CombatBannerItem>() {

    /**
     * Optional; when it is null, bindTimeView gets no date string and hides the time line.
     */
    @EpoxyAttribute
    var dateHelper: IBannerDateHelper? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindCastleImage(holder, bannerItem)
        bindLogoImage(holder, bannerItem)
        bindTitle(holder, bannerItem)
        bindTimeView(holder, bannerItem)
    }

    fun bindLogoImage(holder: ViewHolder, item: CombatBannerItem?) {
        // When no logo URL is present, the image view is left unchanged.
        item?.sessionInfo?.bannerImages?.app?.logo?.let {
            holder.binding.ivLogo.setImageSource(
                ImageSource.UrlSource(
                    it,
                    R.color.light_text_secondary
                )
            )
        }
    }

    fun bindCastleImage(holder: ViewHolder, item: CombatBannerItem?) {
        // When no castle URL is present, the image view is left unchanged.
        item?.sessionInfo?.bannerImages?.app?.castle?.let {
            holder.binding.ivCastle.setImageSource(
                ImageSource.UrlSource(
                    it,
                    R.color.light_text_secondary
                )
            )
        }
    }

    fun bindTimeView(holder: ViewHolder, item: CombatBannerItem?) {
        val combatTimeString = dateHelper?.getCombatDateString(item)
        // Both null, from a missing helper or a missing date, and an empty string hide the line.
        if (combatTimeString.isNullOrEmpty()) {
            holder.binding.tvTime.hide()
        } else {
            val nextCombatString = holder.binding.tvTime.context.getString(R.string.next_combat)
            holder.binding.tvTime.text =
                String.format(Locale.ENGLISH, "%s %s", nextCombatString, combatTimeString)
            holder.binding.tvTime.show()
        }
    }

    fun bindTitle(holder: ViewHolder, item: CombatBannerItem?) {
        // A null item leaves the previous title text in place.
        item?.let {
            holder.binding.title.text = it.title
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.discover_combat_banner_item
    }

    override fun getSpanSize(position: Int, spanCount: Int, maxSpan: Int): Int {
        return 6
    }

    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {
        lateinit var binding: DiscoverCombatBannerItemBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // This must run before bind, since every bind helper reads the lateinit binding.
            binding = DiscoverCombatBannerItemBinding.bind(itemView)
        }
    }
}
