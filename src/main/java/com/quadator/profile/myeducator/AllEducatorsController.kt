/*
 * Builds an Epoxy layout for a popular-educators section: a header row with an optional "See All"
 * link, then a horizontal carousel of educator cards. Callers set data and levelsMap and then
 * request a model build. Each card looks up its level badge in levelsMap by the educator's
 * levelId. The click lambdas are read only when a click happens, so they can be set after models
 * are built.
 */
package com.quadator.profile.myeducator

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.profile.R
import com.quadator.profile.myeducator.epoxy.model.AllEducatorsModel_
import com.quadator.profile.myeducator.epoxy.model.SectionSeeAllModel_
import java.util.UUID

class AllEducatorsController(
    private val context: Context
) : AsyncEpoxyController() {

    /**
     * When null, the build still adds the header, with no See All link, and an empty carousel.
     */
    var data: List<Educator>? = null
    /**
     * Keyed by educator levelId and used only to build each card's badge and level color.
     */
    var levelsMap: Map<Int, LevelData>? = null
    /**
     * The second argument is a section label, and this controller always passes "Popular
     * Educators".
     */
    var onEducatorClick: ((Educator, String?) -> Unit)? = null
    var onSeeAllClick: ((String?) -> Unit)? = null

    override fun buildModels() {
        val items = data

        // Build the popular educators section header with a "See All" link.
        // The "See All" button is shown only when there are more than 3 items.
        val showSeeAll = (items?.size ?: 0) > 3
        val sectionTitle = context.getString(R.string.popular_educators)
        add(
            SectionSeeAllModel_().apply {
                id("header-${UUID.randomUUID()}")
                title(sectionTitle)
                showSeeAll(showSeeAll)
                onClick { this@AllEducatorsController.onSeeAllClick?.invoke("Popular Educators") }
            }
        )

        // Build educator cards inside the carousel
        val carouselModels = items.orEmpty().mapIndexed { index, educator ->
            val imageSource = ImageSource.UrlSource(educator.avatar)
            // A missing follower count is treated as zero before it is pluralized.
            val followers = educator.followerCount ?: 0L
            val followerStr = TextHelper.pluralize(followers, "follower")

            // Stays null if levelId is null, the map has no entry for it, or the entry has no
            // secondary color; the badge URL can still be null when a color exists.
            val levelData = educator.levelId?.let { levelId ->
                levelsMap?.get(levelId)?.let { levelInfo ->
                    levelInfo.color?.secondary?.let { secondaryColor ->
                        EducatorLevelData(
                            badgeIcon = ImageSource.UrlSource(
                                url = levelInfo.asset?.badge,
                                cornerRadius = CornerRadius.RADIUS_50_PERCENT
                            ),
                            levelHexColor = secondaryColor
                        )
                    }
                }
            }

            // The models produced by mapIndexed are not added to the controller directly; they are
            // handed to the carousel below.
            AllEducatorsModel_()
                .id("educator_${UUID.randomUUID()}_${index}")
                .data(
                    UnEducatorLargeCard.Data(
                        name = educator.name,
                        image = imageSource,
                        followers = followerStr,
                        levelData = levelData
                    )
                )
                .onClick {
                    onEducatorClick?.invoke(educator, "Popular Educators")
                }
        }

        carousel {
            id("carousel_popular_educators")
            models(carouselModels)
            hasFixedSize(true)
            // Arguments are left, top, right and bottom padding, then item spacing, all in dp: 8dp
            // on the left and bottom, and no gap between cards.
            padding(Carousel.Padding.dp(8, 0, 0, 8, 0))
            // Runs on every bind, so the background follows the current theme attribute each time
            // the carousel is shown.
            onBind { _, carousel, _ ->
                carousel.setBackgroundColor(this@AllEducatorsController.context.getColorFromAttr(R.attr.colorBase1))
                carousel.setNestedScrollingEnabled(false)
            }
        }
    }
}
