/*
 * Epoxy model that turns an educator entity and optional level data into the design system's small
 * educator card, with taps on the whole card routed to onClick.
 */
package com.quadator.profile.myeducator.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.profile.R

@EpoxyModelClass
abstract class EducatorModel : EpoxyModelWithHolder<EducatorModel.EducatorHolder>() {

    @EpoxyAttribute
    lateinit var data: Educator

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: EducatorHolder) {
        // When lastName is null, trim drops the trailing space, so the name is just the first
        // name.
        val name = "${data.firstName} ${data.lastName ?: ""}".trim()
        val avatar = ImageSource.UrlSource(data.avatar)
        // A missing followers count is pluralized as zero.
        val followers = TextHelper.pluralize(data.followersCount?.toLong() ?: 0L, "follower")
        // This local shadows the attribute and is null when there is no level data or no primary
        // color, so in either case the card receives null level data.
        val levelData = levelData?.run {
            val primaryColor = color?.primary ?: return@run null
            val badge = ImageSource.UrlSource(asset?.badge)
            EducatorLevelData(
                badge,
                primaryColor
            )
        }

        holder.cardEducatorSmall.setData(
            UnEducatorSmallCard.Data(
                name,
                avatar,
                null,
                followers,
                null,
                levelData
            )
        )
        holder.cardEducatorSmall.setOnClickListener { onClick.invoke() }

        // Disable clicks on nested components
        // Click is handled by root card.
        (holder.cardEducatorSmall as ViewGroup).let {
            // Only direct children are made non-clickable, so taps on them reach the card's own
            // listener; deeper descendants keep their own clickable state.
            for (i in 0 until it.childCount) {
                it.getChildAt(i).isClickable = false
            }
        }
    }

    override fun unbind(holder: EducatorHolder) {
        super.unbind(holder)
        holder.cardEducatorSmall.setOnClickListener(null)
        // Both listeners are cleared so a recycled card keeps no callback tied to this model.
        holder.cardEducatorSmall.setFollowOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_educator
    }

    inner class EducatorHolder : EpoxyHolder() {
        lateinit var cardEducatorSmall: UnEducatorSmallCard
        override fun bindView(itemView: View) {
            // The card is looked up once per holder and then reused across binds.
            cardEducatorSmall = itemView.findViewById(R.id.card_educator_small)
        }
    }

}
