/*
 * Turns a list of store home sections into Epoxy models for a scrolling page, building them off
 * the main thread through AsyncEpoxyController. Assigning storeHomeData requests a rebuild, and
 * buildModels then sends each entry by its subtype to an add method that emits one or more models.
 * Each add method puts the list position into its model ids so that repeated section types get
 * separate ids. Card clicks go to the StoreClickListener, and visibility changes go to the
 * StoreViewListener along with that position.
 */
package com.quadator.store.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerIndicators
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.banner.DefaultBannerEpoxyModelProvider
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.epoxy.StoreDotIndicator
import com.quadator.store.epoxy.models.ButtonWithSubtextModel_
import com.quadator.store.epoxy.models.CenterCardModel_
import com.quadator.store.epoxy.models.CenterImageModel_
import com.quadator.store.epoxy.models.CentreButtonModel_
import com.quadator.store.epoxy.models.DividerModel_
import com.quadator.store.epoxy.models.PlusBenefitCardHeaderModel_
import com.quadator.store.epoxy.models.PlusBenefitItemModel_
import com.quadator.store.epoxy.models.PlusCardImage_
import com.quadator.store.epoxy.models.StoreAutoScrollCarousal
import com.quadator.store.epoxy.models.StoreItemModel_
import com.quadator.store.interfaces.StoreCardViewType
import com.quadator.store.interfaces.StoreClickListener
import com.quadator.store.interfaces.StoreClickTypes
import com.quadator.store.interfaces.StoreViewListener

