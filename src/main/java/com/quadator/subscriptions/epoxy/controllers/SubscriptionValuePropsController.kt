/*
 * Turns an ordered list of ValuePropsControllerData items into Epoxy models, with one branch per
 * item kind, on an AsyncEpoxyController so that model building can run off the main thread.
 * buildModels walks the data in order and adds one or more models per item. FAQ taps toggle ids in
 * expandedSubjects and request a rebuild. Setting ttuStatusData also rebuilds, so the TTU row can
 * appear or disappear. Back, find-centre and TTU taps are passed to clickHandler with a
 * ValuePropsClickTypes value and, for TTU, the status at tap time.
 */
package com.quadator.subscriptions.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.extensions.dpToPxContext
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.core.util.orFalse
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsDividerModel_
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsSpacingModel_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.AccessValuePropsModel_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.CenterHeading_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.CentreImageV1_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.CentreImageV2_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.CentreOfflineHeading_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.PrimaryCta_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.RankerHeaderModel_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.RankersCardContainer_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.SubscriptionTtuModel_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.ValuePropDropDownModel_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.ValuePropsCardContainer_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.ValuePropsDropDownSub_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.ValuePropsGeneralHeaderModel_
import com.quadator.subscriptions.epoxy.models.valuePropsModels.ValuePropsHeader_
import com.quadator.subscriptions.interfaces.ValuePropsClickHandler
import com.quadator.subscriptions.interfaces.ValuePropsClickTypes
import java.util.concurrent.ConcurrentHashMap

/**
 * clickHandler receives every tap this controller handles. ttuHelperApi only decides whether the
 * TTU row is shown.
 */
