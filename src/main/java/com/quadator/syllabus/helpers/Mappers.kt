/*
 * Converts syllabus response objects into design-system list rows, lesson cards, filter groups and
 * educator chips. Each mapper is an extension function that reads its receiver plus a few flags
 * and picks icons, sub-text and enabled state. Free-course and expansion flags decide lock icons,
 * expand or collapse icons and disabled lessons. Course-filter mapping appends up to three filter
 * groups to one list in status, type, language order, but only while the context is still
 * reachable.
 */
package com.quadator.syllabus.helpers

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.basestylemodule.utils.ListFilter
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnCourseLessonState
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SeeAllResponse
import com.quadator.syllabus.data.remote.SyllabusCourseFilter
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.epoxy.EducatorChipData
import com.quadator.syllabus.extensions.titleCase
import java.lang.ref.WeakReference

//region Title Row mappers

fun SyllabusSubject.Subject.mapToListItem(
	isExpanded: Boolean = false, isPlus: Boolean = false
) = ListItem.Medium(
	id = uid,
	title = title ?: "",
	imageStart = ImageSource.DrawableSource(getIconForText(title ?: "")),
	imageEnd = if (isPlus) null
    else ImageSource.DrawableSource(
        if (isExpanded) R.drawable.ic_subtract_24
        else R.drawable.ic_add_24
    )
)

/**
 * Topic rows always end with a right chevron and have no start image.
 */
fun SyllabusSubject.Topic.mapToListItem() = ListItem.Small(
	id = uid,
	title = title.orEmpty(),
	imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
)

/**
 * Builds a chapter row whose end icon and sub-text depend on whether the course is free and
 * whether the educator covered the concept.
 */
fun SyllabusLearning.Data.Children.mapToListItem(
	isExpanded: Boolean, isCourseFree: Boolean, domainName: String?
): ListItem.Large {

	// The icon is dropped only when the course is free and educatorCoveredConcept is exactly
	// false. A null value counts as covered and keeps the add or subtract icon.
	val iconEnd = if (isCourseFree && educatorCoveredConcept == false) null else
		ImageSource.DrawableSource(
			if (isExpanded) R.drawable.ic_subtract_24 else R.drawable.ic_add_24
		)

    // This condition is the exact opposite of the one above, so the domain name appears as
    // sub-text only on rows that have no end icon.
    val iconDescription = if(!isCourseFree || educatorCoveredConcept != false) null
    else domainName

	return ListItem.Large(
		id = uid,
		title = title ?: "",
		subText = iconDescription,
		imageEnd = iconEnd
	)
}
//endregion

const val STATE_UPCOMING: Int = 0

//region Item Row mapper
fun SyllabusLearning.Data.Children.Item.mapToListItem(
    instructor: String?, dateStr: String, isCourseFree: Boolean, isPrevExpanded: Boolean
) = UnCourseLessonCard.Data(
    title = this.title.orEmpty(),
    dateString = dateStr,
    status = if (this.isCompleted == true) UnStatus.COMPLETED else UnStatus.MISSED,
    monthString = "",
    dayString = "",
    topicName = instructor.orEmpty(),
    state = when {
        // The branches are checked in order. When the previous chapter is expanded, a lesson in
        // state 0 (STATE_UPCOMING) is disabled whatever the course type.
        isPrevExpanded &&
                (this@mapToListItem.state == STATE_UPCOMING) -> UnCourseLessonState.DISABLED
        // In a free course, a lesson is disabled unless its tags contain the free-plus lesson
        // type. Null tags count as no tags.
        isCourseFree && !(tags ?: emptyList()).contains(SyllabusLessonType.FREE_PLUS_LESSON.type) -> UnCourseLessonState.DISABLED
        else -> UnCourseLessonState.DEFAULT
    }
)
//endregion

//region OuterSearch
fun SeeAllResponse.Result.mapToLessonItem(isCourseFree: Boolean) = ListItem.Medium(
	title = title ?: "",
	subText = getLessonDuration(videoDuration?.toLong()),
	imageStart = ImageSource.DrawableSource(R.drawable.ic_blue_video),
	imageEnd = if (isCourseFree)
        ImageSource.DrawableSource(R.drawable.ic_lesson_lock) else null
)

/**
 * Rows for a non-lesson result end with a chevron, and getCount supplies the sub-text.
 */
fun SeeAllResponse.Result.mapToListItem() = ListItem.Medium(
    title = title ?: "",
    subText = getCount(),
	imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
)

/**
 * Combines the chapter and lesson counts, for example 3 chapters and 1 lesson give "3 chapters . 1
 * lesson". A count of 0 or null drops that part, so 0 chapters and 2 lessons give "2 lessons".
 */
