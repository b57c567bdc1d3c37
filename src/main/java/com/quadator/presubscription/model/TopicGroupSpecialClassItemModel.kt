package com.quadator.presubscription.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * Epoxy row for one special class card. Every field stays untouched when classDetail is null.
 */
abstract class TopicGroupSpecialClassItemModel : EpoxyModelWithHolder<TopicGroupSpecialClassItemModel.TopicGroupSpecialClassItemViewHolder>() {

    var classDetail: Datum? = null
    var classStatus: UnSpecialClassStatus = UnSpecialClassStatus.COMPLETED
    var onClassClick: ((classDetail: Datum) -> Unit)? = null
    var specialClassTimeUtil: SpecialClassTimeUtil? = null
    override fun getDefaultLayout(): Int = R.layout.item_topic_group_special_class

    override fun bind(holder: TopicGroupSpecialClassItemViewHolder) {
        super.bind(holder)
        classDetail?.let { classDetail ->
            val scheduleTime = if (classStatus == UnSpecialClassStatus.TODAY) {
                specialClassTimeUtil?.getLiveClassTime(holder.root.context, classDetail.startsAt) ?: ""
            } else {
                specialClassTimeUtil?.getFollowedEducatorsTime(
                    holder.root.context,
                    classDetail.startsAt,
                    classDetail.endsAt
                ) ?: ""
            }

            holder.classCard.setData(
                data = UnSpecialClassLargeCard.Data(
                    imageSource = ImageSource.UrlSource(url = classDetail.coverImage()),
                    language = classDetail.language,
                    categoryName = classDetail.topicGroups?.firstOrNull()?.name ?: "",
                    classTitle = classDetail.name ?: "",
                    tutorName = holder.root.context.getString(
                        R.string.a_space_b,
                        classDetail.author?.firstName,
                        classDetail.author?.lastName
                    ),
                    scheduledTime = scheduleTime,
                    classStatus = classStatus,
                    isFollowed = false,
                    attendanceCount = classDetail?.nextSession?.properties?.attendance ?: 0,
                )
            )

            // The click hands over the non-null classDetail captured when this bind ran.
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(classDetail)
            }
        }
    }

    class TopicGroupSpecialClassItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: UnSpecialClassLargeCard
        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