class SubscriptionValuePropsController(
    private val clickHandler: ValuePropsClickHandler,
    private val ttuHelperApi: TtuHelperApi
) : AsyncEpoxyController() {

    /**
     * Assigning data has no setter, so it does not start a build by itself; a build must be
     * requested after it is set. While it is null, buildModels adds nothing.
     */
    var data: List<ValuePropsControllerData>? = null

    var ttuStatusData: TtuStatus? = null
        set(value) {
            field = value
            // Rebuilding here makes canShowTalkToQuadator run again with the new status, and
            // passes the new value to the TTU model through ttuData.
            requestModelBuild()
        }

    /**
     * Holds the ids of FAQ items that are currently open, and keeps them across rebuilds. It is a
     * concurrent set because buildModels may read it on a background thread while onExpanded
     * changes it from a click. Ids are never cleared when data changes.
     */
    val expandedSubjects: MutableSet<String> = ConcurrentHashMap.newKeySet()

    // Toggles the expanded state of an FAQ item and rebuilds the models
    private fun onExpanded(id: String) {
        // For example, the first tap on id "q1" adds it and the next build shows its answer model;
        // a second tap removes it and hides the answer again.
        if (expandedSubjects.contains(id)) {
            expandedSubjects.remove(id)
        } else {
            expandedSubjects.add(id)
        }
        requestModelBuild()
    }

    override fun buildModels() {
        // Reads the property once into a local, so one build uses a single list even if data is
        // reassigned during the build.
        val data = this@SubscriptionValuePropsController.data ?: return
        data.forEach {
            when (it) {
                is ValuePropsControllerData.GeneralHeading -> {
                    ValuePropsGeneralHeaderModel_()
                        .id(it.id)
                        .headingData(it).addTo(this)
                }
                is ValuePropsControllerData.Spacing -> {
                    SubscriptionsSpacingModel_()
                        .id(it.id)
                        .spacingHeight(it.height)
                        .addTo(this)
                }
                is ValuePropsControllerData.Divider -> {
                    SubscriptionsDividerModel_()
                        .id(it.id)
                        .dividerHeight(it.height)
                        .addTo(this)
                }
                is ValuePropsControllerData.AccessProps -> {
                    AccessValuePropsModel_()
                        .id(it.id)
                        .data(it)
                        .addTo(this)
                    // The spacer id is derived from the item id so it stays unique and stable:
                    // item "a" gives "a_spacing_access_data_controller".
                    SubscriptionsSpacingModel_().id("${it.id}_spacing_access_data_controller")
                        .spacingHeight(16F)
                        .addTo(this)
                }
                is ValuePropsControllerData.Faqs -> {
                    // Read once so that the header's expanded flag and the presence of the answer
                    // model below always agree within one build.
                    val isExpanded = expandedSubjects.contains(it.id).orFalse()
                    ValuePropDropDownModel_()
                        .id(it.id)
                        .onClick {
                            // Runs on tap, not during the build, and toggles this FAQ's id, which
                            // triggers the next build.
                            this.onExpanded(it.id)
                        }
                        .expanded(isExpanded)
                        .data(it)
                        .addTo(this)
                    // The answer model is added only while expanded. Its suffixed id cannot clash
                    // with the header's id, so Epoxy can animate it in and out.
                    ValuePropsDropDownSub_()
                        .id("${it.id}_sub_faqs_controller")
                        .data(
                            it
                        )
                        .addIf(
                            isExpanded,
                            this
                        )
                    // The spacer is added whether or not the FAQ is open, so the gap after each
                    // FAQ stays 20 at all times.
                    SubscriptionsSpacingModel_().id("${it.id}_spacing_faqs_controller")
                        .spacingHeight(20F)
                        .addTo(this)
                }

                is ValuePropsControllerData.RankerHeader -> {
                    RankerHeaderModel_().id(it.id).data(it).addTo(this)
                }
                is ValuePropsControllerData.CenterHeader -> {
                    CenterHeading_().id(it.id).data(it).addTo(this)
                }
                is ValuePropsControllerData.ValuePropCard -> {
                    ValuePropsCardContainer_().id(it.id).data(it).addTo(this)
                }
                is ValuePropsControllerData.RankersCard -> {
                    // Ids inside the carousel come from the position of each entry, so the first
                    // one is "0_ranker_carousel_item". They only need to be unique within this
                    // carousel's own models.
                    val models = it.data.mapIndexed { index, data ->
                        RankersCardContainer_().id("${index}_ranker_carousel_item").data(data)
                    }
                    // The carousel itself uses the item id, so its scroll position is kept across
                    // rebuilds.
                    CarouselModel_()
                        .id(it.id)
                        .models(models)
                        .paddingDp(8)
                        .onBind { model, view, position -> view.setPadding(view.context.dpToPxContext(16F), 0, view.context.dpToPxContext(16F), 0) }
                        .addTo(this)
                }
                is ValuePropsControllerData.TtuData -> {
                    // The TTU row is added only when canShowTalkToQuadator passes for the current
                    // status. This is why setting ttuStatusData rebuilds the models. The click
                    // lambdas read ttuStatusData when tapped, not when built.
                    SubscriptionTtuModel_()
                        .id(it.id)
                        .data(it)
                        .gotoTalkToUA {
                            // Sends the status held when the tap happens, which may be null.
                            clickHandler.onClicked(
                                ValuePropsClickTypes.GOTO_WHATSAPP_TTU,
                                ttuStatusData
                            )
                        }
                        .postTtuInboundNumberClick {
                            // Like the WhatsApp tap, this reads ttuStatusData at tap time rather
                            // than at build time.
                            clickHandler.onClicked(
                                ValuePropsClickTypes.POST_TTU_INBOUND_NUMBER_CLICKED,
                                ttuStatusData
                            )
                        }
                        .ttuData(ttuStatusData)
                        .addIf(
                            ttuHelperApi.canShowTalkToQuadator(
                                ttuStatusData?.ttuQuestions,
                                ttuStatusData
                            ),
                            this
                        )
                }
                is ValuePropsControllerData.Header -> {
                    ValuePropsHeader_()
                        .id(it.id)
                        .data(it)
                        .goBack {
                            // Back carries no payload, so the handler gets null.
                            clickHandler.onClicked(
                                ValuePropsClickTypes.GO_BACK,
                                null
                            )
                        }.addTo(this)
                }
                is ValuePropsControllerData.CentreHeader -> {
                    CentreOfflineHeading_()
                        .id(it.id)
                        .data(it)
                        .addTo(this)
                }
                is ValuePropsControllerData.CentreImageV1 -> {
                    CentreImageV1_()
                        .id(it.id)
                        .data(it)
                        .addTo(this)
                }
                is ValuePropsControllerData.CentreImageV2 -> {
                    CentreImageV2_()
                        .id(it.id)
                        .data(it)
                        .addTo(this)
                }
                is ValuePropsControllerData.CentreButton -> {
                    PrimaryCta_()
                        .id(it.id)
                        .onClick {
                            // Find-centre also sends a null payload; only the TTU click types
                            // carry status data.
                            clickHandler.onClicked(
                                ValuePropsClickTypes.ON_FIND_CENTRE_CLICKED,
                                null
                            )
                        }
                        .addTo(this)
                }
            }
        }
    }
}
