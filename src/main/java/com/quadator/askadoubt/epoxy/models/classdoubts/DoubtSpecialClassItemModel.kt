/*
 * Shows one special class as a large course card and reports taps by passing that class's Datum.
 * bindView in the holder stores the context and the view binding, and bind then reads both, so
 * bindView must run first. bind maps classDetail into UnCourseLargeCard.Data. When classDetail is
 * null, bind neither sets data nor attaches a click listener.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemDoubtSpecialClassBinding
import com.quadator.askadoubt.utils.AadClassFeedbackHelper
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.specialclass.data.Datum

@EpoxyModelClass
abstract class DoubtSpecialClassItemModel(): EpoxyModelWithHolder<DoubtSpecialClassItemModel.DoubtSpecialClassItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var onClassClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_doubt_special_class

    override fun bind(holder: DoubtSpecialClassItemViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // Copying the property to a local lets the null check smart-cast it for the rest of bind.
        val classDetail = classDetail
        if (classDetail != null) {
            // thumbnailV1 is used when it is non-empty; otherwise thumbnail is used, even if it is
            // null.
            val programmeThumbnail = if (classDetail.thumbnailV1.isNullOrEmpty()) classDetail.thumbnail else classDetail.thumbnailV1

            with(binding){
                // Missing text fields become empty strings: the topic group is the first group's
                // name or "", and the title and the date fall back to "" when absent. Only a live
                // class gets ONGOING status; every other class gets null.
                cardContainer.setData(
                    data =
                    UnCourseLargeCard.Data(
                        avatarSource = ImageSource.UrlSource(programmeThumbnail),
                        languageCode =  classDetail.language,
                        topicGroup = classDetail.programme?.topicGroups?.firstOrNull()?.name ?: "",
                        title = classDetail.name ?: "",
                        educator =  listOf(classDetail.author?.firstName,classDetail.author?.lastName).joinToString(" "),
                        date = AadClassFeedbackHelper.getSpecialClassTime(
                            holder.context,
                            classDetail.programme?.startsAt,
                            classDetail.programme?.endsAt
                        ) ?: "",
                        status = if(classDetail.isLive.isTrue()) UnCourseStatus.ONGOING else null,
                    )
                )
                // The lambda captures the local, non-null classDetail from this bind.
                cardContainer.setOnClickListener {
                    onClassClick?.invoke(classDetail)
                }
            }
        }
    }

    @Keep
    class  DoubtSpecialClassItemViewHolder(): EpoxyHolder(){
        /**
         * Stored so that bind can pass it to AadClassFeedbackHelper.getSpecialClassTime.
         */
        lateinit var context: Context
        lateinit var binding: ItemDoubtSpecialClassBinding
        /**
         * Called with the inflated item view; it creates the binding that bind reads through
         * holder.binding.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemDoubtSpecialClassBinding.bind(itemView)
        }
    }
}
