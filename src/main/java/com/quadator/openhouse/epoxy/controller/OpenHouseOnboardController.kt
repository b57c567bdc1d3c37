/*
 * Builds the Open House onboarding list from one educator feed, shown twice: first as a titled
 * horizontal carousel of large cards, then as a titled vertical run of small cards. The caller
 * assigns educatorsFeed and levelsMap, then asks Epoxy to rebuild, because buildModels reads both
 * fields only at build time. Each card resolves its level by looking up the educator's levelId in
 * levelsMap, and every card's taps are routed to the three callbacks with that card's educator.
 */
package com.quadator.openhouse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.openhouse.R
import com.quadator.openhouse.epoxy.model.EducatorSmallCardModel_
import com.quadator.openhouse.epoxy.model.OpenhouseSectionHeaderModel_
import com.quadator.openhouse.epoxy.model.TopEducatorCardModel_
import com.quadator.openhouse.models.EducatorV3
import com.quadator.openhouse.viewmodel.PaginatedResource

class OpenHouseOnboardController(
    private val context: Context,
    val onEducatorItemClick: (educator: EducatorV3) -> Unit,
    val onEducatorFollowClick: (educator: EducatorV3) -> Unit,
    val onEducatorUnFollowClick: (educator: EducatorV3) -> Unit,
) : EpoxyController() {

    /**
     * Keyed by level id; a missing map or missing key gives the card null level data.
     */
    var levelsMap: Map<Int, LevelData>? = null
    var educatorsFeed: PaginatedResource<EducatorV3>? = null

    /**
     * Adds nothing when the feed or its data is null or empty, so no orphan header is shown.
     */
    private fun addTopEducatorsSection() {
        val topEducators = educatorsFeed?.data
        if(topEducators.isNullOrEmpty()) return
        OpenhouseSectionHeaderModel_().apply {
            id("top-educators-carousel-section-header")
            title(context.getString(R.string.oh_onboarding_4_section_1_title))
        }.also { add(it) }
        // Carousel items take their id from the educator uid, so Epoxy diffing follows the same
        // educator even if its position changes.
        topEducators.map { educator ->
            TopEducatorCardModel_()
                .id(educator.uid)
                .data(educator)
                .levelData(levelsMap?.get(educator.levelId))
                .onClick { onEducatorItemClick(educator) }
                .onFollowClick { onEducatorFollowClick(educator) }
                .onUnFollowClick { onEducatorUnFollowClick(educator) }
        }.also {
            // Epoxy's Padding.dp takes left, top, right and bottom padding plus item spacing, all
            // in dp.
            CarouselModel_()
                .id("carousel-openhouse-top-educators")
                .models(it)
                .padding(Carousel.Padding.dp(16, 8, 16, 16, 16))
                .also { model -> add(model) }
        }
    }

    private fun addMoreEducatorsSection() {
        val topEducators = educatorsFeed?.data
        if(topEducators.isNullOrEmpty()) return
        val title: String = context.getString(R.string.oh_onboarding_4_section_2_title)
        OpenhouseSectionHeaderModel_().apply {
            id("more-educators-section-header")
            title(title)
            iconDrawableResource(R.drawable.ic_my_educators)
        }.also { add(it) }
        // Ids here depend on position ("top-0", "top-1", …), unlike the carousel's uid-based ids.
        topEducators.forEachIndexed { index, educator ->
            EducatorSmallCardModel_()
                .id("top-$index")
                .data(educator)
                .levelData(levelsMap?.get(educator.levelId))
                .onClick { onEducatorItemClick(educator) }
                .onFollowClick { onEducatorFollowClick(educator) }
                .onUnFollowClick { onEducatorUnFollowClick(educator) }.also {
                    add(it)
                }
        }
    }

    /**
     * The order of these calls sets the screen order: carousel section first, list section second.
     */
    override fun buildModels() {
        addTopEducatorsSection()
        addMoreEducatorsSection()
    }
}
