/*
 * Binds one course record onto a card view in an Epoxy list. The owner assigns the course data,
 * the course type string, the image loader and the optional color helper and click callbacks
 * before binding. bind then runs a fixed sequence of setters, each reading the shared course data
 * and writing into views the holder looked up once. Time tags come from ISO strings parsed by
 * DateHelper and appear only for courses that are not live and have an end time not yet in the
 * past.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import java.util.Locale

abstract class CourseCardItemModel : EpoxyModelWithHolder<CourseCardItemModel.CourseCardViewHolder>() {
    var onEducatorNameClick: ((username: String) -> Unit)? = null
    var gotoPlusCourseLandingScreen: ((String, com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum) -> Unit)? = null
    var colorUtils: ColorUtils? = null
    /**
     * These three lateinit fields must be assigned before bind runs, or the first setter that
     * reads them throws UninitializedPropertyAccessException.
     */
    lateinit var courseCardData: com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
    lateinit var courseType: String
    lateinit var imageLoader: ImageLoader

    override fun getDefaultLayout(): Int = R.layout.course_card

    /**
     * Several setters assign visibility or text on both branches, which matters because Epoxy
     * reuses holders, so a card must not keep tags from a previously bound course.
     */
    override fun bind(holder: CourseCardViewHolder) {
        super.bind(holder)
        setCourseName(holder)
        setEducatorName(holder)
        loadThumbNail(holder)
        hideLiveCount(holder)
        setCourseTag(holder)
        setTopicName(holder)
        setLanguageTag(holder)
        setOnClicks(holder)
    }

    fun setOnClicks(holder: CourseCardViewHolder) {
        holder.classImageContainer.setOnClickListener {
            // The click passes the fixed label "courses" together with the whole course record.
            gotoPlusCourseLandingScreen?.invoke(
                "courses",
                courseCardData
            )
        }
    }

    fun setTopicName(holder: CourseCardViewHolder) {
        val topicGroup = courseCardData.topicGroups?.firstOrNull()
        // Falls back to an empty string when there is no topic group or no name, so a reused card
        // shows no leftover topic.
        holder.topicName.text = topicGroup?.name?.uppercase(Locale.getDefault()) ?: ""
        // The color is hashed from the first topic group's uid, which may be null, and is applied
        // only when a color helper was supplied.
        colorUtils?.let { holder.topicName.setTextColor(it.getHashedColor(topicGroup?.uid)) }
    }

    fun setLanguageTag(holder: CourseCardViewHolder) {
        courseCardData.language?.let {
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(it)
            holder.languageText.visibility = View.VISIBLE
        } ?: run {
            holder.languageText.visibility = View.GONE
        }
    }

    fun setCourseTag(holder: CourseCardViewHolder) {
        // A null isLive counts as not live, so such a course goes down the time-tag path.
        val isLiveTagVisible = courseCardData.isLive == true
        if (isLiveTagVisible) {
            setViewVisibility(holder.liveTag, true)
            holder.infoTag.visibility = View.GONE

        } else {
            setViewVisibility(holder.liveTag, false)
            setTimeTags(holder)
        }
    }

    fun setTimeTags(holder: CourseCardViewHolder) {
        val timeStart: String? = courseCardData.startsAt
        val timeEnd: String? = courseCardData.endsAt
        val nextSessionTime: String? = courseCardData.nextSession?.getNetSessionStartTime()
        // This is null when endsAt is missing; the tag is then hidden just as for an ended course.
        val isPastTime: Boolean? = timeEnd?.let { DateHelper.checkPastTime(it) }
        if (isPastTime != null && !isPastTime) {
            // The chain yields null when startsAt is missing or fails to parse; a missing or
            // unparseable next-session time is passed as a null calendar rather than stopping the
            // display.
            timeStart?.let { startTime ->
                DateHelper.getCalendarFromIso(startTime)?.let { calendarStartTime ->
                    DateHelper.getSessionTimeDisplayString(calendarStartTime, nextSessionTime?.let {
                        DateHelper.getCalendarFromIso(
                            it
                        )
                    })
                }
            }.also {
                // A null or empty display string hides the tag instead of showing blank text.
                if (!it.isNullOrEmpty()) {
                    holder.infoTag.visibility = View.VISIBLE
                    holder.infoTag.text = it
                } else {
                    holder.infoTag.visibility = View.GONE
                }
            }
        } else {
            holder.infoTag.visibility = View.GONE
        }
    }

    // Quizzes start at their start time, posts at their live time; tests have no start time here.
    fun NextSession.getNetSessionStartTime(): String? {
        // The quiz check runs first, so quizSecondaryType 2 with type "quiz" resolves to quiz, and
        // anything matching neither the quiz nor the test check is treated as a post.
        val sessionType = if ((quizSecondaryType == 1) || (type == "quiz"))
            "quiz"
        else {
            if ((quizSecondaryType == 2) || (type == "test")) {
                "test"
            } else {
                "post"
            }
        }
        return when (sessionType) {
            "quiz" -> properties?.startTime
            "test" -> null
            else -> {
                properties?.liveAt
            }
        }
    }

    fun setViewVisibility(view: View, visibilityType: Boolean) {
        view.visibility = if (visibilityType) View.VISIBLE else View.GONE
    }


    fun setCourseName(holder: CourseCardViewHolder) {
        holder.courseName.text = this.courseCardData.name.toString()
    }

    fun setEducatorName(holder: CourseCardViewHolder) {
        val firstName = courseCardData.author?.firstName
        val lastName = courseCardData.author?.lastName
        var fullName = TextHelper.getFullName(firstName, lastName)
        // Only the "upcoming" type, the same value as UPCOMING, shows the bare name; every other
        // type appends a session count built from itemCount.
        holder.educatorName.text =
            if (courseType == "upcoming") fullName else TextHelper.getEducatorNameWithSessionCount(
                fullName,
                courseCardData.itemCount
            )
        holder.educatorName.setOnClickListener {
            onEducatorNameClick?.invoke(
                courseCardData.author?.username ?: return@setOnClickListener
            )
        }
    }

    fun loadThumbNail(holder: CourseCardViewHolder) {
        // With no cover photo, nothing is loaded and the thumbnail is cleared.
        val coverPhoto = this.courseCardData.coverPhoto
        // Clearing the drawable keeps a reused card from showing the previous course's image.
        if (coverPhoto == null) holder.thumbnail.setImageDrawable(null)
        coverPhoto?.let {
            imageLoader.load(Source.UrlSource(it, -1), holder.thumbnail)
        }
    }

    fun hideLiveCount(holder: CourseCardViewHolder) {
        // Called on every bind, so the live count inside the live tag is never shown by this
        // model.
        holder.liveTagText.visibility = View.GONE
    }

    inner class CourseCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var courseName: TextView
        lateinit var classImageContainer: View
        lateinit var thumbnail: ImageView
        lateinit var liveTag: View
        lateinit var educatorName: TextView
        lateinit var liveTagText: View
        lateinit var infoTag: TextView
        lateinit var topicName: TextView
        lateinit var languageText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            courseName = root.findViewById(R.id.tv_item_name)
            classImageContainer = root.findViewById(R.id.class_image_container)
            educatorName = root.findViewById(R.id.tv_educator_name)
            thumbnail = root.findViewById(R.id.iv_thumbnail)
            liveTag = root.findViewById(R.id.live_tag)
            // The live count view is looked up inside the live tag, not from the card root.
            liveTagText = liveTag.findViewById(R.id.ll_live_count)
            infoTag = root.findViewById(R.id.info_text_block)
            topicName = root.findViewById(R.id.tv_topic_name)
            languageText = root.findViewById(R.id.tv_language_text)
        }
    }

    companion object {
        const val UPCOMING = "upcoming"
        const val RECENTLY_STARTED = "recently_started"
    }
}
