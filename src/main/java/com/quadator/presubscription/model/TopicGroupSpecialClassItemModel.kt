/*
 * Epoxy model that shows one special class as a large design-system card and reports taps on it.
 * Because it is annotated with `@EpoxyModelClass`, Epoxy generates the concrete subclass and uses
 * the `@EpoxyAttribute` fields when comparing models. On `bind`, the code picks a schedule string
 * based on `classStatus`, builds `UnSpecialClassLargeCard.Data` from `classDetail`, and sets a
 * click listener on the card that passes the same `Datum` to `onClassClick`.
 */
package com.quadator.presubscription.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.specialclass.util.SpecialClassTimeUtil

@EpoxyModelClass
abstract class TopicGroupSpecialClassItemModel : EpoxyModelWithHolder<TopicGroupSpecialClassItemModel.TopicGroupSpecialClassItemViewHolder>() {

    @EpoxyAttribute var classDetail: Datum? = null
    /**
     * Only `TODAY` changes how the time is formatted. Every other status, including this default,
     * gets a start-to-end range, and the status itself is passed to the card.
     */
    @EpoxyAttribute var classStatus: UnSpecialClassStatus = UnSpecialClassStatus.COMPLETED
    @EpoxyAttribute var onClassClick: ((classDetail: Datum) -> Unit)? = null
    /**
     * When this is null, the card's date is an empty string.
     */
    @EpoxyAttribute var specialClassTimeUtil: SpecialClassTimeUtil? = null
    override fun getDefaultLayout(): Int = R.layout.item_topic_group_special_class

    override fun bind(holder: TopicGroupSpecialClassItemViewHolder) {
        super.bind(holder)
        // With a null `classDetail`, bind sets nothing on the card, not even the click listener.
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
                    avatarSource = ImageSource.UrlSource(url = classDetail.coverImage()),
                    languageCode = classDetail.language,
                    topicGroup = classDetail.topicGroups?.firstOrNull()?.name ?: "",
                    title = classDetail.name ?: "",
                    educator = holder.root.context.getString(
                        R.string.a_space_b,
                        classDetail.author?.firstName ?: "",
                        classDetail.author?.lastName ?: ""
                    ),
                    date = scheduleTime,
                    status = classStatus,
                    isReminderSet = false,
                    viewCount = classDetail?.nextSession?.properties?.attendance ?: 0,
                )
            )

            // The listener captures the non-null `classDetail` from this bind, so a tap reports
            // the class that was drawn.
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(classDetail)
            }
        }
    }

    /**
     * `root` supplies the `Context` for strings and time formatting, and `classCard` is the view
     * found under `card_container`.
     */
    class TopicGroupSpecialClassItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: UnSpecialClassLargeCard
        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
