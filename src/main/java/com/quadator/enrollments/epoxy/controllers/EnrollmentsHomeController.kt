/*
 * Builds the enrollment home screen list on a background thread. setData stores past-course and
 * all-course results and requests a rebuild. buildModels then emits the past-course section first,
 * the course section second, and an empty-state model when isValid is false for both datasets.
 * Click handlers are plain properties that are read only when a row is tapped, so they can be
 * assigned after models exist. Most model ids add an identity-hash suffix, which makes them differ
 * between controller instances.
 */
package com.quadator.enrollments.epoxy.controllers

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.enrollments.R
import com.quadator.enrollments.data.remote.EnrollmentAllCourses
import com.quadator.enrollments.data.remote.PastCourses
import com.quadator.enrollments.data.remote.isValid
import com.quadator.enrollments.epoxy.EnrollmentHomeData
import com.quadator.enrollments.epoxy.models.EmptyModel_
import com.quadator.enrollments.epoxy.models.HeaderModel_
import com.quadator.lexcommon.data.BaseCourse
import com.quadator.lexcommon.epoxy.LexCourseLargeItemModel_
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_

class EnrollmentsHomeController(private val context: Context) : AsyncEpoxyController() {
    /**
     * The identity hash stays fixed for this instance's lifetime, so ids built with it match
     * across rebuilds.
     */
    private val idSuffix = System.identityHashCode(this)

    var allCourseItems: EnrollmentAllCourses? = null
    private var pastCourseData: PastCourses? = null
    /**
     * Reading this before it is assigned throws, which is why bindCourses checks isInitialized
     * first.
     */
    lateinit var onCourseSeeAllClick: () -> Unit
    var onCourseClick: ((String) -> Unit)? = null
    var seeAllPastCourseClicked: (() -> Unit)? = null
    var onBrowseClick: (() -> Unit)? = null
    var onPastCourseClick: ((String) -> Unit)? = null

    /**
     * A null argument sets both fields to null before the rebuild.
     */
    fun setData(data: EnrollmentHomeData?) {
        pastCourseData = data?.pastCoursesData
        allCourseItems = data?.allCourses
        requestModelBuild()
    }

    /**
     * The call order sets the on-screen order: past courses above courses, with the empty model
     * last.
     */
    override fun buildModels() {
        bindPastCourses()
        bindCourses()
        // addIf adds this model only when its condition is true, so it shows only when neither
        // dataset is valid.
        EmptyModel_()
            .id("empty_model$idSuffix")
            .onBrowseClick {
                onBrowseClick?.invoke()
            }
            .addIf(!pastCourseData.isValid() && !allCourseItems.isValid(), this)
    }

    private fun bindCourses() {
        // A null or empty result list skips the whole section, including its divider and header.
        if (!allCourseItems?.results.isNullOrEmpty()) {
            var totalCount = 0
            allCourseItems?.results?.let { it ->
                totalCount = allCourseItems?.count?.toInt() ?: 0

                Divider_()
                    .id("SPACE_COURSES")
                    .color(ColorSource.Attribute(R.attr.colorBase0).getColor(context))
                    .height(8f)
                    .addTo(this)

                HeaderModel_()
                    .id(R.string.courses + idSuffix)
                    .textId(R.string.courses)
                    .showSeeAll(totalCount > 3)
                    .seeAllTextId(R.string.see_all)
                    // The see-all callback is optional until it has been assigned
                    .seeAllClicked(if (::onCourseSeeAllClick.isInitialized) onCourseSeeAllClick else null)
                    .addTo(this)

                it.forEach { courseItem ->
                    LexCourseSmallItemModel_()
                        .id(courseItem.hashCode() + idSuffix)
                        .data(BaseCourse.mapToCourseSmallCardData(data = courseItem))
                        .onClick {
                            // A null uid is passed on as an empty string.
                            onCourseClick?.invoke(courseItem.uid.orEmpty())
                        }
                        .addTo(this)
                }
            }
        }
    }

    private fun bindPastCourses() {
        pastCourseData?.results?.let {
            // An empty list returns from let, so no divider, header or carousel is added.
            if (it.isEmpty()) return@let
            var totalCount = 0
            totalCount = pastCourseData?.count?.toInt() ?: 0
            Divider_()
                .id("SPACE_PAST_COURSES")
                .color(ColorSource.Attribute(R.attr.colorBase0).getColor(context))
                .height(8f)
                .addTo(this)

            HeaderModel_()
                .id(R.string.past_courses_tests + idSuffix)
                .textId(R.string.past_courses_tests)
                .showSeeAll(totalCount > 10)
                .seeAllTextId(R.string.see_all)
                .seeAllClicked(seeAllPastCourseClicked)
                .addTo(this)

            // These models are not added to the controller directly; they only become children of
            // the carousel below.
            val pastCourseItems = it.mapIndexed { index, pastCourseItem ->
                LexCourseLargeItemModel_()
                    .id("carousel_item_" + index + idSuffix)
                    .data(
                        BaseCourse.mapToCourseLargeCardData(
                            data = pastCourseItem, actionText = pastCourseItem.progressText
                        )
                    )
                    .onClick {
                        onPastCourseClick?.invoke(pastCourseItem.uid.orEmpty())
                    }
            }

            // This id has no instance suffix, unlike the other models here.
            CarouselModel_()
                .id("past_courses_carousel")
                .models(pastCourseItems)
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
                .onBind { _, view, _ ->
                    view.setBackgroundColor(
                        MaterialColors.getColor(
                            view, R.attr.colorBase1
                        )
                    )
                    // Turning off nested scrolling stops the horizontal carousel from passing its
                    // scrolls to the parent list.
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }

}
