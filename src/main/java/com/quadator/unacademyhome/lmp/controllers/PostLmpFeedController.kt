/*
 * Turns post-session results into Epoxy models, which AsyncEpoxyController builds off the main
 * thread. buildModels walks the results in order and picks models by each item's type string. A
 * "get_subscription" item becomes a subscription card, "brochure" becomes a single session card,
 * and "batches" becomes a heading plus a horizontal carousel. Any other type, or a null item, adds
 * nothing. Every click is forwarded to the injected LmpClickListener with a ClickTypes value and a
 * payload where one exists.
 */
package com.quadator.unacademyhome.lmp.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.unacademyhome.lmp.interfaces.ClickTypes
import com.quadator.unacademyhome.lmp.interfaces.LmpClickListener
import com.quadator.unacademyhome.lmp.models.BatchCardHeadingModel_
import com.quadator.unacademyhome.lmp.models.GetSubFeedModel_
import com.quadator.unacademyhome.lmp.models.SessionCardModel_
import com.quadator.unacademyhome.presubscription.helper.CustomSnappingCarouselModel_
import com.quadator.unacademyhome.presubscription.model.BatchItemModel_

class PostLmpFeedController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val clickHandler: LmpClickListener
) : AsyncEpoxyController() {

    /**
     * Has no custom setter, so assigning it does not rebuild anything by itself. The models
     * reflect it on the next build. A null value, or null or empty results, produces no models at
     * all.
     */
    var sessionData: PostSessionData? = null

    override fun buildModels() {
        val list = sessionData?.results
        if (list == null || list.isEmpty()) return

        // Ids start with the result index i, so two items of the same type still get distinct ids,
        // for example "0_session_card" and "3_session_card". A null item matches no branch.
        list.forEachIndexed { i, it ->
            when (it?.type) {
                "get_subscription" -> {
                    GetSubFeedModel_()
                        .id("${i}_get_sub")
                        .extraBlockInfo(it?.extraBlockInfo)
                        .getSubscriptionClick {
                            clickHandler.onClicked(ClickTypes.GET_SUBSCRIPTION, null)
                        }
                        .viewOffers {
                            clickHandler.onClicked(ClickTypes.VIEW_OFFER, null)
                        }.addTo(this)
                }
                "brochure" -> {
                    it?.data?.let { sessions ->
                        if (sessions.isNotEmpty()) {
                            // Only sessions[0] is shown, and the block's extraBlockInfo is passed
                            // along with it.
                            SessionCardModel_()
                                .imageLoader(imageLoader)
                                .id("${i}_session_card")
                                .data(sessions[0])
                                .extraBlockInfo(it.extraBlockInfo)
                                .downloadPdf { link ->
                                    clickHandler.onClicked(ClickTypes.DOWNLOAD_PDF, link)
                                }.addTo(this)

                        }
                    }
                }
                "batches" -> {
                    it?.data?.let { batches ->
                        if (batches.isNotEmpty()) {
                            // Added only when the block has at least one batch, so a heading never
                            // appears without a carousel below it.
                            BatchCardHeadingModel_()
                                .id("${i}_batch_heading_model")
                                .heading(it.extraBlockInfo?.blockHeader)
                                .seeAllClick {
                                    clickHandler.onClicked(ClickTypes.BATCH_SEE_ALL, null)
                                }.addTo(this)

                            // Holds one model per batch. These models go into the carousel rather
                            // than being added to the controller directly.
                            var list = ArrayList<BatchItemModel_>()
                            // This i shadows the result index, so batch ids restart at "0_batches"
                            // inside each carousel.
                            batches.forEachIndexed { i, batch ->
                                val model = BatchItemModel_()
                                    .id("${i}_batches")
                                    .currentGoal(null)
                                    .goToBatchesLandingScreen { isAdd, item ->
                                        item?.let {
                                            // A null item is dropped, and a non-null item becomes
                                            // the click payload.
                                            clickHandler.onClicked(ClickTypes.BATCH_DETAILS, item)
                                        }
                                    }
                                    .batch(batch)
                                list.add(model)
                            }

                            // Shows about 1.2 cards at once. Its id uses the outer result index,
                            // and CarouselBoundListener restyles it on every bind.
                            CustomSnappingCarouselModel_()
                                .id("${i}_carousel_batches")
                                .models(list)
                                .numViewsToShowOnScreen(1.2f)
                                .paddingDp(16)
                                .onBind(CarouselBoundListener)
                                .addTo(this)

                        }
                    }
                }
            }
        }
    }

}
