/*
 * Epoxy model for a class row that picks one of two avatar views, sets an icon and a title, and
 * builds a subtitle from the educator, topic group and view count. The holder binds the layout
 * once per view. bind then reads the fields of Data and writes them into that binding. When
 * classDetail is null, bind does nothing beyond the base call.
 */
package com.quadator.batch.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.ItemDemoLayoutClassV2Binding
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class DemoClassItemModel : EpoxyModelWithHolder<DemoClassItemModel.ClassCarouselItemViewHolder>() {
    @EpoxyAttribute var classDetail: Data? = null
    @EpoxyAttribute var onClassClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_demo_layout_class_v2

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        classDetail?.let { classDetail ->
            holder.binding.classCard.setOnClickListener {
                onClassClick?.invoke()
            }

            // showLegacy chooses between the plain image view and the course thumbnail. Exactly
            // one of the two is shown, so a recycled view never displays both.
            if (classDetail.showLegacy) {
                holder.binding.imgAvatar.show()
                holder.binding.courseAvatar.hide()
                holder.binding.imgAvatar.setImageSource(classDetail.avatarSource)
            } else {
                holder.binding.imgAvatar.hide()
                holder.binding.courseAvatar.show()
                val context = holder.binding.courseAvatar.context
                // getColorForText maps topicGroup to a color resource, which is resolved here to a
                // color int against the thumbnail's own context.
                val color = ContextCompat.getColor(context, getColorForText(classDetail.topicGroup))
                holder.binding.courseAvatar.setData(
                    UnCourseThumbnail.Data.PlusCourse(
                        classDetail.avatarSource,
                        color,
                        classDetail.hideUnCourseBgOnImageLoad
                    )
                )
            }

            holder.binding.courseIcon.show()
            holder.binding.courseIcon.setImageSource(classDetail.icon)
            holder.binding.tvTitle.text = classDetail.title
            // The separator goes only between parts that are present. For example, educator "A",
            // topic "Math" and viewCount "12" give "A · Math · 12 views", while a null educator
            // gives "Math · 12 views".
            val subtext = StringBuilder().apply {
                if (!classDetail.educator.isNullOrEmpty())
                    append(classDetail.educator)
                if (classDetail.topicGroup.isNotEmpty()) {
                    if (isNotEmpty()) append(" · ")
                    append(
                        classDetail.topicGroup
                    )
                }
                if (classDetail.viewCount != null) {
                    if (isNotEmpty()) append(" · ")
                    // viewCount is a String, so this is plain concatenation: "1.2k" becomes "1.2k
                    // views".
                    append(classDetail.viewCount + " views")
                }
            }.toString()
            holder.binding.tvSubtitle.setTextIfNotEmptyOrNull(subtext)
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemDemoLayoutClassV2Binding

        override fun bindView(itemView: View) {
            binding = ItemDemoLayoutClassV2Binding.bind(itemView)
        }
    }

    /**
     * Only topicGroup and title lack defaults. showLegacy defaults to true, so a caller must pass
     * false to get the course thumbnail instead of the plain avatar.
     */
    data class Data constructor(
        val avatarSource: ImageSource? = null,
        val topicGroup: String,
        val title: String,
        val educator: String? = null,
        private val progress: Int? = 0,
        private val status: UnSpecialClassStatus? = null,
        val viewCount: String? = null,
        val showLegacy: Boolean = true,
        val icon: ImageSource? = null,
        val hideUnCourseBgOnImageLoad: Boolean = true
    )
}
