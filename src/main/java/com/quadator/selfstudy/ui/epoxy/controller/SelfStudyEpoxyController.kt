/*
 * Builds the self-study screen as an asynchronous Epoxy list of recorded class cards, a feature
 * activation card, a subscription or free trial card, a browse card with an optional compete card,
 * iconic and feature menu rows, banners, a renewal card and a referral card. Callers hand in data
 * through property setters or setGoalData, and each of these stores the value and requests a model
 * rebuild. buildModels then runs the bind steps in a fixed order, and that order is the order on
 * screen. Every click goes to the one SelfStudyItemClickListener. Row bindings are captured on
 * bind into browseCardView and mapOfMenuItems so that outside code can reach those views.
 */
package com.quadator.selfstudy.ui.epoxy.controller

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.data.ReferralCardData
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.ReferralCardEpoxyModel_
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.GetSubscriptionItem
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerIndicators
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.banner.IBannerDateHelper
import com.quadator.home.api.banner.IBannerEpoxyModelProvider
import com.quadator.home.api.data.ReferralDetail
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.selfstudy.R
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.selfstudy.databinding.SelfStudyBrowseCardBinding
import com.quadator.selfstudy.helper.mapToListItem
import com.quadator.selfstudy.helper.mapWithMenuListFeature
import com.quadator.selfstudy.ui.CompeteClickType
import com.quadator.selfstudy.ui.SelfStudyBrowseData
import com.quadator.selfstudy.ui.SelfStudyCompeteCardData
import com.quadator.selfstudy.ui.SelfStudyItemClickListener
import com.quadator.selfstudy.ui.SelfStudyRenewalAndReferralData
import com.quadator.selfstudy.ui.SelfStudySubscriptionCardFreeData
import com.quadator.selfstudy.ui.SelfStudySubscriptionFreeTrialData
import com.quadator.selfstudy.ui.epoxy.model.BottomDotsModel_
import com.quadator.selfstudy.ui.epoxy.model.BrowseCardModel_
import com.quadator.selfstudy.ui.epoxy.model.CompeteSelfStudyModel_
import com.quadator.selfstudy.ui.epoxy.model.DoubtsMediumListMenuItemModel_
import com.quadator.selfstudy.ui.epoxy.model.FeatureActivationD7CardModel_
import com.quadator.selfstudy.ui.epoxy.model.FreeTrialModel_
import com.quadator.selfstudy.ui.epoxy.model.IconicHeaderModel_
import com.quadator.selfstudy.ui.epoxy.model.MediumListItemModel_
import com.quadator.selfstudy.ui.epoxy.model.RecordedClassCardModel_
import com.quadator.selfstudy.ui.epoxy.model.RenewalSelfStudyCardModel_
import com.quadator.selfstudy.ui.epoxy.model.SelfStudyAwarenessBannerItemModel_
import com.quadator.selfstudy.ui.epoxy.model.SelfStudyCombatSingleBannerModel_
import com.quadator.selfstudy.ui.epoxy.model.SelfStudyGetSubscriptionModel_
import java.util.UUID

/**
 * The colorUtils, banner providers and date helper are not used directly here; they are passed
 * into the renewal, banner and combat banner models that need them.
 */
