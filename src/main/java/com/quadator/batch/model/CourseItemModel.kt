/*
 * Binds one course row in an Epoxy list from a nullable Result: bind wires the whole row to
 * onCardClick and then fills the name, educator, topic, cover image and start date in turn. Each
 * setup step reads data through safe calls and hides its view when the value is null or empty. A
 * null data therefore leaves only hidden text views and a cleared image. The optional hashedColor
 * tints the topic text, and the ImageLoader fetches the cover into the row's image.
 */
package com.quadator.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.helpers.TextHelpers
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.lessonsInConcept.Result
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import java.util.Locale

@EpoxyModelClass
abstract class CourseItemModel : EpoxyModelWithHolder<CourseItemModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.course_item

    @EpoxyAttribute var data: Result? = null
    @EpoxyAttribute var hashedColor: Int? = null
    @EpoxyAttribute lateinit var imageLoader: ImageLoader
    @EpoxyAttribute var onCardClick: (() -> Unit)? = null
    @EpoxyAttribute var onEducatorClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // The listener is attached on every bind, even when onCardClick is null; in that case a
        // tap does nothing.
        holder.root.setOnClickListener {
            onCardClick?.invoke()
        }

        setupName(holder)
        setupEducatorName(holder)
        setupTopic(holder)
        setupImage(holder)
        setupDate(holder)
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var classImage: ImageView
        lateinit var topic: TextView
        lateinit var className: TextView
        lateinit var educatorName: TextView
        lateinit var date: TextView

        /**
         * Runs when the holder is created for a new view, and bind then reuses these references.
         */
        override fun bindView(itemView: View) {
            root = itemView
            classImage = root.findViewById<ImageView>(R.id.class_image)
            topic = root.findViewById<TextView>(R.id.topic)
            className = root.findViewById<TextView>(R.id.class_name)
            educatorName = root.findViewById<TextView>(R.id.educator_name)
            date = root.findViewById<TextView>(R.id.date)
        }
    }

    fun setupName(holder: ViewHolder) {
        val name = data?.name
        if (!name.isNullOrEmpty()) {
            holder.className.show()
            holder.className.text = name
        } else {
            holder.className.hide()
        }
    }

    fun setupEducatorName(holder: ViewHolder) {
        // Only the first author is shown; an empty or null authors list gives null names, and the
        // label is hidden when getFullName returns an empty string.
        val author = data?.authors?.firstOrNull()
        val educatorFullName = TextHelpers.getFullName(author?.firstName, author?.lastName)
        if (educatorFullName.isNotEmpty()) {
            holder.educatorName.show()
            holder.educatorName.text = educatorFullName
            // This click is set only in this branch, apart from the whole-row click on root.
            holder.educatorName.setOnClickListener {
                onEducatorClick?.invoke()
            }
        } else {
            holder.educatorName.hide()
        }
    }

    fun setupTopic(holder: ViewHolder) {
        // Only the first topic group is used; for example, a name of "physics" is shown as
        // "PHYSICS", with the casing taken from the device's default locale.
        val topicName = data?.topicGroups?.firstOrNull()?.name
        if (!topicName.isNullOrEmpty()) {
            holder.topic.show()
            holder.topic.text = topicName.uppercase(Locale.getDefault())
            hashedColor?.let { holder.topic.setTextColor(it) }
        } else {
            holder.topic.hide()
        }
    }

    /**
     * When a cover photo is present, default_thumbnail shows while it loads. With no cover photo,
     * no load is made and the image is cleared.
     */
    fun setupImage(holder: ViewHolder) {
        val coverPhoto = data?.coverPhoto
        if (coverPhoto == null) holder.classImage.setImageDrawable(null)
        coverPhoto?.let {
            imageLoader.load(
                Source.UrlSource(
                    source = it,
                    placeHolderId = R.drawable.default_thumbnail
                ), holder.classImage
            )
        }
    }

    /**
     * startsAt is an ISO string that is parsed to a Calendar and formatted by DateHelper; the
     * result fills the argument of the from_a string resource, which is read through the row's
     * context.
     */
    fun setupDate(holder: ViewHolder) {
        val context = holder.root.context
        val startsAt = data?.startsAt
        if (!startsAt.isNullOrEmpty()) {
            holder.date.show()
            holder.date.text = DateHelper.getCalendarFromIso(startsAt).run {
                DateHelper.formatDateForStartTimeDisplayBatches(this)
            }.let { dateString ->
                context.getString(R.string.from_a, dateString)
            }
        } else {
            holder.date.hide()
        }
    }
}
