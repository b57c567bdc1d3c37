/*
 * Renders a Course as a large course card whose status follows its live flag. Every field comes
 * from the single Course attribute. The date text needs a Context, which bind takes from the
 * holder's root view.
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
import com.quadator.recorded.api.data.Course
import com.quadator.recorded.util.TextHelper
import com.quadator.recorded.util.coverImage
import com.quadator.recorded.util.courseStatusText
import java.util.Locale

@EpoxyModelClass
abstract class RecordedCourseCardItemModel : EpoxyModelWithHolder<RecordedCourseCardItemModel.Holder>() {
    @EpoxyAttribute
    lateinit var data: Course

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_recorded_course

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The root view is only set once bindView has run, and courseStatusText needs this
        // context.
        val context = holder.root.context

        // The unnamed null fills whichever Data parameter follows date. Status is TODAY only when
        // isLive is true, and UPCOMING when it is false or null.
        holder.courseCard.setData(UnCourseLargeCard.Data(
            avatarSource = data.coverImage(),
            languageCode = data.language,
            topicGroup = data.topicGroups?.firstOrNull()?.name?.toUpperCase(Locale.getDefault()) ?: "",
            title = data.name ?: "",
            educator = educatorName,
            date = data.courseStatusText(context) ?: "",
            null,
            status = if (data.isLive == true) UnCourseStatus.TODAY else UnCourseStatus.UPCOMING
        ))

        // The listener is reset on each bind so a recycled card invokes this model's callback.
        holder.courseCard.setOnClickListener { onClick() }
    }

    /**
     * This is recomputed on every read. A null author passes null first and last names to
     * getFullName.
     */
    private val educatorName get() = with(data.author) {
        TextHelper.getFullName(this?.firstName, this?.lastName)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var root: View

        lateinit var courseCard: UnCourseLargeCard

        override fun bindView(itemView: View) {
            root = itemView

            // The card is found once per holder, not on every bind.
            courseCard = root.findViewById(R.id.card_container)
        }
    }
}