class SelfStudyEpoxyController(
    private var context: Context,
    private val colorUtils: ColorUtils,
    private val bannerModelProvider: IBannerEpoxyModelProvider,
    private val bannerCollectionModelProvider: BannerCollectionModelProvider,
    private val dateHelper: IBannerDateHelper,
    private val listener: SelfStudyItemClickListener,
) : AsyncEpoxyController() {

    /**
     * Supplies the goal uid for the browse card, which receives an empty string when no goal is
     * set.
     */
    private var currentGoal: CurrentGoal? = null

    private var isPaidUser: Boolean? = false

    /**
     * The identity hash of this controller instance, appended to most model ids so that ids differ
     * between controller instances. The compete card and the iconic header use fixed ids without
     * it.
     */
    val idSuffix = System.identityHashCode(this)
    /**
     * In Epoxy's Carousel.Padding.dp order this is left 16, top 16, right 16 and bottom 4 dp, with
     * 8 dp between items. It is applied only to the single-item banner carousel.
     */
    val carouselPadding: Carousel.Padding = Carousel.Padding.dp(16, 16, 16, 4, 8)

    /**
     * Source of the menu rows, the iconic rows, the banners and the goal given to the banner
     * provider. Every assignment, even of an equal value, schedules a rebuild.
     */
    var selfStudyInfo: SelfStudyItemsData? = null
        set(info) {
            field = info
            requestModelBuild()
        }

    /**
     * Its renewalData is cast to PlannerItemDetails.RenewalDetails when the renewal card is built,
     * so any other non-null type fails that cast. Its isPlusUser decides whether a divider follows
     * the card.
     */
    var renewalAndReferralCardData: SelfStudyRenewalAndReferralData? = null
        set(data) {
            field = data
            requestModelBuild()
        }

    private var privateUser: PrivateUser? = null

    /**
     * Passed as a whole list to the browse card and mapped to a single entry per menu item type
     * for the menu rows.
     */
    var notificationDotData: List<NotificationDotData.TabData>? = null
        set(data) {
            field = data
            requestModelBuild()
        }

    /**
     * Takes precedence over notificationDotData for the Doubts menu item, and its subtextList
     * decides whether that row uses the Doubts-specific model.
     */
    var doubtNotificationDotData: NotificationDotData.TabData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var browseCardData: SelfStudyBrowseData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds whatever binding the browse card was last bound with. Setting it does not request a
     * rebuild.
     */
    var browseCardView: SelfStudyBrowseCardBinding? = null

    /**
     * Handed to the single-item awareness banner only.
     */
    var cardSeen: (() -> Unit)? = null

    var competeCardData: SelfStudyCompeteCardData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Only one card comes from this pair: the free card when the first element is present,
     * otherwise the free trial card.
     */
    var subscriptionCardData: Pair<SelfStudySubscriptionCardFreeData?, SelfStudySubscriptionFreeTrialData?>? =
        null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Invoked when the referral card is clicked. Setting it does not request a rebuild.
     */
    var onReferNowClick: (() -> Unit)? = null

    var referralCardData: ReferralDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var recordedContentEntity: RecordedContentEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When true, the single combat banner is left out. Setting it does not request a rebuild, so
     * the change shows on the next build triggered by another setter.
     */
    var isOfflineCentreLearner = false

    /**
     * Created on the first row bind and keyed by menu item type, with an empty string when the
     * type is null. A later bind with the same type replaces the earlier binding.
     */
    var mapOfMenuItems: MutableMap<String, RowUnListMediumBinding>? = null

    var featureActivationD7Response: FeatureActivationD7Response? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Stores all three values before requesting a single rebuild, so the goal, user and paid flag
     * change together.
     */
    fun setGoalData(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        isPaidUser: Boolean?,
    ) {
        this.currentGoal = currentGoal
        this.privateUser = privateUser
        this.isPaidUser = isPaidUser
        requestModelBuild()
    }

    /**
     * AsyncEpoxyController calls this to build the model list, with building and diffing done off
     * the main thread.
     */
    override fun buildModels() {
        populateData()
    }

    /**
     * Every bind step adds its models in turn, so reordering these calls reorders the screen.
     */
    private fun populateData() {
        bindRecordedContentCard()
        bindD7FlowCard()
        bindGetSubscriptionForFreeOrTrialUser()
        bindBrowseCard()
        bindIconicMenuItems()
        bindFeatureItems()
        bindCarouselBannerItems()
        bindRenewalCardIfAvailable()
        bindReferAndEarnForSubscribedUser()
    }

    /**
     * Each offering adds a divider and then its card, so three offerings produce six models. The
     * divider id carries the index, and the card id is the offering uid.
     */
    private fun bindRecordedContentCard() {
        recordedContentEntity?.offerings?.forEachIndexed { index, offering ->
            Divider_()
                .id("recorded_content_card_divider_${index}_$idSuffix")
                .addTo(this)

            RecordedClassCardModel_()
                .id(offering?.offeringUid)
                .data(offering)
                .onClick {
                    // Reports the tapped offering. Visibility changes go to
                    // onBatchVisibilityChange together with the same offering.
                    listener.onSelected(
                        item = offering
                    )
                }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    listener.onBatchVisibilityChange(visibilityState, offering)
                }
                .addTo(this)

        }
    }

    private fun bindD7FlowCard() {
        // The divider and card appear only when the D7 response, its content, its assets and its
        // title are all present and the title is not empty.
        featureActivationD7Response?.selfStudyContent?.assets?.title?.takeIf { it.isNotEmpty() }
            ?.let {
                Divider_()
                    .id("d7_divider$idSuffix")
                    .addTo(this)

                FeatureActivationD7CardModel_()
                    .id("d7_card$idSuffix")
                    .data(featureActivationD7Response)
                    .clickListener {
                        listener.onSelected(
                            item = featureActivationD7Response
                        )
                    }
                    .addTo(this)
            }
    }

    private fun bindBrowseCard() {
        // Nothing in this section, including the compete card, is added unless browseCardData is
        // set.
        browseCardData?.let {
            // This divider appears only for plus users and only when there is no recorded content,
            // so it does not sit directly below the recorded class cards.
            Divider_()
                .id("browse_card_divider$idSuffix")
                .addIf(it.showDividerForPlusUser && recordedContentEntity == null, this)

            // A 4-unit-high spacer tinted with the theme's colorBase1 attribute, falling back to
            // light_base_1 when the theme does not define it. It is also skipped when recorded
            // content is present.
            Divider_()
                .id("browse_card_margin_$idSuffix")
                .height(4f)
                .color(
                    MaterialColors.getColor(
                        context,
                        R.attr.colorBase1,
                        ContextCompat.getColor(context, R.color.light_base_1)
                    )
                )
                .addIf(recordedContentEntity == null, this)

            // Placed between the spacer and the browse card, and only when competeCardData is set.
            addCompeteCard()

            BrowseCardModel_()
                .id("browse_card$idSuffix")
                .plusUser(it.isPlusUser)
                .practiceAvaialble(it.isPracticeAvailable)
                .onBrowseItemClick { tabType ->
                    listener.onSelected(
                        item = tabType
                    )
                }
                .goalId(
                    currentGoal?.uid ?: ""
                )
                .notificationDotData(notificationDotData)
                .onBind { _, view, _ ->
                    browseCardView = view.binding
                }
                .addTo(this)
        }
    }

    /**
     * Both buttons report a copy of the same card data that differs only in clickType, which is
     * how the listener tells the secondary CTA from Compete Now.
     */
    private fun addCompeteCard() {
        competeCardData?.let { cardData ->
            CompeteSelfStudyModel_()
                .id("compete_card")
                .cardData(cardData)
                .onCompeteCardClick {
                    listener.onSelected(
                        item = cardData.copy(clickType = CompeteClickType.SECONDARY_CTA)
                    )
                }.onCompeteNowClick {
                    listener.onSelected(
                        item = cardData.copy(clickType = CompeteClickType.COMPETE_NOW)
                    )
                }
                .addTo(this)
        }
    }

    /**
     * Each missing field of cardDetails, or a missing cardDetails itself, becomes an empty string
     * on the card.
     */
    private fun bindReferAndEarnForSubscribedUser() {
        referralCardData?.let {
            ReferralCardEpoxyModel_()
                .id("refer_earn$idSuffix")
                .onClick {
                    onReferNowClick?.invoke()
                }
                .data(
                    ReferralCardData(
                        title = it.cardDetails?.header.orEmpty(),
                        subTitle = it.cardDetails?.subHeader.orEmpty(),
                        iconUrl = it.cardDetails?.iconUrl.orEmpty(),
                        btnText = it.cardDetails?.ctaDetails?.label.orEmpty(),
                    )
                )
                .addTo(this)
        }

    }

    /**
     * Null entries in menuItems are skipped. The index from forEachIndexed is ignored.
     */
    private fun bindFeatureItems() {
        selfStudyInfo?.menuItems?.forEachIndexed { _, menuListItem ->
            menuListItem?.let {
                // For the Doubts item, the dedicated doubt dot data wins when it is set. Every
                // other item, and Doubts when that data is null, looks up its entry in
                // notificationDotData by type.
                val tabData = if((it.type == MenuListItemTypes.Doubts.type
                        && doubtNotificationDotData != null)) doubtNotificationDotData
                else notificationDotData?.mapWithMenuListFeature(menuListItem.type)
                // The Doubts row model is used only when its subtext list is also non-empty. A
                // Doubts item whose doubt data has an empty subtextList falls through to the plain
                // row but still keeps the doubt data as its tabData.
                if ((it.type == MenuListItemTypes.Doubts.type && doubtNotificationDotData != null) && doubtNotificationDotData?.subtextList.isNullOrEmpty().not()) {
                    DoubtsMediumListMenuItemModel_()
                        .id("${it.type}$idSuffix")
                        .data(it.mapToListItem(context, tabData))
                        .subTextList(doubtNotificationDotData?.subtextList)
                        .onClick {
                            listener.onSelected(
                                item = menuListItem,
                                tabData = tabData
                            )
                        }.addTo(this)
                } else {
                    MediumListItemModel_()
                        .id("${it.type}$idSuffix")
                        .data(it.mapToListItem(context, tabData))
                        .onClick {
                            listener.onSelected(
                                item = menuListItem,
                                tabData = tabData
                            )
                        }
                        .onBind { _, view, _ ->
                            if (mapOfMenuItems == null) {
                                mapOfMenuItems = mutableMapOf()
                            }
                            // Records the bound row under its type so the row view can be looked
                            // up by menu type.
                            mapOfMenuItems?.put(it.type ?: "", view.binding)
                        }
                        .addTo(this)
                }
            }
        }
        // The trailing divider is added only when menuItems has entries. Its random id makes the
        // diff see it as a new model on every build.
        Divider_()
            .id(UUID.randomUUID().toString())
            .addIf(
                selfStudyInfo?.menuItems.isNullOrEmpty().not(),
                this
            )
    }

    /**
     * Adds the header, rows and dividers for iconicItems. An empty list returns here, while a null
     * list adds nothing because every add below is gated or null-safe.
     */
    private fun bindIconicMenuItems() {
        val iconicItems = selfStudyInfo?.iconicItems
        if (iconicItems != null && iconicItems.isEmpty()) return
        // The surrounding dividers and the header share the same condition: the list is non-null
        // and not empty.
        Divider_()
            .id(UUID.randomUUID().toString())
            .addIf(
                iconicItems != null && iconicItems.isEmpty().not(),
                this
            )

        // The header uses a fixed id and the literal title string.
        IconicHeaderModel_()
            .id("iconic_header")
            .title("Iconic")
            .addIf(
                iconicItems != null && iconicItems.isEmpty().not(),
                this
            )

        selfStudyInfo?.iconicItems?.forEach {


            // Iconic rows use only notificationDotData; the Doubts override applies only to
            // feature menu rows.
            val tabData = notificationDotData?.mapWithMenuListFeature(it?.type)

            // A null item still gets a row. Its id interpolates to the text null followed by the
            // suffix, and its data is null.
            MediumListItemModel_()
                .id("${it?.type}${idSuffix}")
                .data(it?.mapToListItem(context, tabData))
                .onClick {
                    listener.onSelected(
                        item = it,
                        tabData = tabData
                    )
                }
                .onBind { _, view, _ ->
                    if (mapOfMenuItems == null) {
                        mapOfMenuItems = mutableMapOf()
                    }
                    // Iconic rows share mapOfMenuItems with the feature rows, so an iconic item
                    // and a menu item of the same type overwrite each other's entry.
                    mapOfMenuItems?.put(it?.type ?: "", view.binding)
                }
                .addTo(this)
        }

        Divider_()
            .id(UUID.randomUUID().toString())
            .addIf(
                iconicItems != null && iconicItems.isEmpty().not(),
                this
            )
    }

    private fun bindRenewalCardIfAvailable() {
        // The model id is the hash of renewalData. Days remaining defaults to 0 when missing.
        renewalAndReferralCardData?.renewalData?.let {
            (it as PlannerItemDetails.RenewalDetails).let { renewalDetails ->
                RenewalSelfStudyCardModel_()
                    .id(it.hashCode())
                    .colorUtils(colorUtils)
                    .daysRemaining(renewalDetails.daysRemaining ?: 0)
                    .titletext(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            // A discount of 20 percent or more selects the offer texts. With 25,
                            // the title is extend_now_save_more and the subtitle fills
                            // renew_offer_text with 25 and maxDiscount formatted with commas. With
                            // 10 or null, the title is sub_ends followed by DateHelper's
                            // days-remaining text, and the subtitle fills extend_subs with 10 or
                            // 0.
                            context.getString(R.string.extend_now_save_more)
                        } else {
                            "${context.getString(R.string.sub_ends)}${
                                DateHelper.getDaysRemaining(
                                    renewalDetails.daysRemaining
                                )
                            }"
                        }
                    )
                    .clickListener { _ ->
                        listener.onSelected(
                            item = it
                        )
                    }
                    .subTitleText(
                        if ((renewalDetails.percentage ?: 0) >= 20) {
                            // In this branch the percentage is known to be non-null, because null
                            // was treated as 0 and failed the threshold.
                            context.resources?.getString(
                                R.string.renew_offer_text,
                                "${renewalDetails.percentage}",
                                TextHelper.commas(renewalDetails.maxDiscount ?: 0.0)
                            )
                        } else {
                            context.getString(
                                R.string.extend_subs,
                                "${renewalDetails.percentage ?: 0}"
                            )

                        }
                    )
                    .discount(
                        renewalDetails.percentage
                    )
                    .renewalCode(
                        renewalDetails.code
                    ).addTo(this)
                // Follows the card only for plus users; a missing flag counts as not plus.
                Divider_()
                    .id(UUID.randomUUID().toString())
                    .addIf(
                        renewalAndReferralCardData?.isPlusUser ?: false,
                        this
                    )
            }
        }
    }

    /**
     * Destructuring the pair returns early when the whole pair is null.
     */
    private fun bindGetSubscriptionForFreeOrTrialUser() {
        val (cardFreeData, cardFreeTrialData) = subscriptionCardData ?: return
        // The free card takes precedence. The model id is the pair's hash, so a change to either
        // element changes the id.
        if (cardFreeData != null) {
            SelfStudyGetSubscriptionModel_()
                .id(subscriptionCardData.hashCode())
                .goalName(cardFreeData.goalName)
                .getSubCtaText(cardFreeData.subscriptionText)
                .showLMPAwarenessChanges(cardFreeData.showLMPAwarenessChanges ?: false)
                .clickListener { _ ->
                    listener.onSelected(
                        item = GetSubscriptionItem
                    )
                }
                .renewCardLite(cardFreeData.isRenewCardLite ?: false)
                .lowestPriceText(cardFreeData.lowestPriceText)
                .addTo(this)
        }else if((cardFreeTrialData as? PlannerItemDetails.FreeTrialDetails) != null){
            // The model receives the inner plannerItemDetail, while a click reports the whole
            // wrapper to the listener.
            val freeTrialData = cardFreeTrialData?.plannerItemDetail as PlannerItemDetails.FreeTrialDetails?

            FreeTrialModel_()
                .id(freeTrialData.hashCode())
                .freeTrialDetails(freeTrialData)
                .fromPlanner(false)
                .clickListener { _, _, _, _ ->
                    listener.onSelected(
                        item = cardFreeTrialData
                    )
                }
                .addTo(this)
        }
    }

    /**
     * Inside run, this is the banner list, so models are added with the qualified controller
     * reference. The return below leaves the whole function, because run is inline.
     */
    private fun bindCarouselBannerItems() {
        selfStudyInfo?.bannerItems?.run {
            if (isEmpty()) return
            // Works on a copy of the banner list for the single-item checks and the carousel.
            val bannerItems = this.toMutableList()
            if (bannerItems.size == 1) {
                // A lone awareness banner or a lone combat banner gets its own card. A lone banner
                // of any other type goes into the padded carousel path, and two or more banners
                // use the default carousel.
                when ((bannerItems[0]).type) {
                    BannerType.PA_AWARENESS -> {
                        SelfStudyAwarenessBannerItemModel_()
                            .id("awareness_banner$idSuffix")
                            .clickListener(object : BannerItemClickListener {
                                override fun <T : BannerItem> onItemClicked(
                                    data: T?,
                                    itemIndex: Int?,
                                    tabData: Int?
                                ) {
                                    // A single banner always reports position 0.
                                    listener.onSelected(item = data, position = 0)
                                }
                            }
                            )
                            .awarenessCardSeen(cardSeen)
                            .singleItemCard(true)
                            .setBannerItem((bannerItems[0]) as AwarenessBannerItem)
                            .addTo(this@SelfStudyEpoxyController)
                    }
                    BannerType.COMBAT -> {
                        SelfStudyCombatSingleBannerModel_()
                            .dateHelper(dateHelper)
                            .clickListener(object : BannerItemClickListener {
                                override fun <T : BannerItem> onItemClicked(
                                    data: T?,
                                    itemIndex: Int?,
                                    tabData: Int?
                                ) {
                                    listener.onSelected(item = data, position = 0)
                                }
                            })
                            .setBannerItem((bannerItems[0]) as CombatBannerItem)
                            .id("combat_banner$idSuffix")
                            .addIf(!isOfflineCentreLearner, this@SelfStudyEpoxyController)
                    }
                    else -> bindBannerCollection(bannerItems, true)
                }
            } else {
                bindBannerCollection(bannerItems)
            }

            // This divider follows every non-empty banner list, even when the combat banner was
            // left out for offline centre learners.
            Divider_()
                .id(UUID.randomUUID().toString())
                .addTo(this@SelfStudyEpoxyController)
        }
    }

    /**
     * isSingle decides only whether carouselPadding is passed to prepare. Both paths use circle
     * indicators, the same carousel id and a click handler that forwards the banner's itemIndex as
     * the position.
     */
    private fun bindBannerCollection(bannerItems: List<BannerItem>, isSingle: Boolean = false) {
        // The goal from selfStudyInfo is set on the shared model provider before that provider is
        // handed to prepare.
        bannerModelProvider.setCurrentGoal(selfStudyInfo?.goal)
        if (isSingle) {
            bannerCollectionModelProvider.prepare(
                context,
                bannerItems,
                BannerIndicators.CIRCLE,
                bannerModelProvider,
                object : BannerItemClickListener {
                    override fun <T : BannerItem> onItemClicked(
                        data: T?,
                        itemIndex: Int?,
                        tabData: Int?
                    ) {
                        listener.onSelected(item = data, position = itemIndex)
                    }
                },
                carouselPadding
            ).id("carousel_banner$idSuffix").addTo(this)
        } else {
            bannerCollectionModelProvider.prepare(
                context,
                bannerItems,
                BannerIndicators.CIRCLE,
                bannerModelProvider,
                object : BannerItemClickListener {
                    override fun <T : BannerItem> onItemClicked(
                        data: T?,
                        itemIndex: Int?,
                        tabData: Int?
                    ) {
                        listener.onSelected(item = data, position = itemIndex)
                    }
                }
            ).id("carousel_banner$idSuffix").addTo(this)

        }

        // The dots model is always added right after the carousel, whichever path built it.
        BottomDotsModel_().id("Bottom_dots$idSuffix").addTo(this)

    }

}
