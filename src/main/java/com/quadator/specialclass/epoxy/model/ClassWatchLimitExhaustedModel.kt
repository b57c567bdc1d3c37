/*
 * Shows a card with a title, subtitle and icon taken from a Datum and, while its endTime lies in
 * the future, counts down to it once a second. The CountDownTimer lives on the view holder.
 * Because of that, bind cancels any timer left on the same recycled view by an earlier model
 * before it starts a new one, and unbind cancels it again. Without these steps, old timers would
 * keep writing into a reused view. When the countdown runs out, onWatchTimerComplete is called.
 */
package com.quadator.specialclass.epoxy.model

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.databinding.ClassWatchLimitExhaustedBinding
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class ClassWatchLimitExhaustedModel :
    EpoxyModelWithHolder<ClassWatchLimitExhaustedModel.ClassWatchLimitExhaustedViewHolder>() {
    /**
     * Source of the title, subtitle, icon URL and endTime; every read uses ?., so null fields pass
     * through as null.
     */
    @EpoxyAttribute
    var data: Datum? = null

    /**
     * Called from the timer's onFinish when the countdown reaches zero; not called when no time is
     * left at bind.
     */
    @EpoxyAttribute
    var onWatchTimerComplete: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.class_watch_limit_exhausted
    }

    override fun bind(holder: ClassWatchLimitExhaustedViewHolder) {
        super.bind(holder)
        // Holders are reused, so a timer started for another Datum must stop before this one
        // binds, or two timers would write into tvTime.
        clearTimer(holder)
        holder.binding.apply {
            tvTitle.text = data?.title
            tvSubtitle.text = data?.subTitle
            imgEnd.setImageSource(ImageSource.UrlSource(data?.icon))
            // A null result or a value of zero or less hides the countdown rows instead of
            // starting a timer.
            val msTimeLeft = DateHelper.getTimeLeftInMilliSecs(data?.endTime)
            if (msTimeLeft != null && msTimeLeft > 0L)  {
                // Visibility is set in both branches because a recycled view may have been hidden
                // by an earlier bind.
                tvSubtitle.visibility = View.VISIBLE
                tvTime.visibility = View.VISIBLE
                // Counts down msTimeLeft at a 1000 ms interval; for example, 90000 ms left gives
                // about 90 ticks, each passing the remaining milliseconds to be formatted.
                holder.limitResetTimer = object : CountDownTimer(
                    msTimeLeft, TimeUnit.SECONDS.toMillis(1L)
                ) {
                    override fun onTick(timeRemaining: Long) {
                        tvTime.text = SpecialClassTimeHelper.getWatchTimeResetTimer(timeRemaining)
                    }
                    // Fires only when the timer runs out, not when it is cancelled, so clearTimer
                    // does not trigger the callback.
                    override fun onFinish() {
                        onWatchTimerComplete?.invoke()
                    }
                }
                // Stored on the holder before starting, so clearTimer can find and cancel it
                // later.
                holder.limitResetTimer?.start()
            } else {
                tvSubtitle.hide()
                tvTime.hide()
            }
        }
    }

    override fun unbind(holder: ClassWatchLimitExhaustedViewHolder) {
        // Stops the countdown when the view leaves the list, so it stops ticking and cannot call
        // onWatchTimerComplete for a view that is no longer shown.
        clearTimer(holder)
        super.unbind(holder)
    }

    /**
     * Cancels and drops the holder's timer, and does nothing when none is set.
     */
    fun clearTimer(holder: ClassWatchLimitExhaustedViewHolder) {
        holder.limitResetTimer?.cancel()
        holder.limitResetTimer = null
    }

    /**
     * Holds the binding, the context and the single running timer for this item view.
     */
    class ClassWatchLimitExhaustedViewHolder: EpoxyHolder() {
        lateinit var binding:ClassWatchLimitExhaustedBinding
        lateinit var context: Context
        var limitResetTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = ClassWatchLimitExhaustedBinding.bind(itemView)
            context = itemView.context
        }

    }
}
