/*
 * Renders one combat banner in the menu from a CombatBannerItem, filling a castle image, a logo, a
 * title and a "next combat" time line. bind first runs the base banner model's binding, then calls
 * the four bind helpers on the model's bannerItem. Each helper reads the item's nested session
 * images or its date and writes to views cached by the ViewHolder. The ViewHolder resolves its
 * views in bindView before bind can use them.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerDateHelper
import com.quadator.unacademyhome.banner.epoxy.model.item.BaseBannerItemModel
import java.util.Locale

abstract class MenuCombatSingleBannerModel : BaseBannerItemModel<MenuCombatSingleBannerModel.ViewHolder, CombatBannerItem>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_menu_combat_banner_item
    }

    /**
     * super.bind runs first so the base banner setup is done before this model writes its own
     * views; the four helpers are independent of each other.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindCastleImage(holder, bannerItem)
        bindLogoImage(holder, bannerItem)
        bindTitle(holder, bannerItem)
        bindTimeView(holder, bannerItem)
    }

    /**
     * When the item or any link in sessionInfo.bannerImages.app.logo is null, no load is made and
     * ivLogo is left as it was, so a recycled holder can still show an earlier banner's logo.
     */
    fun bindLogoImage(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        if (bannerItem != null) {
            val logo = bannerItem.sessionInfo?.bannerImages?.app?.logo
            if (logo != null) {
                imageLoader.load(
                    source = Source.UrlSource(logo, R.color.grey_variant_2),
                    target = holder.ivLogo
                )
            }
        }
    }

    /**
     * Same null handling as the logo: a missing castle URL skips the load and leaves ivCastle
     * untouched.
     */
    fun bindCastleImage(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        if (bannerItem != null) {
            val castle = bannerItem.sessionInfo?.bannerImages?.app?.castle
            if (castle != null) {
                imageLoader.load(
                    source = Source.UrlSource(castle, R.color.grey_variant_2),
                    target = holder.ivCastle
                )
            }
        }
    }

    /**
     * An empty date string hides the time view with INVISIBLE, so its layout space is kept and the
     * rest of the banner does not shift.
     */
    fun bindTimeView(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        val text = BannerDateHelper.getCombatDateString(bannerItem)
        if (text.isEmpty()) {
            holder.tvTime.visibility = View.INVISIBLE
            return
        }
        val nextCombatText = holder.tvTime.context.getString(R.string.next_combat)
        // Locale.ENGLISH keeps the join fixed whatever the device locale; the localized
        // next_combat prefix and the date are joined with one space.
        val displayText = String.format(
            Locale.ENGLISH,
            "%s %s",
            nextCombatText,
            text
        )
        holder.tvTime.text = displayText
        holder.tvTime.visibility = View.VISIBLE
    }

    /**
     * A null item leaves the previous title text in place rather than clearing it.
     */
    fun bindTitle(holder: ViewHolder, bannerItem: CombatBannerItem?) {
        if (bannerItem != null) {
            holder.title.text = bannerItem.title
        }
    }

    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {
        override fun bindView(itemView: View) {
            // super.bindView runs first so the base holder's views are set up before this holder's
            // four views are looked up.
            super.bindView(itemView)
            ivLogo = itemView.findViewById(R.id.iv_logo)
            title = itemView.findViewById(R.id.title)
            tvTime = itemView.findViewById(R.id.tv_time)
            ivCastle = itemView.findViewById(R.id.iv_castle)
        }

        lateinit var title: AppCompatTextView
        lateinit var tvTime: AppCompatTextView
        lateinit var ivLogo: AppCompatImageView
        lateinit var ivCastle: AppCompatImageView
    }
}
