/*
 * Renders one schedule entry as a card showing the class name, a date badge, a "type rank • time"
 * line and a click action. bind fills in the name, then the date fields, then the click handler.
 * Quiz and test cards always hand the click to onClick. Other cards go through setupOnClick, which
 * either opens the live class or shows a toast, depending on the user state and on whether the
 * start time has passed. hashedColor, when set, tints the badge text and background.
 */
package com.quadator.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.lessonsInProgramme.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import java.util.Calendar
import java.util.Locale

@EpoxyModelClass
abstract class ScheduleCardItemModel : EpoxyModelWithHolder<ScheduleCardItemModel.ViewHolder>() {
    var liveClass: Result? = null
    var batchUserState: BatchUserState? = null
    var fromStorePurchase: Boolean = false
    var hashedColor: Int? = null

    var onClick: (() -> Unit)? = null
    var goToLiveClass: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.schedule_card_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupClassName(holder)
        setupTime(holder)
        // Quiz and test items skip the access and start-time checks below, and the tap does
        // nothing when onClick is null.
        if (liveClass?.type == QUIZ || liveClass?.type == TEST) {
            holder.root.setOnClickListener {
                onClick?.invoke()
            }
        } else {
            setupOnClick(holder)
        }
    }

    fun setupClassName(holder: ViewHolder) {
        liveClass?.properties?.name?.let {
            holder.className.text = it
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        val context = holder.root.context
        // Default message: LiteUser gets the plus/iconic notice, and every other state, including
        // null, gets a resource chosen from fromStorePurchase and the item type.
        var toastText = 
            if (batchUserState is BatchUserState.LiteUser) {
                context.getString(R.string.available_for_plus_and_iconic)
            } else {
                context.getString(BatchCommonUtils.getStoreBatchAccessError(fromStorePurchase, liveClass?.type))
            }

        // Zero marks "no start time known", so the check below never treats a class without liveAt
        // as already started.
        var timeInMillis = 0L
        val currentLong = System.currentTimeMillis()
        val liveAt = liveClass?.properties?.liveAt
        var liveAtCalendar: Calendar? = null

        if (liveAt != null) {
            liveAtCalendar = DateHelper.getCalendarFromIso(liveAt)
            timeInMillis = liveAtCalendar.timeInMillis
            // A future start replaces the access message for every user state, so non-paid users
            // also see the start date.
            if (timeInMillis > currentLong) {
                toastText = "This class will be live on ${DateHelper.formatDateForStartTimeDisplay(liveAtCalendar)}"
            }
        }

        if (batchUserState?.isConsiderPaidUser() == true) {
            // Paid users open the class only once it has started: with liveAt an hour ago the tap
            // calls goToLiveClass, but with liveAt tomorrow or missing it falls through to the
            // toast.
            if (currentLong >= timeInMillis && timeInMillis != 0L) {
                holder.root.setOnClickListener {
                    goToLiveClass?.invoke()
                }
            } else {
                holder.root.setOnClickListener {
                    // The text is rebuilt at tap time, and when liveAt is missing the date part is
                    // empty, so the toast ends after "live on ".
                    toastText = "This class will be live on ${liveAtCalendar?.let { calendar -> DateHelper.formatDateForStartTimeDisplay(calendar) } ?: ""}"
                    CommonUtils.showToast(context, toastText)
                }
            }
        } else {
            // Non-paid users, and a null state, only ever get a toast, never navigation.
            holder.root.setOnClickListener {
                CommonUtils.showToast(context, toastText)
            }
        }
    }

    fun setupTime(holder: ViewHolder) {
        // Views are recycled, so the previous card's date text and background are cleared before
        // anything is filled in.
        holder.day.text = ""
        holder.month.text = ""
        holder.lessonTime.text = ""
        holder.dateItemBg.background = null
        liveClass?.properties?.liveAt?.let {
            // This return leaves setupTime itself, not just the let block, so day, month and time
            // text stay empty.
            if (it.isEmpty()) {
                return
            }
            val dateString = DateHelper.getCalendarFromIso(it)
            val day = DateHelper.getDay(dateString)
            val month = DateHelper.getMonth(dateString)
            val liveType = if (liveClass?.type == QUIZ) "Quiz" else if (liveClass?.type == TEST) "Test" else "Lesson"
            // A missing rank becomes an empty string, leaving "Lesson  • " with a double space
            // before the time.
            val rank = liveClass?.properties?.rank?.toInt()?.toString() ?: ""
            // Parses the same non-empty liveAt string a second time to get the clock time with
            // meridian.
            val liveTime = liveClass?.properties?.liveAt?.let { liveAt ->
                DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(liveAt))
            } ?: ""
            holder.day.text = day
            holder.lessonTime.text = "$liveType $rank • $liveTime"
            holder.month.text = month.uppercase(Locale.getDefault())
            hashedColor?.let { color ->
                holder.day.setTextColor(color)
                holder.month.setTextColor(color)
                holder.dateItemBg.setBackgroundColor(color)
                // The tint is applied to the background view at 5% opacity.
                holder.dateItemBg.alpha = 0.05f
            }
        }
    }

    /**
     * Looks up child views once per inflated layout, and bind reuses them on every rebind.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var className: TextView
        lateinit var day: TextView
        lateinit var month: TextView
        lateinit var lessonTime: TextView
        lateinit var dateItemContainer: View
        lateinit var dateItemBg: View

        override fun bindView(itemView: View) {
            root = itemView
            className = root.findViewById(R.id.class_name)
            day = root.findViewById(R.id.day)
            month = root.findViewById(R.id.month)
            lessonTime = root.findViewById(R.id.lesson_time)
            dateItemContainer = root.findViewById(R.id.date_item_container)
            dateItemBg = root.findViewById(R.id.date_item_bg)
        }
    }

    companion object {
        const val POST = "post"
        /**
         * Matched against liveClass.type to pick the click path and the "Quiz"/"Test" label, and
         * any other type is shown as "Lesson".
         */
        const val QUIZ = "quiz"
        const val TEST = "test"
    }
}
