/*
 * Turns the results list of a PostSessionData into Epoxy rows for the post-session feed. Each
 * result's type string picks the rows: "get_subscription" gives a subscription block, "brochure"
 * gives one session card, and "batches" gives a heading followed by a horizontal snapping carousel
 * of batch items. Any other type produces no row. Every click is passed to the injected
 * LmpClickListener, tagged with a ClickTypes value. sessionData is read only inside buildModels,
 * so a new value appears on screen only after a model build is requested.
 */
package com.quadator.unacademyhome.lmp.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.home.api.lmpsales.ClickTypes
import com.quadator.home.api.lmpsales.LmpClickListener
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.models.BatchCardHeadingModel_
import com.quadator.livementorship.lmpsales.models.BatchItemModel_
import com.quadator.livementorship.lmpsales.models.SessionCardModel_
import com.quadator.unacademyhome.lmp.model.CustomSnappingCarouselLmpModel_
import com.quadator.unacademyhome.lmp.model.GetSubFeedModel_

/**
 * Builds the post-session feed models (subscription block, brochure card and batch carousel)
 * from the results of [sessionData].
 * **/
class PostLmpFeedController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val clickHandler: LmpClickListener,
) : AsyncEpoxyController() {

    /**
     * A null value, or null results, makes buildModels add no models.
     */
    var sessionData: PostSessionData? = null

    /**
     * Each id starts with the result's position, so two blocks of the same type stay distinct. For
     * example, a brochure at index 2 gets "2_session_card".
     */
    override fun buildModels() {
        sessionData?.results?.run {
            if (this.isNotEmpty()) {
                // A type that matches no branch below falls through the when, and no row is added
                // for it.
                forEachIndexed { index, result ->
                    when (result.type) {
                        "get_subscription" ->
                            GetSubFeedModel_()
                                .id("${index}_get_sub")
                                .extraBlockInfo(result.extraBlockInfo)
                                .getSubscriptionClick {
                                    // Passes a null item because the subscription block belongs to
                                    // no single data entry.
                                    clickHandler.onClicked(clickType = ClickTypes.GET_SUBSCRIPTION, item = null)
                                }
                                .viewOffers {
                                    clickHandler.onClicked(clickType = ClickTypes.VIEW_OFFER, item = null)
                                }
                                .addTo(this@PostLmpFeedController)
                        "brochure" ->
                            result.data?.let {
                                // Only the first element of data is shown, so any later entries
                                // are ignored. An empty list adds no card.
                                if (it.isNotEmpty())
                                    SessionCardModel_()
                                        .imageLoader(imageLoader)
                                        .id("${index}_session_card")
                                        .data(it[0])
                                        .extraBlockInfo(result.extraBlockInfo)
                                        .downloadPdf {
                                            clickHandler.onClicked(clickType = ClickTypes.DOWNLOAD_PDF, item = it)
                                        }
                                        .addTo(this@PostLmpFeedController)
                            }
                        "batches" ->
                            result.data?.let {
                                // The heading and the carousel are added only together, so a
                                // heading never appears without batches beneath it.
                                if (it.isNotEmpty()) {
                                    BatchCardHeadingModel_()
                                        .id("${index}_batch_heading_model")
                                        .heading(result.extraBlockInfo?.blockHeader)
                                        .seeAllClick {
                                            clickHandler.onClicked(clickType = ClickTypes.BATCH_SEE_ALL, item = null)
                                        }
                                        .addTo(this@PostLmpFeedController)
                                    // The pixel size is read once for each build and captured by
                                    // the onBind lambda below.
                                    val margin16 = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                                    // The ids of the inner items ("0_batches", "1_batches", ...)
                                    // start again at zero in each carousel, so they are unique
                                    // only within that carousel. Showing 1.2 views per screen
                                    // displays one full card plus a fifth of the next.
                                    CustomSnappingCarouselLmpModel_()
                                        .id("${index}_carousel_batches")
                                        .models(
                                            it.mapIndexed { stringIndex, batch ->
                                                BatchItemModel_()
                                                    .id("${stringIndex}_batches")
                                                    .currentGoal(null)
                                                    .goToBatchesLandingScreen { _, currentData ->
                                                        if (currentData !=null)
                                                            // A null currentData is dropped, so the listener
                                                            // receives only real batch data.
                                                            clickHandler.onClicked(clickType = ClickTypes.BATCH_DETAILS, item = currentData)
                                                    }
                                                    .batch(batch)
                                            },
                                        )
                                        .numViewsToShowOnScreen(1.2f)
                                        .paddingDp(16)
                                        .onBind { _, view, _ ->
                                            view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                                            // The padding is set in onBind, so it is applied again
                                            // each time the carousel view is bound.
                                            view.setPadding(margin16, margin16, margin16, margin16)
                                            view.setSnapHelperCallback { }
                                        }.addTo(this@PostLmpFeedController)
                                }
                            }
                    }
                }
            }
        }
    }
}
