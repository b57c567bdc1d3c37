/*
 * Builds the course tab's Epoxy model list from enrolled courses, more courses, filters and a
 * loading offset, all held in public mutable properties. When enrolled courses exist, the list
 * starts with a spacer, an enrollments header, a horizontal carousel of large cards and then a
 * more-courses header. Filter chips, an optional header loader and either small course cards or an
 * empty state follow, with a footer loader or an end spacer last. Card, chip and see-all clicks go
 * to the listener. Only the loadingOffset setter requests a rebuild, so callers must request one
 * after changing the other properties.
 */
package com.quadator.syllabus.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.epoxy.models.LoaderModel_
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.lexcommon.epoxy.LexCourseLargeItemModel_
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.epoxy.listeners.SyllabusCourseTabListener
import com.quadator.syllabus.epoxy.models.EmptyModel_
import com.quadator.syllabus.epoxy.models.SectionHeaderItemModel_
import com.quadator.syllabus.ui.SyllabusActivity

class SyllabusCourseController(
    private val context: SyllabusActivity,
    private val listener: SyllabusCourseTabListener
) : AsyncEpoxyController() {

    var filters: List<Filter> = listOf()

    var syllabusEnrolledCourse: List<SyllabusCourses.Result?>? = null
    var syllabusMoreCourses: List<SyllabusCourses.Result?>? = null
    /**
     * Chooses the loader: 0 adds a header loader above the list, any positive value adds a footer
     * loader below it, and the default -1 (or any negative value) shows neither. The value is also
     * part of the loader's model id.
     */
    var loadingOffset: Int = -1
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Read only in buildModels; it has no setter, so a change shows on the next build.
     */
    var hasNextPage: Boolean = false

    override fun buildModels() {
        // Set once the enrollments section is emitted, so the more-courses header appears only
        // beneath it.
        var isEnrolledCourseAvailable = false
        if (!syllabusEnrolledCourse.isNullOrEmpty()) {
            isEnrolledCourseAvailable = true

            Divider_()
                .id("course_enrollments_space")
                .height(context.resources.getInteger(R.integer.space_8).toFloat())
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this)

            SectionHeaderItemModel_()
                .id("course_enrollments_header")
                .data(
                    if (syllabusEnrolledCourse?.size?.let { it >= 3 } == true) {
                        UnSectionView.Data.TitleButton(
                            title = context.getString(R.string.enrollments),
                            buttonText = context.getString(R.string.see_all).uppercase(),
                            onButtonClick = {
                                listener.onSeeAllClick()
                            }
                        )
                    } else {
                        UnSectionView.Data.Title(
                            title = context.getString(R.string.enrollments)
                        )
                    }
                )
                .addTo(this)

            // Cards are deduplicated by uid because each card's id is built from it, and results
            // with a null uid collapse to one card. The mapped cards are collected into the
            // carousel instead of being added to the controller one by one.
            syllabusEnrolledCourse?.distinctBy { it?.uid }?.map { result ->

                LexCourseLargeItemModel_()
                    .id("course_enrollments_${result?.uid}")
                    .data(
                        result?.mapToCourseLargeCardData(
                            date = result.progressText
                        )
                    )
                    .onClick {
                        result?.programme?.let {
                            // The string tells the listener which section the click came from.
                            listener.onCourseCardClick(it, "Enrollments")
                        }
                    }
            }?.let { courseEntryModels ->
                CarouselModel_()
                    .id("course_enrollments_carousel")
                    .models(courseEntryModels)
                    .padding(
                        Carousel.Padding.dp(
                            context.resources.getInteger(R.integer.space_8),
                            0,
                            context.resources.getInteger(R.integer.space_8),
                            context.resources.getInteger(R.integer.space_8),
                            0
                        )
                    )
                    .onBind { _, view, _ ->
                        view.setBackgroundColor(MaterialColors.getColor(view, R.attr.colorBase1))
                        // Turns off nested scrolling for the horizontal carousel view inside the
                        // outer list.
                        view.setNestedScrollingEnabled(false)
                    }
                    .addTo(this)
            }
        }

        if (isEnrolledCourseAvailable) {
            Divider_()
                .id("course_more_space")
                .height(context.resources.getInteger(R.integer.space_8).toFloat())
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this)

            SectionHeaderItemModel_()
                .id("course_more_header")
                .data(
                    UnSectionView.Data.Title(
                        title = context.getString(R.string.more_courses)
                    )
                )
                .addTo(this)
        }

        if (filters.isNotEmpty()) {
            DSFilterModel_()
                .id_3("course_filter")
                .filters(filters)
                .chipClick { position, filter ->
                    listener.onFilterClick(position!!, filter!!)
                }
                .addTo(this)
        }

        // A header loader and the empty state can appear together when the offset is 0 and no more
        // courses are loaded yet.
        if (loadingOffset == 0) {
            LoaderModel_()
                .id("loader_header_${loadingOffset}")
                .addTo(this)
        }

        // A null list is treated like an empty one and shows the no-results view.
        if (syllabusMoreCourses.isNullOrEmpty()) {
            EmptyModel_()
                .id("course_more_empty")
                .data(
                    UnEmptyStateView.Data(
                        context.getString(R.string.no_results),
                        context.getString(R.string.un_empty_result_we_could_not_find),
                        "",
                        ImageSource.DrawableSource(R.drawable.ic_no_result)
                    )
                )
                .backgroundColor(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this)
        } else {
            // Each card's id uses its uid, and clicks report the "More Courses" source.
            syllabusMoreCourses?.forEach { result ->
                LexCourseSmallItemModel_()
                    .id("course_more_${result?.uid}")
                    .data(
                        result?.mapToCourseSmallCardData()
                    )
                    .onClick {
                        result?.programme?.let {
                            listener.onCourseCardClick(it, "More Courses")
                        }
                    }
                    .addTo(this)
            }
        }

        if (loadingOffset > 0) {
            HorizontalFooterLoaderModel_()
                .id("loader_footer_${loadingOffset}")
                .addTo(this)
        }

        // The 40-unit end spacer appears only after the last page, and only when at least one
        // more-course card was shown.
        if (!hasNextPage && !syllabusMoreCourses.isNullOrEmpty()) {
            Divider_()
                .id("course_end")
                .height(40f)
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .addTo(this)
        }

    }
}
