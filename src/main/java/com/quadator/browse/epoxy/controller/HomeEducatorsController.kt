/*
 * Turns recommended educator blocks into feed sections, each made of a divider, a titled header
 * that can show "see all", and a horizontal carousel of educator cards. Each educator's level
 * badge comes from looking up its level id in `levelsMap`. Neither property setter requests a
 * rebuild, so callers assign `data` and `levelsMap` and then call `requestModelBuild()`
 * themselves. Both click callbacks are `lateinit` and are read only when a click happens, so they
 * must be assigned before any card or header can be tapped.
 */
package com.quadator.browse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.quadator.browse.R
import com.quadator.browse.epoxy.model.HomeEducatorModel_
import com.quadator.browse.epoxy.model.SectionSeeAllModel_
import com.quadator.browse.utils.getAvatar
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource

class HomeEducatorsController(
    private val context: Context
) : EpoxyController() {

    /**
     * This is a plain property, so assigning it does not redraw anything until a build is
     * requested.
     */
    var data: List<RecommendedEducatorsBlock>? = null

    /**
     * Keyed by educator level id. If the map is null or the key is missing, that educator's card
     * has no level badge.
     */
    var levelsMap: Map<Int, LevelData>? = null

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`, and that
     * happens at click time, not while models are built.
     */
    lateinit var onEducatorClick: ((Educator) -> Unit)

    lateinit var onSeeAllClick: ((RecommendedEducatorsBlock) -> Unit)

    override fun buildModels() {
        data?.forEachIndexed { index, section ->
            val topologyName = section.topology.name
            // As in the courses feed, "see all" appears only when a block has more than three
            // educators.
            val hasSeeAll = section.educators.size > 3
            // Known block types get fixed titles, so "featured" gives "Featured". Any other type
            // falls back to the topology name.
            val sectionHeaderName = when (section.blockType) {
                "upcoming" -> "New Educators"
                "featured" -> "Featured"
                else -> topologyName
            }

            // Ids here and below are built from the block's position, so reordering the blocks
            // gives them different ids.
            Divider_()
                .id("section_divider_${index}")
                .height(8f)
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this@HomeEducatorsController)

            SectionSeeAllModel_()
                .id("header-$index")
                .title(sectionHeaderName)
                .showSeeAll(hasSeeAll)
                .onClick { onSeeAllClick.invoke(section) }
                .addTo(this@HomeEducatorsController)

            // From getAvatar, first is the image url.
            val educatorModels = section.educators.mapIndexed { educatorIndex, educator ->
                val imageSource = ImageSource.UrlSource(
                    url = educator.getAvatar().first,
                    cornerRadius = CornerRadius.RADIUS_8_DP
                )

                // A null follower count is treated as 0 before it is turned into plural text.
                val pluralizedFollower = TextHelper.pluralize(educator.followerCount ?: 0L, "follower")

                // The level badge is only shown when the level has a secondary colour
                val levelData = levelsMap?.get(educator.levelId)?.let {
                    // If the level has no secondary colour, `levelData` is null even when a badge
                    // asset exists.
                    val levelColor = it.color?.secondary ?: return@let null
                    val badgeImageSource = ImageSource.UrlSource(
                        url = it.asset?.badge,
                        cornerRadius = CornerRadius.RADIUS_50_PERCENT
                    )
                    EducatorLevelData(
                        badgeIcon = badgeImageSource,
                        levelHexColor = levelColor
                    )
                }


                // The id joins the block and educator indexes, so the third educator in the second
                // block gets "educator_1_2".
                HomeEducatorModel_()
                    .id("educator_${index}_$educatorIndex")
                    .data(
                        UnEducatorLargeCard.Data(
                            name = educator.name,
                            image = imageSource,
                            followers = pluralizedFollower,
                            levelData = levelData
                        )
                    )
                    .onClick {
                        onEducatorClick.invoke(educator)
                    }

            }

            CarouselModel_()
                .id("carousel_$index")
                .models(educatorModels)
                .hasFixedSize(false)
                .padding(Carousel.Padding.dp(8, 0, 0, 8, 0))
                .onBind { _, view, _ ->
                    view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    // Nested scrolling is turned off so the horizontal carousel does not take
                    // nested scroll events from the enclosing list.
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this@HomeEducatorsController)
        }
    }
}