fun SeeAllResponse.Result.getCount(): String {
	val (lessonCount, chapterCount) = countData?.lessonCount to countData?.chapterCount

	val strLessonCount = lessonCount?.toInt()?.let {
		when (it) {
			0 -> ""
			1 -> "$it lesson"
			else -> "$it lessons"
		}
	} ?: ""

	var strChapterCount = chapterCount?.toInt()?.let {
		when (it) {
			0 -> ""
			1 -> "$it chapter"
			else -> "$it chapters"
		}
	} ?: ""
	// The separator is added only when both parts are non-empty, so a single part never has a
	// dangling " . ".
	strChapterCount += if (strChapterCount.isNotEmpty() && strLessonCount.isNotEmpty()) " . " else ""

	return "$strChapterCount$strLessonCount"
}

/**
 * Splits a duration in seconds into whole hours and minutes and drops any remaining seconds. For
 * example, 3725 gives hr 1 and min 2, producing "1 hr 2 min". A zero or null part becomes empty,
 * but the joining space is always kept.
 */
fun getLessonDuration(videoDuration: Long?): String {
	val hr = videoDuration?.div(3600) ?: 0L
	val min = videoDuration?.minus(hr * 3600)?.div(60) ?: 0L
	val strHr = if (hr != 0L) "$hr hr" else ""
	val strMin = if (min != 0L) "$min min" else ""
	return "$strHr $strMin"
}
//endregion

//region Course Filter
fun SyllabusCourseFilter.mapToListFilter(context: WeakReference<Context>): List<ListFilter> {
    // If the weak reference has already been cleared, the returned list is empty.
    val listFilter = arrayListOf<ListFilter>()

    context.get()?.let {c ->
        mapStatusFilters(c,listFilter)
        mapTypeFilters(c,listFilter)
        mapLanguageFilters(c,listFilter)
    }

    return listFilter
}

/**
 * Adds a language group only when languages is non-empty.
 */
fun SyllabusCourseFilter.mapLanguageFilters(context: Context, listFilter: MutableList<ListFilter>) {
    if(!languages.isNullOrEmpty()) {
        val filterList = arrayListOf<Filter>()
        val title = context.getString(R.string.language)
        // The first entry is an unselected "All" option with value -1. Later, filterList[0] makes
        // it the group's default choice.
        Filter(title, false, -1, context.getString(R.string.all)).also {
            filterList.add(it)
        }
        // Each language becomes a selected entry with a title-cased name, and a null code becomes
        // 0.
        languages!!.onEach { item ->
            Filter(item.displayName.titleCase(), selected = true, value = item.code ?: 0).also {
                filterList.add(it)
            }
        }
        // "language" is the group key that tells this group apart from "type" and "status".
        ListFilter(context.getString(R.string.language), filterList[0], filterList, "language").also {
            listFilter.add(it)
        }
    }
}

/**
 * Works the same way as the language mapper, but reads courseType and uses the group key "type".
 */
fun SyllabusCourseFilter.mapTypeFilters(context: Context, listFilter: MutableList<ListFilter>) {
    if(!courseType.isNullOrEmpty()) {
        val filterList = arrayListOf<Filter>()
        Filter(context.getString(R.string.course_type), false, -1, context.getString(R.string.all)).also {
            filterList.add(it)
        }
        courseType!!.onEach { item ->
            Filter(item.displayName.titleCase(), selected = true, value = item.code ?: 0).also {
                filterList.add(it)
            }
        }
        ListFilter(context.getString(R.string.course_type), filterList[0], filterList, "type").also {
            listFilter.add(it)
        }
    }
}

/**
 * Works the same way as the language mapper, but reads courseStatus and uses the group key
 * "status".
 */
fun SyllabusCourseFilter.mapStatusFilters(context: Context, listFilter: MutableList<ListFilter>) {
    if(!courseStatus.isNullOrEmpty()) {
        val filterList = arrayListOf<Filter>()
        Filter(context.getString(R.string.status), false, -1, context.getString(R.string.all)).also {
            filterList.add(it)
        }
        courseStatus!!.onEach { item ->
            Filter(item.displayName.titleCase(), selected = true, value = item.code ?: 0).also {
                filterList.add(it)
            }
        }
        ListFilter(context.getString(R.string.status), filterList[0], filterList, "status").also {
            listFilter.add(it)
        }
    }
}

//endregion

//region Search UnCourseBar
fun SyllabusLearning.Data.Children.mapToListItem() = ListItem.Small(
    id = uid,
    title = title.orEmpty()
)

/**
 * Uses avatarV1 unless it is null or empty. Otherwise it falls back to avatar, or to "" when
 * avatar is null.
 */
fun getAvatarForEducator(avatarV1: String?, avatar: String?) = when {
	avatarV1.isNullOrEmpty() -> avatar.orEmpty()
	else -> avatarV1
}

/**
 * A null uid becomes "". The avatar URL comes from getAvatarForEducator, and the name comes from
 * getName on the first and last names.
 */
fun SyllabusLearning.Data.Children.Item.Author.mapToChipData() = EducatorChipData(
	uid = uid.orEmpty(),
	name = getName(firstName, lastName),
	avatar = ImageSource.UrlSource(
		getAvatarForEducator(
            avatarV1, avatar
        )
    )
)
//endregion
