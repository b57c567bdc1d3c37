/*
 * Turns a list of typed sections into Epoxy models for the enrollment home screen. Each section
 * becomes a header, up to four class items and a spacer. Assigning listData or enrolledCoursesUid
 * schedules a rebuild. buildModels then walks the sections in list order and sends each one to a
 * bind function chosen by its type string. Live classes are wrapped in a horizontal carousel,
 * while upcoming, missed and completed classes are added straight to the list as rows.
 */
package com.quadator.enrollments.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.enrollments.R
import com.quadator.enrollments.epoxy.models.PreSubCompletedClassItemModel_
import com.quadator.enrollments.epoxy.models.PreSubHeaderModel_
import com.quadator.enrollments.epoxy.models.PreSubLiveClassItemModel_
import com.quadator.enrollments.epoxy.models.PreSubMissedClassItemModel_
import com.quadator.enrollments.epoxy.models.PreSubUpcomingClassItemModel_
import com.quadator.enrollments.epoxy.models.SpaceModel_
import com.quadator.enrollments.ui.PreSubEnrollmentListener

class PreSubEnrollmentHomeController : AsyncEpoxyController() {
    var listData: List<Result> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var enrolledCoursesUid: Set<String> = emptySet()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Assigning the listener does not trigger a rebuild. Item click references are bound through
     * let at build time, so a listener set after the last build reaches item clicks only after the
     * next rebuild. The header see-all lambdas read the listener when clicked.
     */
    var preSubEnrollmentListener: PreSubEnrollmentListener? = null

    override fun buildModels() {
        // The top spacer depends only on listData having entries, so it is added even when every
        // section is later skipped.
        if (listData.isNotEmpty()) SpaceModel_().id("page_top_divider").addTo(this)
        listData.forEach {
            // Sections with a null type or an unrecognised type add nothing.
            it.type?.let { type ->
                when (type) {
                    "upcoming" -> {
                        val data = it.data
                        // Sections whose data is null or empty are skipped entirely, so a header
                        // is never shown without items under it.
                        if (!data.isNullOrEmpty()) {
                            bindUpcomingClassesCard(it, data, type)
                        }
                    }

                    "live_now" -> {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            bindLiveNowClassesCard(it, data, type)
                        }
                    }

                    "completed" -> {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            bindCompletedClassesCard(it, data, type)
                        }
                    }

                    "missed" -> {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            bindMissedClassesCard(it, data, type)
                        }
                    }
                }
            }
        }
    }

    private fun bindLiveNowClassesCard(
        it: Result,
        data: List<Datum>,
        type: String
    ) {
        PreSubHeaderModel_()
            .id("live_now_header")
            .text(it.extraBlockInfo?.blockHeader)
            .showSeeAll(data.size >= SEE_ALL_ITEMS_THRESHOLD)
            .seeAllClicked { preSubEnrollmentListener?.onSeeAllClassClick(it.extraBlockInfo?.pageUrl, it.extraBlockInfo?.blockHeader, "Enrollment - Live now") }
            .addTo(this)
        // Unlike the other sections, live items sit inside one carousel model, so they scroll
        // sideways as a single row of the list.
        CarouselModel_()
            .id("live_now_carousel")
            .models(
                data.take(SEE_ALL_ITEMS_THRESHOLD)
                    .mapIndexed { index, datum ->
                        PreSubLiveClassItemModel_()
                            .id_3("${type}_$index")
                            .onClassClick(preSubEnrollmentListener?.let { listener -> listener::onClassClick })
                            .classDetail(datum)
                    }
            )
            .padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
            .onBind { _, view, _ ->
                view.setBackgroundColor(MaterialColors.getColor(view, R.attr.colorBase1))
            }.addTo(this)
        SpaceModel_().id("live_now_divider").addTo(this)
    }

    private fun bindUpcomingClassesCard(
        it: Result,
        data: List<Datum>,
        type: String
    ) {
        PreSubHeaderModel_()
            .id("upcoming_header")
            .text(it.extraBlockInfo?.blockHeader)
            .showSeeAll(data.size >= SEE_ALL_ITEMS_THRESHOLD)
            .seeAllClicked { preSubEnrollmentListener?.onSeeAllClassClick(it.extraBlockInfo?.pageUrl, it.extraBlockInfo?.blockHeader, "Enrollment - Upcoming classes") }
            .addTo(this)
        // Upcoming items are added directly as separate rows, each carrying its own enrolled flag
        // and notify-me callback.
        data.take(SEE_ALL_ITEMS_THRESHOLD).forEachIndexed { index, datum ->
            PreSubUpcomingClassItemModel_()
                .id_3("${type}_$index")
                .classDetail(datum)
                .onClassClick(preSubEnrollmentListener?.let { listener -> listener::onUpcomingClassClick })
                .hasEnrolled(enrolledCoursesUid.contains(datum.uid))
                .onNotifyMeClick(preSubEnrollmentListener?.let { listener -> listener::onNotifyMeClick })
                .addTo(this)
        }
        SpaceModel_().id("upcoming_divider").addTo(this)
    }

    private fun bindMissedClassesCard(
        it: Result,
        data: List<Datum>,
        type: String
    ) {
        PreSubHeaderModel_()
            .id("missed_header")
            .text(it.extraBlockInfo?.blockHeader)
            .showSeeAll(data.size >= SEE_ALL_ITEMS_THRESHOLD)
            .seeAllClicked { preSubEnrollmentListener?.onSeeAllClassClick(it.extraBlockInfo?.pageUrl, it.extraBlockInfo?.blockHeader, "Enrollment - Missed classes") }
            .addTo(this)
        // Missed items use the same click callback as live and completed items, not the
        // upcoming-specific one.
        data.take(SEE_ALL_ITEMS_THRESHOLD).forEachIndexed { index, datum ->
            PreSubMissedClassItemModel_()
                .id_3("${type}_$index")
                .onClassClick(preSubEnrollmentListener?.let { listener -> listener::onClassClick })
                .classDetail(datum)
                .addTo(this)
        }
        SpaceModel_().id("missed_divider").addTo(this)
    }

    private fun bindCompletedClassesCard(
        it: Result,
        data: List<Datum>,
        type: String
    ) {
        PreSubHeaderModel_()
            .id("completed_header")
            .text(it.extraBlockInfo?.blockHeader)
            .showSeeAll(data.size >= SEE_ALL_ITEMS_THRESHOLD)
            .seeAllClicked { preSubEnrollmentListener?.onSeeAllClassClick(it.extraBlockInfo?.pageUrl, it.extraBlockInfo?.blockHeader, "Enrollment - Completed classes") }
            .addTo(this)
        // Completed items are capped at the same threshold as the other sections.
        data.take(SEE_ALL_ITEMS_THRESHOLD).forEachIndexed { index, datum ->
            PreSubCompletedClassItemModel_()
                .id("${type}_$index")
                .onClassClick(preSubEnrollmentListener?.let { listener -> listener::onClassClick })
                .classDetail(datum)
                .addTo(this)
        }
        // The trailing spacer separates this section from whatever section follows.
        SpaceModel_().id("completed_divider").addTo(this)
    }

    companion object {
        // Max items shown per section; at this count the header offers "see all".
        private const val SEE_ALL_ITEMS_THRESHOLD = 4
    }
}
