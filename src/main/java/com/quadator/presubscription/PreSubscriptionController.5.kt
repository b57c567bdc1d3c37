package com.quadator.presubscription

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerIndicators
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.banner.DefaultBannerEpoxyModelProvider
import com.quadator.presubscription.bookClass.viewConfig.BookClassHomeModelViewConfig
import com.quadator.presubscription.helper.toGenericCarouselFeed
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.ClickTypes
import com.quadator.presubscription.interfaces.FeatureTasterClickListener
import com.quadator.presubscription.interfaces.PreSubCardTypes
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.model.FeatureTasterSpecialClassModel_
import com.quadator.presubscription.model.FocusedActivationCompletedModel_
import com.quadator.presubscription.model.FocusedActivationIncompleteModel_
import com.quadator.selfstudy.api.SelfStudyEventsApi

/**
 * An AsyncEpoxyController, so model building and diffing can run off the main thread. The build
 * helpers below should only read the controller's fields.
 */
class PreSubscriptionController(
    var context: Context,
    private val imageLoader: ImageLoader,
    val selfStudyEvents: SelfStudyEventsApi,
    val clickListener: PreSubClickListener,
    val presubscVisibilityChangeListener: PreSubVisibilityChangeListener,
    private val bannerCollectionModelProvider: BannerCollectionModelProvider,
    val preSubscriptionViewImpressionListener: PreSubscriptionViewImpressionListener,
    val moshi: Moshi
) : AsyncEpoxyController() {

    private var getSubCtaText: String? = null
    private var isScreenFocused = false
    private var isCompletePayment: Boolean = false
    private var user: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    private var trendingClassProminenceExpEnabled: Boolean = false
    private var bannerItemClickListener: BannerItemClickListener? = null
    private var featureTasterClickListener: FeatureTasterClickListener? = null
    var onFocusedActivationGetSubsClick: ((batchUid: String) -> Unit)? = null

    lateinit var cardViewConfig: BookClassHomeModelViewConfig

    /**
     * Also stores the new config in cardViewConfig. Reading that property before the first call
     * throws, because it is lateinit.
     */
    private fun getBookCardViewConfig(data: BookedClassData, subtitle: String): BookClassHomeModelViewConfig {
        cardViewConfig = BookClassHomeModelViewConfig(data, subtitle)
        return cardViewConfig
    }

    private fun addBannerItems(it: Result) {
        // Returns only for a non-null empty list. Null data falls through and prepares the
        // provider with an empty banner list.
        if (it.data?.isEmpty() == true) return

        val list = arrayListOf<BannerItem>()
        it.data?.forEach {
            val carouselFeedFromHome = it.toGenericCarouselFeed(moshi)
            // Items whose conversion gives null are dropped, so the banner list can be shorter
            // than the data.
            if (carouselFeedFromHome != null) {
                list.add(carouselFeedFromHome)
            }
        }

        // The id is built from the list's hash, so it changes whenever the converted banners or
        // their order change, and Epoxy treats that as a new model rather than rebinding the old
        // one.
        val listIdent = "carousel_banner${list.hashCode()}"
        bannerCollectionModelProvider.prepare(
            context, list, BannerIndicators.CIRCLE,
            DefaultBannerEpoxyModelProvider(selfStudyEvents),
            bannerItemClickListener
        )
            .id(listIdent)
            .onBind { _, view, _ -> view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1)) }
            .addTo(this@PreSubscriptionController)
    }


    private fun addFeatureTasterCarouselClassModel(
        it: Result,
        sectionKey: String
    ) {
        // This check guarantees the non-null data that the !! below relies on. When there is no
        // data, neither the model nor its divider is added.
        if (!it.data.isNullOrEmpty()) {
            FeatureTasterSpecialClassModel_()
                .id("${sectionKey}_carousel_classes")
                .classData(it.data!!)
                .screenFocused(isScreenFocused)
                .user(user?.copy())
                .trendingClassProminenceExpEnabled(trendingClassProminenceExpEnabled)
                .preSubscriptionViewImpressionListener(preSubscriptionViewImpressionListener)
                .onSeeAllClassesClick {
                    clickListener.onClicked(
                        ClickTypes.ON_SEE_ALL_CLASS_CLICKED,
                        it
                    )
                }
                .onTakeLiveQuizClick {
                    clickListener.onClicked(ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK, null)
                }
                .onAskADoubtClick {
                    clickListener.onClicked(ClickTypes.ON_ASK_A_DOUBT_CLICK, null)
                }
                .onTryMockTestClick {
                    clickListener.onClicked(ClickTypes.ON_TRY_MOCK_TEST_CLICK, null)
                }
                .onClassClicked { classUid, className, status, data, pos ->
                    clickListener.onClicked(
                        ClickTypes.ON_CLASS_CLICK,
                        ClassTypeItem(
                            batchUid = classUid!!,
                            batchTitle = className!!,
                            classStatus = status!!,
                            sectionKey = "Home Live Carousel",
                            adapterPosition = pos
                        )
                    )
                    // Runs after the click listener, so the impression listener sees the click
                    // second, with the same position.
                    preSubscriptionViewImpressionListener.onItemClicked(adapterPosition = pos, datum = data)
                }
                .specialClassPropertyCTAExpEnable(specialClassPropertyCTAExperimentEnabled == "true")
                .imageLoader(imageLoader)
                .addTo(this@PreSubscriptionController)
            // The divider reuses the carousel's id key and is added only when the carousel itself
            // was added.
            if (!it.extraBlockInfo?.hideSeparator.isTrue()) {
                addDivider("${sectionKey}_carousel_classes")
            }
        }
    }

    private fun addFocusedActivationModel(
        it: Result,
        sectionKey: String
    ) {
        // With no features, nothing is added for this section, including its divider.
        val features = it.extraBlockInfo?.features.orEmpty()
        if (features.isEmpty()) {
            return
        }
        // incomplete while any feature is not yet completed by the user
        val isIncomplete = features.any { it.completedByUser.isTrue().not() }
        if (isIncomplete) {
            // The two variants use different id suffixes, so switching from incomplete to
            // completed replaces the model instead of rebinding it.
            FocusedActivationIncompleteModel_()
                .id("${sectionKey}_incomplete")
                .features(features)
                .featureTasterClickListener(featureTasterClickListener)
                .data(it.data.orEmpty())
                .addTo(this@PreSubscriptionController)
        } else {
            // The complete-payment text takes precedence. Otherwise getSubCtaText is used, which
            // may still be null.
            val ctaText = if (isCompletePayment) context.getString(R.string.complete_payment) else getSubCtaText
            FocusedActivationCompletedModel_()
                .id("${sectionKey}_completed")
                .onGetSubsClick {
                    // The click does nothing if there is no current goal, its uid is null, or no
                    // callback is set.
                    currentGoal?.uid?.let { onFocusedActivationGetSubsClick?.invoke(it) }
                }
                .featureTasterClickListener(featureTasterClickListener)
                .onVisibilityStateChanged { model, parentView, visibilityState ->
                    presubscVisibilityChangeListener.onVisibilityStateChanged(
                        PreSubCardTypes.FOCUSED_ACTIVATION_CARD, visibilityState, null
                    )
                }
                .getSubCtaText(ctaText)
                .features(features)
                .data(it.data.orEmpty())
                .addTo(this@PreSubscriptionController)
        }
        // Added after either variant, so every section with features ends with one divider.
        addDivider(sectionKey)
    }

    /**
     * Copies a Datum into a TrialClassesData field by field. A null Datum still yields non-null
     * Author, Properties and NextSession objects, with every field null.
     */
    private fun getTrialClassesData(it: Datum?): TrialClassesData {

        val firstName = it?.author?.firstName
        val lastName = it?.author?.lastName
        val username = it?.author?.username
        val uid = it?.author?.uid
        val avatar = it?.author?.avatar
        val permalink = it?.author?.permalink
        val relativeLink = it?.author?.relativeLink
        val author =
            com.quadator.consumption.entitiesModule.batchTrialClassesData.Author(
                firstName,
                lastName,
                username,
                uid,
                avatar,
                permalink,
                relativeLink
            )

        val name = it?.nextSession?.properties?.name
        val uid1 = it?.nextSession?.properties?.uid
        val liveAt = it?.nextSession?.properties?.liveAt
        val slug = it?.nextSession?.properties?.slug
        val permalink1 = it?.nextSession?.properties?.permalink
        val relativeLink1 = it?.nextSession?.properties?.relativeLink
        val duration = it?.nextSession?.properties?.duration?.toLong()
        val state = it?.nextSession?.properties?.state
        val attendance = it?.nextSession?.properties?.attendance?.toLong()
        val postThumbnail = it?.nextSession?.properties?.postThumbnail
        val properties =
            com.quadator.consumption.entitiesModule.batchTrialClassesData.Properties(
                name,
                uid1,
                liveAt,
                slug,
                permalink1,
                relativeLink1,
                duration,
                state,
                attendance,
                postThumbnail
            )

        val rank = it?.nextSession?.rank
        val createdAt = it?.nextSession?.createdAt
        val type = it?.nextSession?.type
        val contentTypeItemRank = it?.nextSession?.contentTypeItemRank
        val nextSession =
            com.quadator.consumption.entitiesModule.batchTrialClassesData.NextSession(
                rank,
                createdAt,
                type,
                properties,
                contentTypeItemRank
            )

        val name1 = it?.name
        val uid2 = it?.uid
        val coverPhoto = it?.coverPhotoV1
        val isLive = it?.isLive
        val languageDisplay = it?.languageDisplay
        val language = it?.language
        val isEnrolled = it?.isEnrolled
        val avatar1 = it?.avatar
        val startsAt = it?.startsAt
        val endsAt = it?.endsAt
        // Only the first topic group is kept; an empty or null list gives null.
        val topicGroups = it?.topicGroups?.firstOrNull()
        val coverPhotoV1 = it?.coverPhotoV1
        return TrialClassesData(
            name1,
            author,
            uid2,
            coverPhoto,
            coverPhotoV1,
            isLive,
            nextSession,
            languageDisplay,
            language,
            isEnrolled,
            avatar1,
            startsAt,
            endsAt,
            topicGroups
        )
    }

    companion object
}
