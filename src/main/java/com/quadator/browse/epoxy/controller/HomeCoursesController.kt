/*
 * Builds the course home feed from a list of result sections, each of which may add a spaced
 * header, a horizontal carousel of large course cards and, for the syllabus type, an adoption
 * card. A final "other courses" entry is added after all the sections. Setting either property
 * asks for a rebuild, and `AsyncEpoxyController` runs that build off the main thread. All user
 * actions go to the supplied `HomeCourseListener` rather than being handled here.
 */
package com.quadator.browse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.browse.R
import com.quadator.browse.data.remote.BrowseCourseResult
import com.quadator.browse.epoxy.model.OtherCoursesModel_
import com.quadator.browse.epoxy.model.SectionSeeAllModel_
import com.quadator.browse.epoxy.model.SyllabusAdoptionCardModel_
import com.quadator.browse.utils.AdoptionCardType
import com.quadator.browse.utils.HomeCourseListener
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.lexcommon.epoxy.LexCourseLargeItemModel_

class HomeCoursesController(
    private val context: Context,
    private val listener: HomeCourseListener
) : AsyncEpoxyController() {

    /**
     * Each assignment, even of the same list, requests a new model build.
     */
    var data: List<BrowseCourseResult>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A null title leaves out the trailing other courses entry, and setting it also requests a
     * rebuild.
     */
    var plusUserTitle: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Nothing is shown, not even the other courses entry, until the results are set
        val courseResults = data ?: return
        courseResults.forEach {
            // A section with null data adds no divider, header or carousel, but it can still add
            // the syllabus card below it.
            it.data?.let { list ->
                Divider_()
                    .id("divider${it.type}")
                    .height(8f)
                    .addTo(this)
                // The ids are keyed by section type, so the type must differ between sections for
                // the ids to stay unique.
                SectionSeeAllModel_()
                    .id("see_all_${it.type}")
                    .title(it.extraBlockInfo?.label ?: "")
                    .showSeeAll(list.size > 3)
                    .onClick {
                        listener.onSeeAllClick(
                            it.type ?: "",
                            it.extraBlockInfo
                        )
                    }
                    .addTo(this)
                // Each card id joins the section type and its position, so a card at index 2 in
                // type "x" gets "course_x2".
                val courseList = list.mapIndexed { index, data ->
                    LexCourseLargeItemModel_()
                        .id("course_${it.type}$index")
                        .data(data.mapToCourseLargeCardData())
                        .onClick {
                            listener.onItemClick(data, it.extraBlockInfo)
                        }
                }
                CarouselModel_()
                    .id("course_carousel_${it.type}")
                    .models(courseList)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
                    .onBind { _, view, _ ->
                        view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                        // Turning off nested scrolling keeps the horizontal carousel from taking
                        // nested scroll events from the enclosing vertical list.
                        view.isNestedScrollingEnabled = false
                    }
                    .addTo(this)
            }

            // The check compares the section type with the syllabus card type's string, so it
            // works whether or not the section had data.
            if (it.type == AdoptionCardType.Syllabus().type) {
                val syllabusCardData = it.extraBlockInfo
                // The card comes from the section's extra block info, and any missing text falls
                // back to an empty string.
                SyllabusAdoptionCardModel_()
                    .id("syllabus_card")
                    .title(syllabusCardData?.title ?: "")
                    .subTitle(syllabusCardData?.description ?: "")
                    .buttonText(syllabusCardData?.buttonText ?: "")
                    .imageSource(ImageSource.UrlSource(syllabusCardData?.image))
                    .onClick {
                        listener.onSyllabusCardClick()
                    }
                    .onVisibilityStateChanged { _, _, visibleState ->
                        listener.onVisibilityChange(visibleState, AdoptionCardType.Syllabus())
                    }
                    .addTo(this)
            }
        }
        plusUserTitle?.let {
            OtherCoursesModel_()
                .id("other_courses")
                .title(it)
                .onClick {
                    listener.onOtherCoursesClick()
                }
                .addTo(this)
        }
    }
}
