/*
 * Builds the community home screen as an Epoxy list, regenerated off the main thread whenever its
 * bound data or visibility flags change. Most mutable properties call requestModelBuild from their
 * setters, and buildModels then calls one private builder per section in a fixed order, so that
 * order is the on-screen order from top to bottom. Click and seen callbacks are stored as nullable
 * lambdas and passed into the models at build time. Educator level badges come from levelsMap,
 * which every section builder uses through getEducatorLevelData.
 */
package com.quadator.community.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.community.R
import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.community.api.data.Community
import com.quadator.community.api.data.Educator
import com.quadator.community.api.data.ExclusiveGroup
import com.quadator.community.api.data.LiveEvent
import com.quadator.community.api.data.LivePracticeLiveEvent
import com.quadator.community.epoxy.model.CommunityBannerModel_
import com.quadator.community.epoxy.model.CommunityConversationModel_
import com.quadator.community.epoxy.model.CommunityFeedbackBannerModel_
import com.quadator.community.epoxy.model.CommunityLiveBannerModel_
import com.quadator.community.epoxy.model.CommunitySectionHeaderModel_
import com.quadator.community.epoxy.model.ExclusiveConversationModel_
import com.quadator.community.epoxy.model.HorizontalCarouselModel_
import com.quadator.community.epoxy.model.InstantNotificationBannerModel_
import com.quadator.community.epoxy.model.RecommendedEducatorModel_
import com.quadator.community.utils.getAvatar
import com.quadator.community.utils.isSupported
import com.quadator.community.utils.toEducatorLevelData
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.section.UnSectionView

/**
 * Holds the context only to resolve strings and theme colors while building section headers and
 * carousels.
 */
class CommunityHomeController(private val context: Context) : AsyncEpoxyController() {

    /**
     * Like the other properties with setters, any assignment (even of the same value) schedules a
     * full model rebuild.
     */
    var isFeedbackCardVisible = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isInstantNotificationCardVisible = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var bannerVisible = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var communityHomeData: CommunitiesAndLiveEventsListResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Has no setter, so assigning it does not trigger a rebuild. New level data shows only after
     * another property change or an explicit requestModelBuild.
     */
    var levelsMap: Map<Int, LevelData>? = null

    var recommendedEducatorCommunities: List<Community>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var exclusiveEducatorCommunities: List<ExclusiveGroup>? = null
        set(value) {
            field = value
            requestModelBuild()
        }


    /**
     * Callbacks are read when models are built. Replacing one after a build does not reach models
     * already on screen until the next rebuild.
     */
    var onItemClick: ((Community) -> Unit)? = null
    var onTopEducatorItemClick: ((Community) -> Unit)? = null
    var onFollowUnFollowClick: ((Educator?, Boolean) -> Unit)? = null

    var onFeedbackActionClick: ((Int) -> Unit)? = null
    var onInstantNotificationBannerSeen: (() -> Unit)? = null
    var onRecommendatedEducatorClick: ((Community) -> Unit)? = null

    var onLiveBannerActionClick: ((String?, LiveEvent?) -> Unit)? = null
    var onLiveBannerSeen: ((String, String) -> Unit)? = null

    var onDirectMessageItemClick: ((ExclusiveGroup) -> Unit)? = null

    var onTopEducatorsSeeAllClick: (() -> Unit)? = null

    /**
     * Each builder adds nothing when its data is null, empty or its flag is false, so sections
     * simply collapse out of the list.
     */
    override fun buildModels() {
        buildLiveEventsCarousel()
        buildBanner()
        buildFeedbackCard()
        buildInstantNotificationCard()
        buildDirectMessageSection()
        buildUnMutedSection()
        buildRecommendedEducatorsSection()
        buildTopEducatorsSection()
        buildMutedSection()
    }