class StoreHomeController(
    private val context: Context,
    private val listener: StoreClickListener,
    private val viewListener: StoreViewListener,
    private val bannerCollectionModelProvider: BannerCollectionModelProvider,
    private val selfStudyEvents: SelfStudyEventsApi,
    private val bannerListener: BannerItemClickListener
) :
    AsyncEpoxyController() {

    /**
     * Each assignment, even of an equal list, schedules a full model rebuild, so callers should
     * pass the complete section list and not change it in place.
     */
    var storeHomeData: List<StoreHomeData> = listOf()
        set(value) {
            field = value
            this.requestModelBuild()
        }

    /**
     * Built once in init and reused by every center carousel that has more than one image, so all
     * of them share the same dot styling.
     */
    private val itemDecorator: StoreDotIndicator

    init {
        // The three sizes come from dimension resources and are turned into pixels for the current
        // display before the decorator is created.
        val dotsIndicatorData = StoreDotIndicator.Data(
            R.attr.colorTextTertiary,
            context.resources.getDimensionPixelSize(R.dimen.spacing_12),
            context.resources.getDimensionPixelSize(R.dimen.dp_6),
            context.resources.getDimensionPixelSize(R.dimen.dp_6)
        )
        itemDecorator = StoreDotIndicator(dotsIndicatorData)
    }

    override fun buildModels() {
        // The list index becomes the position used in every id and callback below, so reordering
        // sections changes their ids and the positions that are reported.
        storeHomeData.forEachIndexed { index, storeHomeData ->
            when (storeHomeData) {
                is StoreHomeData.StoreItem -> {
                    // Any StoreHomeData subtype not matched here falls to the empty else branch
                    // and adds nothing.
                    addStoreItemBlock(storeHomeData, index)
                }
                is StoreHomeData.CenterCard -> {
                    addCenterBlock(storeHomeData, index)
                }
                is StoreHomeData.PlusBenefitCard -> {
                    addPlusBenefitBlock(storeHomeData, index)
                }
                is StoreHomeData.StoreDivider -> {
                    addDivider(storeHomeData, index)
                }
                is StoreHomeData.BannerData -> {
                    addBanner(storeHomeData, index)
                }
                else -> {}
            }
        }
    }

    /**
     * Emits one store card model whose click and visibility callbacks capture this item and its
     * position.
     */
    private fun addStoreItemBlock(storeItem: StoreHomeData.StoreItem, position: Int) {
        StoreItemModel_()
            .id("$position store_item")
            .data(storeItem)
            .onCardClick {
                // The pair holds the item's uid and type so the listener can tell card kinds
                // apart.
                listener.onClicked(StoreClickTypes.STORE_ITEM_CARD_CLICK, Pair(storeItem.uid, storeItem.type), position)
            }
            .onVisibilityStateChanged { _, _, visibilityState ->
                when(storeItem.type){
                    // The position is sent as is and also as position / 10 using integer division,
                    // so positions 0 to 9 give 0 and position 23 gives 2. BATCH, TEST and NOTES
                    // map to their own view types, and any other card type reports no visibility.
                    UnStoreCard.StoreCardType.BATCH -> viewListener.onVisibilityStateChanged(StoreCardViewType.STORE_BATCH_CARD, visibilityState, position / 10, null, uid = storeItem.uid, viewLabel = storeItem.uid, position = position)
                    UnStoreCard.StoreCardType.TEST -> viewListener.onVisibilityStateChanged(StoreCardViewType.STORE_TEST_CARD, visibilityState, position / 10, null, uid = storeItem.uid, viewLabel = storeItem.uid, position = position)
                    UnStoreCard.StoreCardType.NOTES -> viewListener.onVisibilityStateChanged(StoreCardViewType.STORE_NOTES_CARD, visibilityState, position / 10, null, uid = storeItem.uid, viewLabel = storeItem.uid, position = position)
                    else ->{}
                }
            }
            .addTo(this)
    }

    /**
     * Emits up to three models in order: the center card, an image carousel, and a call-to-action
     * button. All of them share the same position.
     */
    private fun addCenterBlock(centerCard: StoreHomeData.CenterCard, position: Int) {
        CenterCardModel_()
            .id("$position center_card")
            .data(centerCard)
            .onVisibilityStateChanged { _, _, visibilityState ->
                viewListener.onVisibilityStateChanged(StoreCardViewType.STORE_OFFLINE_CENTRE_CARD, visibilityState, position / 10, null, uid = "$position find centre card", viewLabel = "Offline Batches", position = position)
            }
            .addTo(this)
        // Image ids use only the image index because they belong to the carousel's own model list,
        // not to the controller.
        centerCard.centerImage.mapIndexed { index: Int, url: String ->
            CenterImageModel_().id("$index center_image").imgUrl(url)
        }.apply {
            // With no images, no carousel is added, and the card is followed directly by the
            // button.
            if (this.isNotEmpty()) {
                // The dot decorator is attached only when there are at least two images. A single
                // image gets no indicator.
                StoreAutoScrollCarousal(
                    delay = 3000L,
                    itemDecoration = if (size > 1) itemDecorator else null
                )
                    .id("${position}_center_carousel")
                    .models(this)
                    .paddingRes(R.dimen.dp_0)
                    .hasFixedSize(true)
                    .addTo(this@StoreHomeController)
            }
        }
        // The button subtext is the batch text joined directly to the start price with no
        // separator, so any spacing has to come from the data.
        CentreButtonModel_().id("$position button_with_subtext_centre_card")
            .data(StoreHomeData.ButtonData(centerCard.ctaLabel, UnButtonNew.ButtonType.PRIMARY, centerCard.batchText+centerCard.batchesStartPrice))
            .onClick {
                listener.onClicked(StoreClickTypes.STORE_FIND_CENTER_CLICK, centerCard.ctaLink, position)
            }
            .onVisibilityStateChanged { _, _, visibilityState ->
                viewListener.onVisibilityStateChanged(StoreCardViewType.STORE_FIND_CENTRE_BUTTON, visibilityState, position / 10, null, uid = "$position find centre button", viewLabel = "Offline Batches", position = position)
            }
            .addTo(this)
    }

    /**
     * Emits a header, one row per subtitle, an image and a subscription button, all using this
     * section's position as the id prefix.
     */
    private fun addPlusBenefitBlock(
        plusBenefitCard: StoreHomeData.PlusBenefitCard,
        position: Int
    ) {
        PlusBenefitCardHeaderModel_()
            .id("$position plus_benefit_header")
            .title(plusBenefitCard.title)
            .addTo(this)

        // Row ids combine the section position and the row index, for example "3 1
        // plus_benefit_item", so rows stay unique across several benefit sections.
        plusBenefitCard.subTitles.forEachIndexed { index, _ ->
            PlusBenefitItemModel_()
                .id("$position $index plus_benefit_item")
                .subTitle(plusBenefitCard.subTitles[index])
                .addTo(this)
        }

        PlusCardImage_()
            .id("$position plus_image")
            .addTo(this)

        ButtonWithSubtextModel_().id("$position button_with_subtext_card")
            .data(StoreHomeData.ButtonData(plusBenefitCard.buttonText, UnButtonNew.ButtonType.PRE_SUB, plusBenefitCard.buttonSubText))
            .onVisibilityStateChanged { _, _, visibilityState ->
                viewListener.onVisibilityStateChanged(StoreCardViewType.STORE_GET_SUBSCRIPTION_BUTTON, visibilityState, position / 10, null, uid = "$position get_subscription", viewLabel = "Get Subscription", position = position)
            }
            .onClick {
                // No payload is passed. The click type alone names the action.
                listener.onClicked(StoreClickTypes.STORE_GET_SUBSCRIPTION_CLICK, null, position)
            }
            .addTo(this)
    }

    private fun addDivider(storeDivider: StoreHomeData.StoreDivider, position: Int) {
        // The divider uses the same position-based id pattern as the other sections, so several
        // dividers never share an id.
        DividerModel_()
            .id("$position store_divider")
            .addTopMargin(storeDivider.addTopMargin)
            .addTo(this)
    }

    /**
     * The banner carousel model comes from the shared provider with circle indicators, and its
     * click handling is delegated to bannerListener.
     */
    private fun addBanner(storeBanner: StoreHomeData.BannerData, position: Int) {
        bannerCollectionModelProvider.prepare(
            context = context,
            bannerItems = storeBanner.data,
            indicatorType = BannerIndicators.CIRCLE,
            epoxyModelProvider = DefaultBannerEpoxyModelProvider(selfStudyEvents),
            bannerItemClickListener = bannerListener,
            carouselPadding = Carousel.Padding.dp(16, 16, 16, 0, 8)
        ).id( "carousel_banner $position")
            .onBind { _, view, _ ->
                view.setBackgroundColor(getColorFromAttr(view.context, R.attr.colorBase1))
            }.addTo(this)
    }
}
