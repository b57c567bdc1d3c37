/*
 * Epoxy model for one schedule entry: a lesson, quiz, test or other item. bind fills in the name,
 * then builds a date block from the ISO liveAt time. It then picks a click action by type: quizzes
 * and tests call onClick, while every other type goes through setupOnClick. That method either
 * opens the live class or shows a toast, depending on the user's paid state and whether the start
 * time has passed.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.lessonsInProgramme.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.unacademyhome.R
import java.util.Locale

abstract class ScheduleCardItemModel : EpoxyModelWithHolder<ScheduleCardItemModel.ViewHolder>() {

    @EpoxyAttribute
    var liveClass: Result? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var goToLiveClass: (() -> Unit)? = null

    @EpoxyAttribute
    var hashedColor: Int? = null

    @EpoxyAttribute
    var batchUserState: BatchUserState? = null

    companion object {
        const val QUIZ = "quiz"
        const val TEST = "test"
        const val POST = "post"
    }

    override fun getDefaultLayout(): Int = R.layout.schedule_card_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupClassName(holder)
        setupTime(holder)
        // A null liveClass or type falls into the else branch and is handled as a lesson.
        when (liveClass?.type) {
            QUIZ, TEST -> {
                holder.root.setOnClickListener {
                    onClick?.invoke()
                }
            }
            else -> {
                setupOnClick(holder)
            }
        }
    }

    fun setupClassName(holder: ViewHolder) {
        // If the name is missing, the text view is left unchanged.
        liveClass?.properties?.name?.let {
            holder.className.text = it
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        val context = holder.root.context
        // LiteUser gets one message; any other state, or null, gets the subscription message.
        var errorMsg = if (batchUserState is BatchUserState.LiteUser) {
            context.getString(R.string.available_for_plus_and_iconic)
        } else {
            context.getString(R.string.get_sub_to_access_batch)
        }
        // The time is read once at bind time, so later taps compare against this moment, not the
        // moment of the tap.
        val currentTime = System.currentTimeMillis()
        val liveAtTime = liveClass?.properties?.liveAt?.let {
            DateHelper.getCalendarFromIso(it)
        }
        // A future start time replaces the subscription message with the start date, and that
        // message is the one unpaid users see.
        if (liveAtTime != null && liveAtTime.timeInMillis > currentTime) {
            errorMsg = "This class will be live on ${DateHelper.formatDateForStartTimeDisplay(liveAtTime)}"
        }
        if (batchUserState?.isConsiderPaidUser == true) {
            // A missing liveAt becomes 0, which the next check treats as not joinable.
            val liveAtInMillis = liveAtTime?.timeInMillis ?: 0L
            // Example: a start time one hour ago passes both tests, so a tap opens the live class.
            // A start time tomorrow, or none at all, falls to the toast.
            if (currentTime >= liveAtInMillis && liveAtInMillis != 0L) {
                holder.root.setOnClickListener {
                    goToLiveClass?.invoke()
                }
            } else holder.root.setOnClickListener {
                // The message is rebuilt on each tap; with no liveAt, the date part is empty.
                errorMsg =
                    "This class will be live on ${liveAtTime?.let { DateHelper.formatDateForStartTimeDisplay(it) }.orEmpty()}"
                CommonUtils.showToast(
                    context,
                    errorMsg
                )
            }
        } else {
            holder.root.setOnClickListener {
                CommonUtils.showToast(context, errorMsg)
            }
        }
    }

    fun setupTime(holder: ViewHolder) {
        // A null liveAt becomes empty, and the whole date block is then skipped.
        val timeInIso = liveClass?.properties?.liveAt ?: ""
        val isValid = timeInIso.isNotEmpty()
        if (isValid) {
            DateHelper.getCalendarFromIso(timeInIso).let {
                val day = DateHelper.getDay(it)
                val month = DateHelper.getMonth(it)
                val type = when (liveClass?.type) {
                    QUIZ -> "Quiz"
                    TEST -> "Test"
                    else -> "Lesson"
                }
                // A null rank gives an empty number, which leaves two spaces between the type and
                // the bullet.
                val number = liveClass?.properties?.rank?.toInt()?.toString().orEmpty()
                val time =
                    DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(timeInIso))
                holder.day.text = day
                holder.lessonTime.text = "$type $number • ${time.orEmpty()}"
                holder.month.text = month.uppercase(Locale.getDefault())
                // When hashedColor is null, the colours are not changed; otherwise the background
                // is filled with it at 5% alpha.
                hashedColor?.let { hexCode ->
                    holder.day.setTextColor(hexCode)
                    holder.month.setTextColor(hexCode)
                    holder.dateItemBg.setBackgroundColor(hexCode)
                    holder.dateItemBg.alpha = 0.05f
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var className: TextView
        lateinit var day: TextView
        lateinit var month: TextView
        lateinit var lessonTime: TextView
        lateinit var dateItemContainer: View
        lateinit var dateItemBg: View
        /**
         * Views are found once per holder, so bind does no lookups.
         */
        override fun bindView(itemView: View) {
            with(itemView) {
                root = this
                className = findViewById(R.id.class_name)
                day = findViewById(R.id.day)
                month = findViewById(R.id.month)
                lessonTime = findViewById(R.id.lesson_time)
                dateItemContainer = findViewById(R.id.date_item_container)
                dateItemBg = findViewById(R.id.date_item_bg)
            }
        }
    }
}