    private fun buildLiveEventsCarousel() {
            // Unsupported events are dropped first. If none remain, takeIf yields null and no
            // carousel is added. Ids use the filtered index, so "LiveEvent_0" refers to whichever
            // supported event comes first.
            communityHomeData?.results?.liveEvents?.filter { it.isSupported() }
            ?.takeIf { it.isNotEmpty() }
            ?.mapIndexed { index, event ->
                CommunityLiveBannerModel_()
                    .id("LiveEvent_$index")
                    .educatorName(event.educator?.name)
                    .type(event.eventType)
                    .title(event.title)
                    .avatarUrl(event.educator?.avatar)
                    .userJoined(event.learnersJoined ?: 0)
                    .onActionClick(onLiveBannerActionClick)
                    .onSeen(onLiveBannerSeen)
                    .code((event as? LivePracticeLiveEvent)?.eventData?.code)
                    .liveEvent(event)
                    .uid(event.uid)
            }?.let {
                // Wraps all live banners in one horizontal carousel with a fixed id and zero
                // padding on every side.
                HorizontalCarouselModel_().apply {
                    id("LiveEventsCarousel")
                    models(it)
                    hasFixedSize(false)
                    padding(Carousel.Padding.dp(0, 0, 0, 0, 0))
                    // Disables nested scrolling so the horizontal carousel does not take part in
                    // the outer list's nested scroll.
                    onBind { _, view, _ ->
                        view.isNestedScrollingEnabled = false
                    }
                }.addTo(this)
            }
    }

