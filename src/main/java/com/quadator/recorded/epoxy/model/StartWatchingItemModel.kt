/*
 * Shows a lesson to start watching as a large card, built only from a Properties attribute.
 * Programme-level fields are read through the nullable data.programme. Without a programme, the
 * card gets a null cover and language, an empty topic and title, and the name getFullName returns
 * for nulls. The duration comes from the lesson's own videoDuration.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.recorded.R
import com.quadator.recorded.api.data.Properties
import com.quadator.recorded.util.TextHelper
import com.quadator.recorded.util.coverImage
import com.quadator.recorded.util.getLessonDuration
import java.util.Locale

@EpoxyModelClass
abstract class StartWatchingItemModel : EpoxyModelWithHolder<StartWatchingItemModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var data: Properties

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_recorded_start_watching_lesson

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // No status is passed, so Data's default status applies. Only the first topic group is
        // shown, upper-cased in the device locale.
        holder.courseCard.setData(UnCourseLargeCard.Data(
            avatarSource = data.programme?.coverImage(),
            languageCode = data.programme?.language,
            topicGroup = data.programme?.topicGroups?.firstOrNull()?.name?.toUpperCase(Locale.getDefault()) ?: "",
            title = data.programme?.name ?: "",
            educator = educatorName,
            date = getLessonDuration(data.videoDuration?.toLong())
        ))

        // The listener is re-set on each bind so recycled views call this model's onClick.
        holder.courseCard.setOnClickListener { onClick() }
    }

    /**
     * A missing programme or author yields null for both name parts.
     */
    private val educatorName get() = with(data.programme?.author) {
        TextHelper.getFullName(this?.firstName, this?.lastName)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        lateinit var courseCard: UnCourseLargeCard

        override fun bindView(itemView: View) {
            root = itemView

            // The card is looked up once per holder and reused across binds.
            courseCard = root.findViewById(R.id.card_container)
        }
    }
}
