/*
 * Maps one course Datum onto a UnCourseLargeCard inside an Epoxy list item. bind fills the card
 * from courseCardData. It uses getEducatorName for the educator line and getTime for the date
 * line, and getTime in turn asks getNetSessionStartTime for the next session's start. A tap on the
 * card passes "courses" and the same Datum to gotoPlusCourseLandingScreen. courseCardData and
 * courseType are lateinit, so both must be set before bind or getTime runs.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.TextHelper
import java.util.Locale

@EpoxyModelClass(layout = R.layout.course_card)
abstract class CourseCardItemModel : EpoxyModelWithHolder<CourseCardItemModel.CourseCardViewHolder>() {

    @EpoxyAttribute
    lateinit var courseCardData: Datum

    @EpoxyAttribute
    lateinit var courseType: String

    @EpoxyAttribute
    var gotoPlusCourseLandingScreen: ((String, Datum) -> Unit)? = null

    @EpoxyAttribute
    var onEducatorNameClick: ((String) -> Unit)? = null

    /**
     * Returns a session-time string only when the course has a start time and an end time that
     * DateHelper.checkPastTime reports as not past. A missing endsAt leaves isLiveOver null, which
     * is not false, so the result is null; it is also null when the start time cannot be turned
     * into a calendar.
     */
    fun getTime(): String? {
        val startTime = courseCardData.startsAt
        val endTime = courseCardData.endsAt
        val nextSessionStartTime =
            courseCardData.nextSession?.let { nextSession -> getNetSessionStartTime(nextSession) }
        val isLiveOver = endTime?.let { DateHelper.checkPastTime(it) }
        return if (isLiveOver == false && startTime != null) {
            DateHelper.getCalendarFromIso(startTime)?.let { startCal ->
                DateHelper.getSessionTimeDisplayString(
                    startCal,
                    nextSessionStartTime?.let { DateHelper.getCalendarFromIso(it) }
                )
            }
        } else {
            null
        }
    }

    /**
     * Picks the next session's start by kind: quizSecondaryType 1 or type "quiz" reads
     * properties.startTime, 2 or "test" gives null, and anything else counts as a post and reads
     * properties.liveAt. The secondary type is tested first, so a session with type "test" and
     * quizSecondaryType 1 still counts as a quiz.
     */
    fun getNetSessionStartTime(nextSession: NextSession): String? {
        val sessionType = if (nextSession.quizSecondaryType == 1 || nextSession.type == "quiz") {
            "quiz"
        } else if (nextSession.quizSecondaryType == 2 || nextSession.type == "test") {
            "test"
        } else "post"

        return if (sessionType == "post") {
            nextSession.properties?.liveAt
        } else if (sessionType == "quiz")
            nextSession.properties?.startTime
        else null
    }

    private fun getEducatorName(): String {
        val name = TextHelper.getFullName(courseCardData.author?.firstName, courseCardData.author?.lastName)

        // Only a courseType equal to UPCOMING shows the bare name; any other value,
        // RECENTLY_STARTED included, gets the item count appended through TextHelper.
        return if (courseType == UPCOMING)
            name
        else {
            TextHelper.getEducatorNameWithSessionCount(name, courseCardData.itemCount)
        }
    }

    override fun bind(holder: CourseCardViewHolder) {
        super.bind(holder)

        with (holder.courseCard) {
            // A missing topic group or name becomes an empty string, and a null from getTime shows
            // as an empty date. The topic group is upper-cased in the device's default locale.
            setData(
                UnCourseLargeCard.Data(
                    avatarSource = ImageSource.UrlSource(url = courseCardData.coverImage()),
                    languageCode = courseCardData.language,
                    topicGroup = courseCardData.topicGroups?.firstOrNull()?.name?.uppercase(Locale.getDefault()) ?: "",
                    title = courseCardData.name ?: "",
                    educator = getEducatorName(),
                    date = getTime() ?: "",
                    status = UnCourseStatus.UPCOMING
                ))
        }

        holder.courseCard.setOnClickListener {
            gotoPlusCourseLandingScreen?.invoke(
                "courses", courseCardData
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.course_card
    }

    inner class CourseCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var courseCard: UnCourseLargeCard

        override fun bindView(itemView: View) {
            this.root = itemView
            courseCard = itemView.findViewById(R.id.card_container)
        }
    }

    companion object {
        /**
         * Compared against courseType in getEducatorName to choose the educator line format.
         */
        const val UPCOMING = "upcoming"
        const val RECENTLY_STARTED = "recently_started"
    }
}