    private fun buildRecommendedEducatorsSection() {
        // A null or empty list skips both the header and the carousel.
        recommendedEducatorCommunities?.takeIf {
            it.isNotEmpty()
        }?.let {
            val titleData = UnSectionView.Data.TitleSubtext(
                context.getString(R.string.recommendations_for_you),
                context.getString(R.string.based_on_your_learning_journey)
            )
            CommunitySectionHeaderModel_().id("recommended_educators_section_header")
                .data(titleData).addTo(this)

            recommendedEducatorCommunities?.mapIndexed { index, item ->
                val followers = if (item.activeFollowersCount.orZero() >= 500L) {
                    TextHelper.pluralize(item.activeFollowersCount.orZero(), "follower")
                } else null

                // Null callbacks are replaced with no-op lambdas before being passed to the model.
                RecommendedEducatorModel_().id("recommend_educators_$index")
                    .data(
                        UnEducatorLargeCard.Data(
                            name = item.author?.getName().orEmpty(),
                            image = ImageSource.UrlSource(item.author?.getAvatar()?.first),
                            followers = followers,
                            levelData = getEducatorLevelData(item.author?.levelId)
                        )
                    ).community(item)
                    .onFollowUnFollowClick(onFollowUnFollowClick ?: { _, _ -> })
                    .onClick(onRecommendatedEducatorClick ?: {})
            }?.let {
                // The left and top padding are 8dp while the other sides stay at zero.
                HorizontalCarouselModel_().id("recommended_educators_carousel")
                    .models(it)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(8, 0, 0, 8, 0))
                    .onBind { _, view, _ ->
                        view.isNestedScrollingEnabled = false
                        // Resets the carousel to its first item on every bind, so a rebuild drops
                        // any horizontal scroll position.
                        view.scrollToPosition(0)
                        view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    }.addTo(this)
            }
        }

    }

    private fun buildBanner() {
        // Controlled only by bannerVisible; the banner takes no data from the response.
        if (bannerVisible) {
            CommunityBannerModel_().id("Banner").addTo(this)
        }
    }

    private fun buildMutedSection() {
        val mutedFollowing =   communityHomeData?.results?.mutedCommunities
        // Emits a header plus one row per muted community only when the list has at least one
        // entry.
        if (mutedFollowing.isNullOrEmpty().not()) {
            UnSectionView.Data.Title(context.getString(R.string.muted))
                .let {
                    CommunitySectionHeaderModel_().id("MutedSectionHeader").data(it).addTo(this)
                }
            // A level badge is shown only when isActive is exactly true. False or null leaves the
            // row without level data.
            mutedFollowing?.forEachIndexed { index, communityData ->

                val levelData =
                    if (communityData.isActive == true) getEducatorLevelData(communityData.author?.levelId) else null
                // Rows are marked muted, but clicks go to the same onItemClick handler as the
                // followed section.
                CommunityConversationModel_().id("MutedConversation_$index").data(communityData)
                    .educatorLevelData(levelData).muted(true).onClick(onItemClick)
                    .addTo(this)
            }
        }
    }


    private fun buildTopEducatorsSection() {
        val topCommunities = communityHomeData?.results?.topEducatorCommunities
        // The header's button invokes onTopEducatorsSeeAllClick, which may be null at build time.
        if (topCommunities.isNullOrEmpty().not()) {
            UnSectionView.Data.TitleButton(
                context.getString(R.string.top_educators),
                context.getString(R.string.see_all_caps),
                onTopEducatorsSeeAllClick
            ).let {
                CommunitySectionHeaderModel_().id("TopEducatorsSectionHeader").data(it)
                    .addTo(this)
            }

            // Clicks on these rows go to onTopEducatorItemClick rather than onItemClick.
            topCommunities?.forEachIndexed { index, communityData ->
                val levelData = getEducatorLevelData(communityData.author?.levelId)
                CommunityConversationModel_().id("TopEducatorConversation_$index")
                    .data(communityData).educatorLevelData(levelData).muted(false)
                    .onClick(onTopEducatorItemClick).addTo(this)
            }

        }
    }

    private fun buildUnMutedSection() {
        val activeCommunities  = communityHomeData?.results?.activeCommunities
        // Built before the recommendations, top educators and muted sections, so followed
        // communities appear above them.
        if (activeCommunities.isNullOrEmpty().not()) {
            UnSectionView.Data.Title(context.getString(R.string.you_re_following))
                .let {
                    CommunitySectionHeaderModel_().id("UnMutedSectionHeader").data(it).addTo(this)
                }

            // Every active row receives level data regardless of its isActive flag, unlike the
            // muted section.
            activeCommunities?.forEachIndexed { index, communityData ->
                val levelData = getEducatorLevelData(communityData.author?.levelId)
                CommunityConversationModel_().id("UnMutedConversation_$index").data(communityData)
                    .educatorLevelData(levelData).muted(false).onClick(onItemClick).addTo(this)
            }
        }
    }

    /**
     * Returns null when levelsMap is unset, levelId is null or the map has no entry for that id.
     * Otherwise it converts the stored LevelData into the design-system form.
     */
    private fun getEducatorLevelData(levelId: Int?): EducatorLevelData? {
        return levelsMap?.get(levelId)?.toEducatorLevelData()
    }

    private fun buildFeedbackCard() {
        // Passes the callback through unchanged; the Int it receives is supplied by the banner
        // model.
        if (isFeedbackCardVisible) {
            CommunityFeedbackBannerModel_()
                .id("FeedbackCard")
                .onActionClick(onFeedbackActionClick)
                .addTo(this)
        }
    }

    private fun buildInstantNotificationCard() {
        // The seen callback is forwarded to the model, which decides when to call it.
        if (isInstantNotificationCardVisible) {
            InstantNotificationBannerModel_().id("InstantNotificationCard")
                .onSeen(onInstantNotificationBannerSeen)
                .addTo(this)
        }
    }



    /**
     * Only the first exclusive group is rendered. A null or empty list adds neither the header nor
     * a row, and later entries are ignored.
     */
    private fun buildDirectMessageSection() {
        exclusiveEducatorCommunities
            ?.getOrNull(0)
            ?.also {
                context.getString(R.string.direct_message).let { title ->
                    UnSectionView.Data.Title(title)
                }.let { titleData ->
                    CommunitySectionHeaderModel_().id("direct_message_section_header")
                        .data(titleData).addTo(this)
                }

                val levelData = getEducatorLevelData(it.author?.levelId)

                // Uses a fixed id because at most one exclusive conversation is built per pass.
                ExclusiveConversationModel_().id("exclusive_conversation")
                    .data(it).educatorLevelData(levelData).onClick(onDirectMessageItemClick)
                    .addTo(this)
            }
    }

}
