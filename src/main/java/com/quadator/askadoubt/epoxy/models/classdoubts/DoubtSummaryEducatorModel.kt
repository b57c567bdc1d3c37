/*
 * Renders an educator summary card in an Epoxy list from an Author and an optional LevelData.
 * Epoxy sets the three attributes, then bind maps them into UnEducatorSmallCard.Data and attaches
 * the click listener. The holder binds the generated view binding once per view and keeps its
 * Context, which bind uses to load the follower string.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.DoubtSummaryEducatorBinding
import com.quadator.askadoubt.model.classdoubts.Author
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.ImageSource

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
internal abstract class DoubtSummaryEducatorModel : EpoxyModelWithHolder<DoubtSummaryEducatorModel.DoubtSummaryEducatorViewHolder>() {

    @EpoxyAttribute
    var data: Author? = null

    @EpoxyAttribute
    var educatorLevel: LevelData? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.doubt_summary_educator

    override fun bind(holder: DoubtSummaryEducatorViewHolder) {
        super.bind(holder)
        // When data is null, setData is skipped and the card is not updated, but the click
        // listener is still attached.
        holder.binding.educatorCard.let {
            // The followers line joins the level name and the pluralized follower count with a
            // bullet, dropping null or empty parts. With no level name and a count that isPositive
            // rejects, it is an empty string.
            data?.let { data ->
                it.setData(
                    UnEducatorSmallCard.Data(
                        name = listOf(data.firstName, data.lastName).joinToString(" "),
                        image = ImageSource.UrlSource(url = data.avatar),
                        followers = listOf(
                            educatorLevel?.name,
                            data.followersCount.takeIf { count ->
                                count.isPositive()
                            }?.let { count ->
                                TextHelper.pluralize(
                                    count.toLong(),
                                    holder.context.getString(R.string.follower)
                                )
                            }
                        ).filter { tag -> !tag.isNullOrEmpty() }.joinToString(" • "),
                        levelData = educatorLevel?.let {
                            // The level badge is built only when educatorLevel is set and its
                            // primary colour is non-null. Otherwise return@let null leaves the let
                            // with null, so levelData is null. The badge URL itself may still be
                            // null.
                            EducatorLevelData(
                                badgeIcon = ImageSource.UrlSource(it.asset?.badge),
                                levelHexColor = it.color?.primary ?: return@let null
                            )
                        }
                    )
                )
            }
            it.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    class DoubtSummaryEducatorViewHolder : EpoxyHolder() {
        lateinit var binding: DoubtSummaryEducatorBinding
        lateinit var context: Context
        /**
         * Epoxy runs this when it creates the holder for a view, so binding and context are set
         * before bind reads them.
         */
        override fun bindView(itemView: View) {
            binding = DoubtSummaryEducatorBinding.bind(itemView)
            context = itemView.context
        }
    }
}
