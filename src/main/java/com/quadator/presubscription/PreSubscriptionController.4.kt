package com.quadator.presubscription

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.data.ReferralDetail
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicFooterModel_
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicListItemModel_
import com.quadator.presubscription.bookClass.model.BookClassHomeModel_
import com.quadator.presubscription.bookClass.model.BookClassHomeTouchpoint_
import com.quadator.presubscription.bookClass.model.BookClassWatchedModel_
import com.quadator.presubscription.bookClass.viewConfig.BookClassWatchCardViewConfig
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.helper.mapToSyllabusWithTopicListItemData
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.ClickTypes
import com.quadator.presubscription.interfaces.PreSubCardTypes
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.interfaces.SyllabusWithTopicData
import com.quadator.presubscription.model.CompeteBuzzBannerEpoxyModel_
import com.quadator.presubscription.model.CompeteLaunchBannerEpoxyModel_
import com.quadator.presubscription.model.FeatureTasterModel_
import com.quadator.presubscription.model.PlatformBatchHeaderDataModel
import com.quadator.presubscription.model.PreSubCardHeaderModel_

/**
 * Builds the pre-subscription home feed as Epoxy models; each card routes its clicks to
 * clickListener with a ClickTypes value.
 */
class PreSubscriptionController(
    private var context: Context,
    private val imageLoader: ImageLoader,
    internal val clickListener: PreSubClickListener,
    private val presubscVisibilityChangeListener: PreSubVisibilityChangeListener,
    private val preSubscriptionViewImpressionListener: PreSubscriptionViewImpressionListener
) : AsyncEpoxyController() {

    companion object {
        /**
         * Cap on syllabus rows shown while the list is collapsed.
         */
        const val MAX_VISIBLE_SYLLABUS_WITH_TOPIC_CARDS = 3
    }

    private var bookedClassData: BookedClassData? = null
    private var currentGoal: CurrentGoal? = null
    private var gotoBookClassLandingScreen: ((Int, Int) -> Unit)? = null
    private var lastNotifiedBookedClass: String? = null
    private var onBoardingState: Int? = null
    private var user: PrivateUser? = null

    /**
     * Unlike levelsMap and the other observed properties, assigning this does not rebuild; the
     * caller must request a build.
     */
    var isSyllabusWithTopicExpanded: Boolean = false

    var fillPercent: Int = 0

    /**
     * Each assignment triggers a rebuild, even when the value is unchanged.
     */
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var openHouseSessionLiveCountMap: Map<String, OpenHouseLiveCount> = emptyMap()
        set(value) {
            field = value
            requestModelBuild()
        }

    var hasNextPage: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var referralCardData: ReferralDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var platformBatchHeaderDataModel: PlatformBatchHeaderDataModel? = null

    /**
     * The id is "divider" plus the suffix, so each suffix must be unique within one build, or two
     * dividers would share an id.
     */
    private fun addDivider(suffix: String) {
        DividerModel_()
            .id("divider$suffix")
            .addTo(this)
    }

    /**
     * The default colour is read from the theme attribute each time the parameter is omitted.
     */
    private fun addSpacer(suffix: String, height: Float = 8f, color: Int = context.getColorFromAttr(R.attr.colorBase1)) {
        Divider_()
            .id("spacer_$suffix")
            .height(height)
            .color(color)
            .addTo(this)
    }

    private fun isBookClassAvailable(goal: CurrentGoal?): Boolean {
        // Both are required: a null goal or a null feature flag counts as false, and a null
        // onBoardingState hides the feature even when the flag is set.
        return (goal?.isBookClassFeatureAvailable).orFalse() && onBoardingState != null
    }

    private fun getWatchedClassViewConfig(data: BookedClassData): BookClassWatchCardViewConfig {
        return BookClassWatchCardViewConfig(data)
    }

    private fun renderSyllabusWithTopicCard(result: Result, suffix: String) {
        // Null or empty data adds nothing, not even the header or the trailing divider.
        if (!result.data.isNullOrEmpty()) {
            PreSubCardHeaderModel_()
                .id("${suffix}_header")
                .title(result.extraBlockInfo?.blockHeader)
                .subTitle(result.extraBlockInfo?.subHeader)
                .addTo(this)
            // This spacer is 12 units high, where addSpacer defaults to 8.
            Divider_().id("${suffix}_header_space").height(12f)
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .addTo(this)

            (if (isSyllabusWithTopicExpanded) result.data else result.data?.take(
                MAX_VISIBLE_SYLLABUS_WITH_TOPIC_CARDS
            ))?.forEachIndexed { listIndex, datum ->
                SyllabusWithTopicListItemModel_()
                    .id("${suffix}_list_$listIndex")
                    .data(datum.mapToSyllabusWithTopicListItemData())
                    .onClick {
                        // A missing first uid or block header is sent as an empty string, not
                        // null.
                        clickListener.onClicked(
                            ClickTypes.ON_SYLLABUS_WITH_TOPIC_CLICK,
                            SyllabusWithTopicData(
                                datum.data?.firstOrNull()?.uid ?: "",
                                datum.extraInfo?.blockHeader ?: ""
                            )
                        )
                    }
                    .addTo(this)
            }

            // The footer appears only while the list is collapsed and longer than the cap. With 5
            // items collapsed, 3 rows and the footer show; after a tap, all 5 show and the footer
            // is gone. No shown path collapses the list again.
            if ((result.data?.size ?: 0) > MAX_VISIBLE_SYLLABUS_WITH_TOPIC_CARDS && !isSyllabusWithTopicExpanded) {
                SyllabusWithTopicFooterModel_()
                    .id("${suffix}_footer")
                    .onClick {
                        // isSyllabusWithTopicExpanded has no rebuilding setter, so
                        // requestModelBuild must follow the assignment or the list stays
                        // collapsed.
                        isSyllabusWithTopicExpanded = true
                        requestModelBuild()
                    }
                    .addTo(this)
            }

            addDivider(suffix)
        }
    }

    private fun renderFeatureTaster(
        result: Result,
        suffix: String
    ) {
        FeatureTasterModel_()
            .id(suffix)
            .featureTasterListItem(result)
            .user(user?.copy())
            .onSeeAllClassesClick {
                clickListener.onClicked(ClickTypes.ON_SEE_ALL_CLASS_CLICKED, it)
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

            .onClassClicked { sessionUid, sessionState, sessionType, datum, index ->
                clickListener.onClicked(ClickTypes.ON_CLASS_CLICK, ClassTypeItem(sessionUid!!, sessionState!!, sessionType!!,"Home Live Carousel", index))
                // Runs after the click listener and receives the same carousel index.
                preSubscriptionViewImpressionListener.onItemClicked(index,datum)
            }
            .specialClassPropertyCTAExpEnable(specialClassPropertyCTAExperimentEnabled == "true")
            .imageLoader(imageLoader)
            .addTo(this)
    }

    private fun renderBookAClass(suffix: String) {
        // Without booked-class data, the touchpoint card is shown instead of either booked-class
        // card.
        bookedClassData?.let { bookedClassData ->
            when (onBoardingState) {
                // Only state 30 shows the watched card. Any other value, including null, falls
                // through to the home card.
                30 -> {
                    BookClassWatchedModel_().id("${suffix}_1")
                        .data(getWatchedClassViewConfig(bookedClassData))
                        .currentGoal(currentGoal)
                        .gotoBookClassDetailScreen {
                            clickListener.onClicked(ClickTypes.ON_BOOK_CLASS_DETAIL_SCREEN_CLICK, it)
                        }
                        .gotoTalkToUA {
                            clickListener.onClicked(ClickTypes.ON_TTU_CLICK, null)
                        }
                        .onGetSubscriptionClick {
                            clickListener.onClicked(ClickTypes.ON_PLAN_SELECTION_CLICK, it)
                        }
                        .addTo(this)
                }
                else -> {
                    // The "_1" and "_2" ids differ, so a state change replaces the card instead of
                    // rebinding it.
                    BookClassHomeModel_().id(suffix + "_2")
                        .user(user?.copy())
                        .bookedClassData(getBookCardViewConfig(bookedClassData, lastNotifiedBookedClass))
                        .updateLastNotifiedBookedClass {
                            clickListener.onClicked(ClickTypes.UPDATE_LAST_NOTIFIED_BOOKED_CLASS, it)
                        }
                        .gotoBookClassLandingScreen(gotoBookClassLandingScreen)
                        .gotoBookClassDetailScreen { bookedClassData ->
                            clickListener.onClicked(ClickTypes.ON_BOOK_CLASS_DETAIL_SCREEN_CLICK, bookedClassData)
                        }
                        .addTo(this)
                }
            }
        } ?: run {
            BookClassHomeTouchpoint_()
                .id(suffix)
                .currentGoal(currentGoal)
                .onGetSubscriptionClick {
                    clickListener.onClicked(ClickTypes.ON_PLAN_SELECTION_CLICK, it)
                }
                .gotoBookClassLandingScreen(gotoBookClassLandingScreen)
                .addTo(this)
        }
    }

    private fun addCompeteBuzzBanner(data: CompeteBannerData?) {
        // Null data adds neither the banner nor its divider.
        data ?: return
        // Both compete banners report visibility as COMPETE_BANNER_CARD. The payload is the banner
        // data, not a separate type.
        CompeteBuzzBannerEpoxyModel_()
            .id("compete_buzz_banner_card")
            .data(data)
            .onVideoUrlClick {
                clickListener.onClicked(ClickTypes.ON_COMPETE_BUZZ_VIDEO_CLICK, data)
            }
            .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                presubscVisibilityChangeListener.onVisibilityStateChanged(
                        PreSubCardTypes.COMPETE_BANNER_CARD,
                        percentVisibleHeight,
                        data
                )
            }
            .addTo(this)
        addDivider("compete_buzz_divider")
    }

    private fun addCompeteBanner(data: CompeteBannerData?) {
        // Null data adds neither the banner nor its divider.
        data ?: return
        CompeteLaunchBannerEpoxyModel_()
            .id("compete_banner_card")
            .data(data)
            .onCompeteNowClick {
                clickListener.onClicked(ClickTypes.ON_COMPETE_NOW_CLICK, data)
            }
            .onMoreDetailsClick {
                clickListener.onClicked(ClickTypes.ON_COMPETE_MORE_DETAILS, data)
            }
            .onVisibilityStateChanged { _,_,percentVisibleHeight ->
                presubscVisibilityChangeListener.onVisibilityStateChanged(
                        PreSubCardTypes.COMPETE_BANNER_CARD,
                        percentVisibleHeight,
                        data
                )
            }
            .addTo(this)
        addDivider("compete_divider")
    }
}
