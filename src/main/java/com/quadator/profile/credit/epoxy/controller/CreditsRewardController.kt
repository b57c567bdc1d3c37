/*
 * Builds the credits rewards screen as an Epoxy model list in a fixed order: a redeem-credits
 * card, a carousel of earn-credits items, an expandable FAQ list and an invite-friends card, each
 * followed by a divider. The carousel and the FAQ list appear only when they have data. Nothing is
 * built until pageState is SUCCESS. Setting goalName, creditsFaqData or pageState requests a
 * rebuild. Card clicks go to the supplied CreditsRewardClickListener, while FAQ taps toggle
 * expansion state held here.
 */
package com.quadator.profile.credit.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.home.api.data.PageState
import com.quadator.profile.R
import com.quadator.profile.credit.epoxy.model.CreditsCarouselHeaderModel_
import com.quadator.profile.credit.epoxy.model.EarnCreditsItemModel_
import com.quadator.profile.credit.epoxy.model.FaqHeadingModel_
import com.quadator.profile.credit.epoxy.model.FaqSubHeadingModel_
import com.quadator.profile.credit.fragments.CreditsRewardClickListener
import com.quadator.profile.credit.fragments.CreditsRewardClickType
import com.quadator.profile.credit.fragments.CreditsRewardGetSubscriptionData
import com.quadator.profile.epoxy.models.RewardsInviteFriendsModel_
import com.quadator.profile.epoxy.models.RewardsRedeemCreditsModel_
import com.airbnb.epoxy.CarouselModel_

class CreditsRewardController(private val context: Context, private val creditsRewardClickListener: CreditsRewardClickListener) :
    AsyncEpoxyController() {

    var goalName: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Assign this before pageState or another rebuilding setter, because assigning it does not
     * rebuild by itself.
     */
    var earnCredits = listOf<Datum>()
    var creditsFaqData = listOf<FaqItem>()
        set(value) {
            field = value
            requestModelBuild()
        }
    var pageState: PageState = PageState.UNDEFINED
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Maps an FAQ id, converted to Int, to whether that item is expanded; a missing entry means
     * collapsed, and entries survive a new creditsFaqData, so an item whose id reappears keeps its
     * state.
     */
    private var expandedFaqItems = hashMapOf<Int, Boolean>()
    /**
     * Pixel value of 16dp, computed once and applied as the carousel view's padding on every bind.
     */
    private val dp16 = CommonUtils.dpToPix(16f)

    private fun bindEarnCredits() {
        // Item models are keyed by their position in earnCredits.
        val earnCreditsItems = earnCredits.mapIndexed(){ index, it ->
            EarnCreditsItemModel_()
                .data(it)
                .id("earn_credits_item_$index")
                .creditsRewardClickListener(creditsRewardClickListener)
        }
        // With no items, the header, carousel and divider are all left out.
        if(earnCreditsItems.isNotEmpty()) {
            CreditsCarouselHeaderModel_()
                .id("earn_credits_header")
                .header(context.getString(R.string.earn_credits_header))
                .addTo(this)

            CarouselModel_().apply {
                id("earn_credits_carousel")
                models(earnCreditsItems)
                paddingDp(16)
                // Runs on each bind and resolves the background from the theme attribute
                // colorBase1 through the controller's context.
                onBind { _, carouselView, _ ->
                    carouselView.apply {
                        setBackgroundColor(
                            this@CreditsRewardController.context.getColorFromAttr(R.attr.colorBase1)
                        )
                        this@CreditsRewardController.dp16.let { setPadding(it, it, it, it) }
                    }
                }
                addTo(this@CreditsRewardController)
            }
            addDivider("earn_credits_divider")

        }
    }


    override fun buildModels() {
        // Any other state, including the default UNDEFINED, leaves the list empty.
        if(pageState != PageState.SUCCESS) {
            return
        }
        addDivider("top_divider")
        bindRewardsRedeemCreditsModel()
        bindEarnCredits()
        bindRewardsFAQsModel()
        bindRewardsInviteFriendsModel()
    }

    private fun bindRewardsRedeemCreditsModel() {
        // Both taps send ON_GET_SUBSCRIPTION_CLICK, and only the flag in
        // CreditsRewardGetSubscriptionData tells them apart: false for the iconic tap, true for
        // the plus tap.
        RewardsRedeemCreditsModel_()
            .id("rewards_redeem_credits")
            .goalName(goalName)
            .onIconicClick { creditsRewardClickListener.onCreditsRewardItemClick(
            CreditsRewardClickType.ON_GET_SUBSCRIPTION_CLICK, CreditsRewardGetSubscriptionData(false)
            ) }
            .onPlusClick { creditsRewardClickListener.onCreditsRewardItemClick(
            CreditsRewardClickType.ON_GET_SUBSCRIPTION_CLICK, CreditsRewardGetSubscriptionData(true)
            ) }.addTo(this)
        addDivider("rewards_redeem_credits_divider")
    }

    private fun bindRewardsFAQsModel() {
        if(creditsFaqData.isNotEmpty()) {
            CreditsCarouselHeaderModel_()
                .id("rewards_faq_header")
                .header(context.getString(R.string.faqs))
                .addTo(this)


            creditsFaqData.forEachIndexed(){ index, data ->
                val isExpanded = expandedFaqItems[data.id?.toInt()] == true
                FaqHeadingModel_()
                    .id("rewards_faq_header_${index}_heading_item")
                    .data(data)
                    .expandedState(if(isExpanded) 1 else 0)
                    .onClickFaq {
                        updateExpandedItem(data)
                    }
                    .addTo(this)


                // The sub-heading is placed right after its heading and only while the item is
                // expanded, so collapsing it drops the sub-heading from the next build.
                if(isExpanded) {
                    FaqSubHeadingModel_()
                        .id("rewards_faq_header_${index}_sub_heading_item")
                        .data(data)
                        .addTo(this)
                }
            }
            addDivider("rewards_faq_divider")
        }
    }

    private fun updateExpandedItem(data: FaqItem) {
        // Toggles the stored state and rebuilds: the first tap turns a missing entry into true,
        // the second sets false and the third sets true again. A null id changes nothing and
        // triggers no rebuild.
        data.id?.let { id ->
            expandedFaqItems[id.toInt()] =
                expandedFaqItems[id.toInt()] == null || expandedFaqItems[id.toInt()] == false
            requestModelBuild()
        }
    }

    private fun bindRewardsInviteFriendsModel() {
        RewardsInviteFriendsModel_()
            .id("rewards_invite_friends")
            .onInviteClick {
                // Invite taps pass no payload.
                creditsRewardClickListener.onCreditsRewardItemClick(CreditsRewardClickType.ON_INVITE_AND_EARN_CLICK, null)
            }
            .addTo(this)
        addDivider("rewards_invite_friends_divider")
    }

    private fun addDivider(id: String) {
        Divider_()
            .id(id)
            .addTo(this)
    }
}
