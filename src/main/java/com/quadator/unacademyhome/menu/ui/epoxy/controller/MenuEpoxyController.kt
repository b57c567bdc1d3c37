/*
 * Builds the menu screen's Epoxy model list from state that arrives through setters. Each setter
 * stores its argument in a nullable field and calls requestModelBuild, so buildModels later reads
 * every field together. The list is always built in one fixed order: the subscription pitch or
 * free-trial card, the browse card, the feature items, the banners, the renewal card and the
 * referral card. Whether the user is subscribed comes from currentGoal's uid and privateUser. That
 * check is three-valued (true, false or null), and each section treats null in its own way. Card
 * clicks are passed to listener.onSelected with the item that was tapped.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.controller

import android.content.Context
import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.databaseModule.converters.toPlannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.GetSubscriptionItem
import com.quadator.consumption.entitiesModule.menumodel.MenuInfo
import com.quadator.consumption.entitiesModule.menumodel.MenuListItem
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.menumodel.ReferralItem
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerIndicators
import com.quadator.unacademyhome.banner.BannerItemClickListener
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider
import com.quadator.unacademyhome.banner.epoxy.model.BannerCollectionModel
import com.quadator.unacademyhome.menu.ui.MenuItemClickListener
import com.quadator.unacademyhome.menu.ui.epoxy.model.BrowseCardModel_
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuCombatSingleBannerModel_
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuGetSubscriptionModel_
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuListItemModel
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuListItemModel_
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuLoaderModel_
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuRefAndEarnModel
import com.quadator.unacademyhome.menu.ui.epoxy.model.MenuRefAndEarnModel_
import com.quadator.unacademyhome.menu.ui.epoxy.model.RenewalMenuCardModel_
import com.quadator.unacademyhome.planner.ui.models.FreeTrialModel
import com.quadator.unacademyhome.planner.ui.models.FreeTrialModel_
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import com.quadator.unacademyhome.profile.epoxy.models.ProfileDividerModel_
import helper.LowestPriceData
import java.util.UUID
import javax.inject.Inject

class MenuEpoxyController @Inject constructor(
    private var context: Context,
    private var imageLoader: ImageLoader,
    private val moshi: Moshi,
    private val colorUtils: ColorUtils,
    private val bannerModelProvider: IBannerEpoxyModelProvider,
    val listener: MenuItemClickListener,
    private var commonEvents: CommonEvents,
) : AsyncEpoxyController() {

    /**
     * Source of the feature items and banners; while null, no feature rows, trailing divider or
     * banners are built.
     */
    private var menuInfo: MenuInfo? = null
    private var currentGoal: CurrentGoal? = null
    private var getSubCtaText: String? = null
    private var privateUser: PrivateUser? = null
    private var priceData: LowestPriceData? = null
    /**
     * When non-null, the browse card shows a trial as active, and for a free-trial subscriber it
     * is decoded into the trial card.
     */
    private var freeTrialCardData: GenericPlannerItem? = null
    /**
     * When non-null, this hides the referral card and adds a divider after the subscription pitch.
     */
    private var renewalCardData: GenericPlannerItem? = null


    // identity hash of this instance keeps model ids apart between controller instances
    private val idSuffix = System.identityHashCode(this)

    /**
     * Goal and user are replaced together; setMenuData also writes privateUser, so whichever
     * setter runs last decides the user.
     */
    fun setGoalData(
        currentGoal: CurrentGoal?, privateUser: PrivateUser?
    ) {
        this.currentGoal = currentGoal
        this.privateUser = privateUser
        requestModelBuild()
    }

    fun setRenewalCard(renewalCardData: GenericPlannerItem?) {
        this.renewalCardData = renewalCardData
        requestModelBuild()
    }

    fun setFreeTrialCard(freeTrialCardData: GenericPlannerItem?) {
        this.freeTrialCardData = freeTrialCardData
        requestModelBuild()
    }

    fun setMenuData(menuInfo: MenuInfo?, privateUser: PrivateUser?) {
        this.menuInfo = menuInfo
        this.privateUser = privateUser
        requestModelBuild()
    }

    fun setPriceData(lowestPriceData: LowestPriceData) {
        priceData = lowestPriceData
        requestModelBuild()
    }

    fun setGetSubCtaText(ctaText: String) {
        this.getSubCtaText = ctaText
        requestModelBuild()
    }

    /**
     * Called by Epoxy after requestModelBuild; every build recreates all models from the current
     * fields.
     */
    override fun buildModels() {
        populateData()
    }

    private fun populateData() {
        bindGetSubscriptionForFreeOrTrialUser()
        bindBrowseCard()
        bindFeatureItems()
        bindCarouselBannerItems()
        bindRenewalCardIfAvailable()
        bindReferAndEarnForSubscribedUser()
    }

    private fun bindBrowseCard() {
        // A null subscription status is shown to the browse card as not subscribed.
        val isPlusUser = isPlusUserForCurrentGoal() ?: false
        BrowseCardModel_().apply {
            id("browse_card" + idSuffix)
            plusUser(isPlusUser)
            freeTrialActive(freeTrialCardData != null)
            practiceAvaialble(currentGoal?.isPracticeAvailable ?: false)
            onBrowseItemClick { listener.onSelected(it) }
        }.also { add(it) }
    }

    private fun bindLoader() {
        MenuLoaderModel_().apply {
            id("loader" + idSuffix)
            showLoader(showLoader())
        }.also { add(it) }
    }


    /**
     * Shown only if there is no renewal card and the status is exactly true; a null status (goal
     * or user not set yet) shows nothing.
     */
    private fun bindReferAndEarnForSubscribedUser() {
        if (renewalCardData == null) {
            val isPlusUser = isPlusUserForCurrentGoal()
            if (isPlusUser == true) {
                MenuRefAndEarnModel_().id("refer_earn" + idSuffix).titletext(
                    context.getString(R.string.refer_your_friends)
                ).subTitleText(
                    context.getString(R.string.refer_your_friends_subtitle)
                ).clickListener(
                    OnModelClickListener { model: MenuRefAndEarnModel_?, parentView: MenuRefAndEarnModel.ViewHolder?, clickedView: View?, position: Int ->
                        listener.onSelected(
                            ReferralItem
                        )
                    }
                ).referCode(privateUser?.referralInfo?.plusReferral).btnText("Refer")
                    .also { add(it) }
            }
        }
    }

    private fun bindFeatureItems() {
        // Row ids come from menuItem.hashCode(), so equal items keep the same id from one build to
        // the next.
        val subscribed = isPlusUserForCurrentGoal() ?: false
        createAppFeaturesList(menuInfo?.items).forEach { menuItem ->
            if (menuItem != null) {
                MenuListItemModel_().id(menuItem.hashCode()).subscribed(subscribed)
                    .menuItem(menuItem).clickListener(
                        OnModelClickListener { model: MenuListItemModel_?, parentView: MenuListItemModel.ViewHolder?, clickedView: View?, position: Int -> listener.onSelected(
                            menuItem
                        ) }
                    ).also { add(it) }
            }
        }
        // The divider follows the rows only if at least one slot was filled; its random UUID id
        // gives Epoxy a new model on every build.
        ProfileDividerModel_().id(UUID.randomUUID().toString())
                .addIf(createAppFeaturesList(menuInfo?.items).any { it != null }, this)
    }

    /**
     * Places items into five fixed slots by type, so the display order ignores the order of the
     * input. For example, [Notes, LiveMentoring] becomes [LiveMentoring, null, Notes, null, null].
     * Unknown types are dropped, and if a type appears twice the later item replaces the earlier
     * one. A null input gives five nulls.
     */
    private fun createAppFeaturesList(
        menuLists: MutableList<out MenuListItem>?,
    ): List<MenuListItem?> {
        val arrList = arrayOfNulls<MenuListItem>(5)
        menuLists?.forEach { item ->
            when (item.type) {
                MenuListItemTypes.LiveMentoring.type -> {
                    arrList[0] = item
                }
                MenuListItemTypes.Doubts.type -> {
                    // Stores a copy with a fixed subtitle, so the caller's item is left as it was.
                    arrList[1] = item.copy(subText = "Doubts & solutions")
                }
                MenuListItemTypes.Notes.type -> {
                    arrList[2] = item
                }
                MenuListItemTypes.OtherCourses.type -> {
                    arrList[3] = item
                }
                MenuListItemTypes.FreeLiveClass.type -> {
                    arrList[4] = item
                }
            }
        }
        return arrList.toList()
    }

    private fun bindRenewalCardIfAvailable() {

        // Decodes the stored item with moshi; if decoding or itemDetails returns null, nothing is
        // added. The details must be RenewalDetails, or the cast throws ClassCastException.
        renewalCardData?.let { renewalCard ->
            toPlannerItem(renewalCard, moshi)?.let { plannerItem ->
                plannerItem.itemDetails?.let { item ->
                    val renewalDetails = item as PlannerItemDetails.RenewalDetails
                    // A discount of 20 or more picks the offer wording. For example, percentage 25
                    // gives the extend-now title and an offer subtitle with "25" and maxDiscount
                    // formatted with commas. A percentage of 10 or null gives the
                    // subscription-ends title with the remaining days and an extend subtitle with
                    // "10" or "0".
                    RenewalMenuCardModel_().id(renewalDetails.hashCode()).colorUtils(colorUtils)
                        .daysRemaining(renewalDetails.daysRemaining ?: 0).titletext(
                            if ((renewalDetails.percentage ?: 0) >= 20) context.getString(R.string.extend_now_save_more) else StringBuilder(
                                context.getString(R.string.sub_ends)
                            ).append(
                                DateHelper.getDaysRemaining(
                                    renewalDetails.daysRemaining
                                )
                            ).toString()
                        ).clickListener {
                            listener.onSelected(item)
                        }
                        .subTitleText(if ((renewalDetails.percentage ?: 0) >= 20) context.resources?.getString(
                            R.string.renew_offer_text,
                            renewalDetails.percentage.toString(),
                            TextHelper.commas(renewalDetails.maxDiscount ?: 0.0)
                        ) else context.getString(R.string.extend_subs, (renewalDetails.percentage ?: 0).toString()))
                        .discount(renewalDetails.percentage).imageLoader(imageLoader).renewalCode(renewalDetails.code).also { add(it) }

                    // The divider after the renewal card appears only when the status is exactly
                    // false; true or null leaves it out.
                    ProfileDividerModel_().id(UUID.randomUUID().toString())
                            .addIf(isPlusUserForCurrentGoal() == false, this)

                }
            }
        }
    }

    private fun bindGetSubscriptionForFreeOrTrialUser() {

        // false shows the purchase pitch, true may show the trial card, and null shows neither.
        val isPlusUser = isPlusUserForCurrentGoal()
        if (isPlusUser == false) {
            // Stays null until setPriceData has supplied a price, so the pitch then has no
            // starting-price text.
            val priceString =
                priceData?.let { context.getString(R.string.starts_from_price_string, TextHelper.getCurrencySymbol(it.currency), TextHelper.commas(it.price)) }
            MenuGetSubscriptionModel_().id(UUID.randomUUID().toString())
                .goalName(currentGoal?.name ?: "").imageLoader(imageLoader).getSubCtaText(getSubCtaText)
                .showLMPAwarenessChanges(currentGoal?.showLMPAwarenessChanges == true)
                .clickListener {
                    listener.onSelected(GetSubscriptionItem)
                }.lowestPriceText(
                    priceString
                ).also { add(it) }
            // This divider separates the pitch from the renewal card, so it is added only when
            // that card will follow.
            ProfileDividerModel_().id(UUID.randomUUID().toString())
                    .addIf(renewalCardData != null, this)
        } else {
            // Free-trial status is checked only for users counted as subscribed to the goal. The
            // trial card then also needs freeTrialCardData to decode to FreeTrialDetails.
            if (isFreeTrialUser() == true) {
                freeTrialCardData?.let { freeTrialCard ->
                    toPlannerItem(freeTrialCard, moshi)?.let { plannerItem ->
                        plannerItem.itemDetails?.let { item ->
                            val freeTrialDetails = item as PlannerItemDetails.FreeTrialDetails
                            FreeTrialModel_().id(freeTrialDetails.hashCode()).freeTrialDetails(freeTrialDetails).fromPlanner(false)
                                .clickListener(
                                    OnModelClickListener { model: FreeTrialModel_?, parentView: FreeTrialModel.TrialCardViewHolder?, clickedView: View?, position: Int ->
                                        listener.onSelected(
                                            item
                                        )
                                    }
                                ).also { add(it) }
                        }
                    }
                }
            }
        }

    }

    /**
     * A null or empty banner list returns early, so no banner and no divider are added.
     */
    private fun bindCarouselBannerItems() {
        val banners = menuInfo?.bannerItems
        if (banners.isNullOrEmpty()) return
        val bannerItems = banners.toMutableList()
        // A list with one COMBAT banner gets its own single-banner model, and the cast below
        // relies on that type check. Any other list, including a single banner of another type,
        // goes into the carousel.
        if (bannerItems.size == 1 && bannerItems.get(0)?.type == BannerType.COMBAT) {
            MenuCombatSingleBannerModel_().imageLoader(imageLoader)
                    .clickListener(object :BannerItemClickListener{
                        override fun <T : BannerItem> onItemClicked(bannerItem: T) {
                            listener.onSelected(bannerItem)
                        }
                    })
                    .setBannerItem(bannerItems[0] as CombatBannerItem?)
                    .id("combat_banner"+idSuffix)
                    .also {
                add(it)
            }
        } else {
            BannerCollectionModel(
                context,
                bannerItems,
                BannerIndicators.CIRCLE,
                bannerModelProvider,
                object : BannerItemClickListener {
                    override fun <T : BannerItem> onItemClicked(bannerItem: T) {
                        listener.onSelected(bannerItem)
                    }
                }
            ).id("carousel_banner"+idSuffix).also { add(it) }
        }
        // This divider follows whichever banner model was added.
        ProfileDividerModel_().id(UUID.randomUUID().toString())
                .also { add(it) }
    }

    private fun showLoader(): Boolean {
        // True until setMenuData has supplied a non-null menuInfo.
        return menuInfo == null
    }


    /**
     * Returns null if the goal, its uid or the user is missing; otherwise it returns the user's
     * subscription flag for that goal uid. Callers read null differently, through ?: false, ==
     * true or == false.
     */
    private fun isPlusUserForCurrentGoal(): Boolean? {
        return currentGoal?.uid?.let {
            privateUser?.isGoalSubscribed(
                it
            )
        }
    }

    /**
     * Null under the same conditions as isPlusUserForCurrentGoal; only true counts as a free
     * trial.
     */
    private fun isFreeTrialUser(): Boolean? {
        return currentGoal?.uid?.let {
            privateUser?.isFreeTrial(
                    it
            )
        }
    }
}
