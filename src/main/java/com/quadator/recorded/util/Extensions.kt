/*
 * Top-level helpers that turn network and feature data into display values. They cover error
 * wrappers, loader visibility, cover images, list rows with icons and tags, offsets read from
 * URLs, section labels and lesson durations. Each helper reads only its receiver and arguments,
 * and resources and colors are looked up through the context it is given.
 */
package com.quadator.recorded.util

import android.content.Context
import android.net.Uri
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnHorizontalLoader
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.Feature
import com.quadator.recorded.data.remote.SpecialClass

/**
 * A missing response or message becomes a single space, and the second field is always a single
 * space.
 */
fun getErrorData(response: ErrorResponse?): NetworkResponse.ErrorData {
    return NetworkResponse.ErrorData((response?.message ?: " "), " ")
}

fun UnHorizontalLoader.setLoading(isLoading: Boolean) {
    if (isLoading) {
        this.playAnimation()
        this.show()
    } else {
        this.hide()
        this.stopAnimation()
    }
}

/**
 * Uses coverPhotoV1 when it is neither null nor empty, and otherwise takes coverPhoto as it is.
 */
fun SpecialClass.getCoverImage(): ImageSource {
    return ImageSource.UrlSource(
        this
            .coverPhotoV1
            .let {
                if (it.isNullOrEmpty().not())
                    this.coverPhotoV1
                else this.coverPhoto
            }
    )
}

private const val DESCRIPTION = "description"
/**
 * A null name becomes an empty title, and the tag is left out when the feature has no tag text.
 */
fun Feature.mapToListItem(context: Context) =
    ListItem.Medium(
        title = this.name ?: "",
        imageStart = ImageSource.DrawableSource(this.getDrawableResource()),
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
        tag = this.mapToTagData(context)
    )

/**
 * The raw type string must match exactly, case included; a null or unrecognised type gets the
 * generic list-item icon.
 */
fun Feature.getDrawableResource() =
    when (this.type) {
        "SYLLABUS" -> R.drawable.recorded_ic_syllabus
        "FREE_LIVE_CLASSES" -> R.drawable.recorded_ic_live_classes
        "TESTS_&_PRACTICE" -> R.drawable.recorded_ic_test_and_practice
        "COURSES_BATCHES" -> R.drawable.recorded_ic_course_and_batches
        "LIVE_MENTORING" -> R.drawable.recorded_ic_1_live_mentoring
        "PRACTICE" -> R.drawable.recorded_ic_practice
        "NOTES" -> R.drawable.recorded_ic_notes_self_study
        "TESTS" -> R.drawable.recorded_ic_enrollments_self_study
        "PRINTED_NOTES" -> R.drawable.recorded_ic_printed_notes
        "OTHER_COURSES" -> R.drawable.recorded_ic_other_courses_self_study
        "DOUBT_&_SOLUTIONS" -> R.drawable.recorded_ic_doubt_and_solutions
        "OPEN_HOUSE" -> R.drawable.recorded_ic_open_house_self_study
        else -> R.drawable.recorded_ic_self_study_list_item
    }

/**
 * A null or empty tag yields null, so no badge is shown.
 */
fun Feature.mapToTagData(context: Context) =
    if (this.tag.isNullOrEmpty()) null else TagData(
        tagSize = TagSize.SMALL,
        title = this.tag ?: context.getString(R.string.recorded_new_text),
        bgColor = context.getColorFromAttr(R.attr.colorOrange),
        textColor = context.getColorFromId(R.color.light_text_tertiary)
    )

/**
 * For a URL ending in ?offset=20 this returns 20; a missing or non-integer offset yields null.
 */
fun String.getOffsetFromUrl(): Int? {
    return Uri.parse(this)
        .getQueryParameter("offset")
        ?.toIntOrNull()
}

/**
 * Maps a section key to its display label, and any other key, including one in a different case,
 * gives null.
 */
fun String.toLpss(): String? =
    when (this) {
        "start_watching" -> "Start Watching"
        "syllabus_continue_learning" -> "Continue Watching"
        "special_class" -> "Free Classes"
        "popular_courses" -> "Popular"
        "live_now" -> "Live Now"
        "recently_started" -> "Recently Started"
        else -> null
    }

/**
 * Splits seconds into whole hours and leftover minutes and drops the remaining seconds. For
 * example, 3725 gives "1 hr 2 min", 120 gives " 2 min" with a leading space, 3600 gives "1 hr ",
 * and null gives a single space.
 */
fun getLessonDuration(duration: Long?): String {
    val hours = duration?.div(3600) ?: 0L
    val minutes = duration?.mod(3600)?.div(60)?.toLong() ?: 0L
    return (if (hours != 0L) "$hours hr" else "") + " " + (if (minutes != 0L) "$minutes min" else "")
}
