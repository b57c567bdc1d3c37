/*
 * Binds one trial class into a large special-class card inside an Epoxy carousel. The caller sets
 * classDetail, textHelper, specialClassTimeUtil and the two click callbacks before Epoxy calls
 * bind. bind works out a live, upcoming or ended status from the class start and end times, builds
 * the date line and view count from it, and hands everything to the card in one Data object.
 * Enrollment can come from the class itself or from enrolledToClass, and it decides both whether
 * the reminder shows as set and whether tapping the reminder does anything.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.util.SpecialClassTimeUtil

abstract class BatchGroupTrialClassModel : EpoxyModelWithHolder<BatchGroupTrialClassModel.ClassCarouselItemViewHolder>() {

    var classDetail: TrialClassesData? = null
    var textHelper: PreSubTextHelper? = null
    var specialClassTimeUtil: SpecialClassTimeUtil? = null

    var onClassClick: ((classData: TrialClassesData) -> Unit)? = null
    var onNotifyMeClick: ((classUid: String) -> Unit)? = null

    /**
     * Lets the caller mark the class enrolled, for example after a notify-me tap, even while
     * classDetail.isEnrolled does not say so; either source being true makes isEnrolled true.
     */
    var enrolledToClass: Boolean? = false

    override fun getDefaultLayout(): Int {
        return R.layout.item_pb_live_now_class_carousel
    }

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // With no classDetail nothing is bound, so a recycled card keeps what it showed before.
        classDetail?.also { class_ ->
            val status = specialClassTimeUtil?.getClassTypeFromTime(class_.startsAt, class_.endsAt) ?: SpecialClassStatus.ENDED
            val classModelViewCount = textHelper?.getClassViewCountString(class_.nextSession?.properties?.attendance?.toInt())
            val classTime = BatchGroupHelper.getClassDescription(holder.root.context, status, classModelViewCount, class_.startsAt, class_.endsAt, specialClassTimeUtil)

            val isEnrolled = class_.isEnrolled.isTrue() || enrolledToClass.isTrue()
            holder.classCard.apply {
                if (isEnrolled) {
                    // An enrolled class gets no reminder action, and clearing it stops a listener
                    // from an earlier bind of this reused card from staying active.
                    setOnReminderClick(null)
                } else {
                    setOnReminderClick {
                        // A class without a uid ignores the reminder tap.
                        class_.uid?.let { uid ->
                            onNotifyMeClick?.invoke(uid)
                        }
                    }
                }
                setData(
                    UnSpecialClassLargeCard.Data(
                        avatarSource = ImageSource.UrlSource(class_.coverPhoto),
                        languageCode = class_.language,
                        topicGroup = class_.topicGroup?.title.orEmpty(),
                        title = class_.name.orEmpty(),
                        educator = holder.root.context.getString(
                            R.string.batches_common_a_space_b,
                            class_.author?.firstName,
                            class_.author?.lastName
                        ),
                        date = classTime,
                        isReminderSet = isEnrolled,
                        viewCount = class_.nextSession?.properties?.attendance?.toInt() ?: 0,
                        status = when (status) {
                            // Maps the time-based status to the card's own status: live classes
                            // show as today and ended ones as completed.
                            SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
                            SpecialClassStatus.UPCOMING -> UnSpecialClassStatus.UPCOMING
                            SpecialClassStatus.ENDED -> UnSpecialClassStatus.COMPLETED
                            SpecialClassStatus.LIVE_AT_CENTRE -> UnSpecialClassStatus.LIVE_AT_CENTRE
                        },
                    )
                )
            }
            // A tap on the whole card passes on the full TrialClassesData, while the reminder tap
            // passes only the uid.
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(class_)
            }
        }
    }

    /**
     * Keeps the card found by R.id.card_container and the root view, whose context supplies
     * strings; both are lateinit and set only in bindView, which Epoxy runs before bind.
     */
    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var classCard: UnSpecialClassLargeCard
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
