/*
 * Renders one combat banner card in an Epoxy list by reading the `bannerItem` supplied by the base
 * model and filling four views in turn: castle image, logo, title and the next-combat line. Each
 * image is loaded only when its URL is present. The time line comes from the injected `dateHelper`
 * and is made invisible when that helper returns an empty string. The nested `ViewHolder` looks up
 * its views once in `bindView`, and `bind` then writes into them. Because `dateHelper` is
 * `lateinit`, it must be assigned before `bind` runs.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem
import com.quadator.home.api.banner.IBannerDateHelper
import com.quadator.selfstudy.R
import java.util.Locale

@EpoxyModelClass
abstract class SelfStudyCombatSingleBannerModel : BaseBannerItemModel<SelfStudyCombatSingleBannerModel.ViewHolder, CombatBannerItem>() {

    /**
     * Must be set when the model is built; otherwise `bindTimeView` throws
     * `UninitializedPropertyAccessException` on first access.
     */
    @EpoxyAttribute
    lateinit var dateHelper: IBannerDateHelper

    override fun getDefaultLayout() = R.layout.layout_self_study_combat_banner_item

    override fun bind(holder: ViewHolder) {
        // Base banner binding runs before this model fills its own views.
        super.bind(holder)
        bindCastleImage(holder, bannerItem)
        bindLogoImage(holder, bannerItem)
        bindTitle(holder, bannerItem)
        bindTimeView(holder, bannerItem)
    }

    fun bindLogoImage(holder: ViewHolder, combatBannerItem: CombatBannerItem?) {
        // If any link in this chain is null, `setImageSource` is not called at all, so the view is
        // left untouched.
        combatBannerItem?.sessionInfo?.bannerImages?.app?.logo?.let { logo ->
            holder.ivLogo.setImageSource(ImageSource.UrlSource(logo, R.color.light_text_secondary))
        }
    }

    fun bindCastleImage(holder: ViewHolder, combatBannerItem: CombatBannerItem?) {
        combatBannerItem?.sessionInfo?.bannerImages?.app?.castle?.let { castle ->
            holder.ivCastle.setImageSource(ImageSource.UrlSource(castle, R.color.light_text_secondary))
        }
    }

    fun bindTimeView(holder: ViewHolder, combatBannerItem: CombatBannerItem?) {
        val combatDate = dateHelper.getCombatDateString(combatBannerItem)
        // `isInvisible` hides the text but keeps its layout space, unlike `isVisible = false`,
        // which removes it.
        if (combatDate.isEmpty()) {
            holder.tvTime.isInvisible = true
        } else {
            var combatTime = holder.tvTime.context.getString(R.string.next_combat)
            // Joins the label and the date with a single space; for example, a label "Next combat"
            // and a date "Sat 7 PM" give "Next combat Sat 7 PM".
            combatTime = String.format(Locale.ENGLISH, "%s %s", combatTime, combatDate)
            holder.tvTime.text = combatTime
            holder.tvTime.isVisible = true
        }
    }

    fun bindTitle(holder: ViewHolder, combatBannerItem: CombatBannerItem?) {
        // A null item leaves the existing title text unchanged.
        if (combatBannerItem != null) {
            holder.title.text = combatBannerItem.title
        }
    }

    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {

        lateinit var ivLogo: AppCompatImageView
        lateinit var title: AppCompatTextView
        lateinit var tvTime: AppCompatTextView
        lateinit var ivCastle: AppCompatImageView

        /**
         * The base holder binds its own views first, then the four lookups below fill this
         * holder's `lateinit` fields.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ivLogo = itemView.findViewById(R.id.iv_logo)
            title = itemView.findViewById(R.id.title)
            tvTime = itemView.findViewById(R.id.tv_time)
            ivCastle = itemView.findViewById(R.id.iv_castle)
        }
    }
}
