/*
 * Epoxy model for a free trial offer card with an unlock button and an expiry line. bind stops any
 * timer left on the holder, wires the button and its optional loading state, and then calls
 * setupValidTill. setupValidTill turns validTill into a live countdown when less than a day
 * remains, or into a day count otherwise. The running CountDownTimer is stored on the Holder so
 * later bind and unbind calls can cancel it.
 */
package com.quadator.presubscription.api.epoxy

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.FreeTrialExpCardBinding
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class FreeTrailExpCardModel : EpoxyModelWithHolder<FreeTrailExpCardModel.Holder>() {

    @EpoxyAttribute
    var validTill: String? = null

    @EpoxyAttribute
    var dateHelper: PreSubDateHelper? = null

    @EpoxyAttribute
    var activateFreeTrialBtnLoading: Boolean? = null

    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null

    @EpoxyAttribute
    var onClickUnlockFreeTrail: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.free_trial_exp_card

    companion object {
        const val MILLIS_SEC = 1000L
        /**
         * One day in milliseconds, which is 86,400,000; remaining times below this value get a
         * live countdown.
         */
        private val HOURS_24_MILLI: Long = TimeUnit.DAYS.toMillis(1)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Holders are reused, so a timer from an earlier bind is stopped first; without this, two
        // timers could write to the same timerView.
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null

        val context: Context = holder.binding.root.context

        holder.binding.run {
            btn.setOnClickListener {
                onClickUnlockFreeTrail?.invoke()
            }
            activateFreeTrialBtnLoading?.let {
                btn.setLoading(it)
            }
        }
        setupValidTill(context, holder)
    }

    override fun unbind(holder: Holder) {
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        holder.binding.btn.setOnClickListener(null)
        super.unbind(holder)
    }

    fun setupValidTill(context: Context, holder: Holder) {
        val validTillTemp = validTill
        if (validTillTemp != null) {
            holder.binding.offerTimerGroup.show()
            // Milliseconds until validTill, or null when dateHelper is null, in which case the
            // group is shown but no text is set. A past date gives a negative value, which takes
            // the countdown branch.
            val remainingTime: Long? = dateHelper?.getMillisFromIso(validTillTemp)?.minus(System.currentTimeMillis())
            remainingTime?.let {
                // For example, 30 hours ahead is 108,000,000 ms, which is not below 86,400,000, so
                // the day text is used; 5 hours ahead starts a countdown.
                if (it < HOURS_24_MILLI) {
                    // Ticks every second with the remaining millis; with a zero or negative start,
                    // CountDownTimer calls onFinish straight away from start.
                    holder.countDownTimer = object : CountDownTimer(it, MILLIS_SEC) {
                        override fun onTick(p0: Long) {
                            val timer: String? = dateHelper?.getTimerString(p0, true)
                            holder.binding.timerView.text = context.getString(R.string.expires_in_space_a, timer)
                        }

                        override fun onFinish() {
                            postSessionEndCallback?.invoke()
                            holder.binding.timerView.text = ""
                        }
                    }.start()
                } else {
                    val remainingDays: Long? = dateHelper?.getRemainingDays(validTillTemp)
                    remainingDays?.let { remainingDaysVal ->
                        holder.binding.timerView.text = if (remainingDaysVal == 1L) {
                            context.getString(R.string.offer_ends_in_one_day)
                        } else {
                            context.getString(R.string.offer_ends_in_x_days, remainingDaysVal)
                        }
                    }
                }
            }
        } else {
            holder.binding.offerTimerGroup.hide()
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: FreeTrialExpCardBinding
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = FreeTrialExpCardBinding.bind(itemView)
        }
    }
}
