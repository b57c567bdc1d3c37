/*
 * Renders a course item row from a nullable Result in an Epoxy list. Name, first educator, first
 * topic group, cover image and start date are each shown only when their data is present and
 * non-empty, and are hidden otherwise. A tap on the row calls onCardClick, and a tap on the
 * educator name calls onEducatorClick. An optional hashedColor tints the topic text.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.lessonsInConcept.Result
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.helpers.TextHelpers
import java.util.Locale

/**
 * Every attribute is nullable except imageLoader. imageLoader is lateinit and must be set before
 * bind, because setupImage calls it whenever a cover photo exists.
 */
@EpoxyModelClass
abstract class CourseItemModel : EpoxyModelWithHolder<CourseItemModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.course_item

    @EpoxyAttribute
    var onCardClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onEducatorClick: (() -> Unit)? = null

    @EpoxyAttribute
    var data: Result? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var hashedColor: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // The listener is set on each bind, so a reused row always calls the callback of the model
        // currently bound to it.
        holder.root.setOnClickListener { onCardClick?.invoke() }
        setupName(holder)
        setupEducatorName(holder)
        setupTopic(holder)
        setupImage(holder)
        setupDate(holder)
    }

    fun setupName(holder: ViewHolder) {
        val name = data?.name
        // apply returns its non-null receiver, so the elvis branch runs only when the name is null
        // or empty, and in that case the view is hidden.
        name?.takeIf { it.isNotEmpty() }?.apply {
            holder.className.show()
            holder.className.text = this
        } ?: holder.className.hide()
    }

    fun setupEducatorName(holder: ViewHolder) {
        // Only the first author is used. getOrNull returns null on an empty list instead of
        // throwing, and getFullName then gets two null parts.
        val educatorData = data?.authors?.getOrNull(0)
        val fullName = TextHelpers.getFullName(educatorData?.firstName, educatorData?.lastName)

        fullName.takeIf { it.isNotEmpty() }?.apply {
            holder.educatorName.show()
            holder.educatorName.text = this
            holder.educatorName.setOnClickListener { onEducatorClick?.invoke() }
        } ?: holder.educatorName.hide()
    }

    fun setupTopic(holder: ViewHolder) {
        // Only the first topic group counts, and its name is uppercased with the device locale,
        // for example "physics" becomes "PHYSICS". When hashedColor is null, the text color is
        // left as it currently is.
        data?.topicGroups?.getOrNull(0)?.name?.uppercase(Locale.getDefault())
            ?.takeIf { it.isNotEmpty() }
            ?.apply {
                holder.topic.show()
                holder.topic.text = this

                hashedColor?.apply {
                    holder.topic.setTextColor(this)
                }
            } ?: holder.topic.hide()
    }

    fun setupImage(holder: ViewHolder) {
        // When coverPhoto is null, no load is started. default_thumbnail is passed as the
        // placeholder for the URL load.
        data?.coverPhoto?.apply {
            imageLoader.load(
                Source.UrlSource(
                    this,
                    R.drawable.default_thumbnail
                ),
                holder.classImage
            )
        }
    }

    fun setupDate(holder: ViewHolder) {
        with(holder) {
            // startsAt is an ISO date string. It is parsed to a Calendar, formatted for display,
            // and inserted into the from_a string resource. A null or empty value hides the date
            // view.
            val dateText = data?.startsAt
            val context = root.context
            dateText?.takeIf { it.isNotEmpty() }
                ?.apply {
                    holder.date.show()
                    DateHelper.getCalendarFromIso(this)
                        .let { DateHelper.formatDateForStartTimeDisplayBatches(it) }
                        .let { holder.date.text = context.getString(R.string.from_a, it) }
                } ?: holder.date.hide()
        }
    }

    /**
     * Views are found once in bindView and reused on each later bind of this holder.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var classImage: ImageView
        lateinit var className: TextView
        lateinit var topic: TextView
        lateinit var educatorName: TextView
        lateinit var date: TextView

        override fun bindView(itemView: View) {
            root = itemView
            classImage = root.findViewById(R.id.class_image)
            topic = root.findViewById(R.id.topic)
            className = root.findViewById(R.id.class_name)
            educatorName = root.findViewById(R.id.educator_name)
            date = root.findViewById(R.id.date)
        }
    }
}
