/*
 * Shows an in-progress programme as a large course card in an Epoxy list. Cover, language, topic
 * and author come from the Programme, while the title and video duration come from the separate
 * Properties attribute. The holder finds the card view once in bindView. After that, each bind
 * builds a new UnCourseLargeCard.Data and click listener from the current attributes. All three
 * attributes are lateinit, so they must be set before bind runs.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.recorded.R
import com.quadator.recorded.api.data.Programme
import com.quadator.recorded.api.data.Properties
import com.quadator.recorded.util.TextHelper
import com.quadator.recorded.util.coverImage
import com.quadator.recorded.util.getLessonDuration
import java.util.Locale

@EpoxyModelClass
abstract class ContinueWatchCourseCardItemModel : EpoxyModelWithHolder<ContinueWatchCourseCardItemModel.CourseCardViewHolder>() {
    @EpoxyAttribute
    lateinit var data: Programme

    @EpoxyAttribute
    lateinit var properties: Properties

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_recorded_watching_lesson

    override fun bind(holder: CourseCardViewHolder) {
        super.bind(holder)

        // Only the first topic group is shown, upper-cased in the device locale, so "design"
        // becomes "DESIGN". A missing group or name gives an empty string. Status is always
        // UPCOMING here.
        holder.courseCard.setData(UnCourseLargeCard.Data(
            avatarSource = data.coverImage(),
            languageCode = data.language,
            topicGroup = data.topicGroups?.firstOrNull()?.name?.toUpperCase(Locale.getDefault()) ?: "",
            title = properties.name ?: "",
            educator = educatorName,
            date = getLessonDuration(properties.videoDuration?.toLong()),
            status = UnCourseStatus.UPCOMING
        ))

        // The listener is replaced on every bind, so a recycled card calls this model's onClick.
        holder.courseCard.setOnClickListener { onClick() }
    }

    /**
     * This is evaluated on each access. If the author is null, both name parts reach getFullName
     * as null.
     */
    private val educatorName get() = with(data.author) {
        TextHelper.getFullName(this?.firstName, this?.lastName)
    }

    inner class CourseCardViewHolder : EpoxyHolder() {
        lateinit var root: View

        lateinit var courseCard: UnCourseLargeCard

        override fun bindView(itemView: View) {
            root = itemView

            // The card is looked up once per holder and reused across binds.
            courseCard = root.findViewById(R.id.card_container)
        }

    }
}
