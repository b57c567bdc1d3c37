/*
 * Renders a daily practice-goal card as an Epoxy model. bind fills the subtitle with the question
 * count and the hour and AM/PM from startTime, then setState picks one visual state by comparing
 * the item's calendar day with today and the goal progress. The click listener goes on the
 * container only in the same-day states, and setState clears it first so a reused view keeps no
 * stale listener. setState may start a ripple animation and schedule its stop on the model's own
 * scope, and unbind cancels that job and stops the animation.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.LivePracticeCardBinding
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Epoxy's annotation processor generates a concrete subclass of this abstract model, with setters
 * for the annotated attributes.
 */
@EpoxyModelClass
abstract class LivePracticeCardModel : EpoxyModelWithHolder<LivePracticeCardModel.Holder>() {

    /**
     * Must be set before bind, or the lateinit access throws. Its questionsCount and
     * questionsAttempted are nullable and are read with fallbacks.
     */
    @EpoxyAttribute
    lateinit var dailyGoal: PlannerItemDetails.PracticeReminderQuestionDetails
    /**
     * Epoch milliseconds. Sets both the displayed time and the day compared against today in
     * setState.
     */
    @EpoxyAttribute
    var startTime: Long = 0

    /**
     * Its only effect here: when false, the date container gets the colorBase0 theme background.
     */
    @EpoxyAttribute
    open var isPlannerV2: Boolean = false
    /**
     * DoNotHash leaves the listener out of model equality, so a new listener instance alone does
     * not make Epoxy rebind. It is private and reached through the accessors below.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    private var clickListener: View.OnClickListener? = null

    /**
     * Runs the ripple stop timer off the main thread. The view call itself switches back to Main.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the pending ripple stop, so unbind can cancel it before the view is recycled.
     */
    private var rippleJob: Job? = null

    /**
     * Looks up the date views by id and also builds a view binding over the same item view.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var dateContainer: View
        lateinit var binding: LivePracticeCardBinding

        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
            binding = LivePracticeCardBinding.bind(itemView)
        }
    }

    /**
     * The subtitle set here stays only in the two same-day states where the goal has not
     * progressed. The other states overwrite it in setState.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.subtitle.text = if (dailyGoal.questionsCount == 1) {
            holder.binding.subtitle.context.getString(R.string.single_question_today)
        } else {
            holder.binding.subtitle.context.getString(
                R.string.multiple_question_today,
                dailyGoal.questionsCount?.toString()
            )
        }
        if (!isPlannerV2) {
            holder.dateContainer.setBackgroundColor(
                getThemeColor(holder.dateContainer.context, R.attr.colorBase0)
            )
        }
        holder.binding.rippleConcentric.bgColor = (
            getColorFromAttr(holder.binding.root.context, R.attr.colorDivider)
        )

        // For example, a startTime at 14:30 shows the hour text and a PM marker, in whatever
        // format the extension functions produce.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime

        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()

        // Runs last so the state-specific colors and texts replace the defaults set above.
        setState(holder.binding)
    }

    /**
     * Cancelling the job before stopping the animation keeps a pending delayed stop from touching
     * a view that Epoxy has reused for another model.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        rippleJob?.cancel()
        rippleJob = null
        holder.binding.rippleBackground.stopRippleAnimation()
    }

    fun getClickListener(): View.OnClickListener? = clickListener

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Opacity is reset because only the future branch lowers the icon and ring alpha. Without the
     * reset, a recycled view would stay faded in every other state.
     */
    fun setState(binding: LivePracticeCardBinding): LivePracticeCardBinding {
        binding.container.setOnClickListener(null)
        binding.rippleIcon.alpha = 1f
        binding.rippleConcentric.alpha = 1f
        // Used only for the ripple timing. The day comparison uses midnight values.
        val currentDate = System.currentTimeMillis()
        // Zeroing the time fields gives today's local midnight, so comparisons are made by day,
        // not by instant.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val today = cal.timeInMillis
        // The item's start is truncated to its own local midnight in the same way.
        val calForItem = Calendar.getInstance()
        calForItem.timeInMillis = startTime
        calForItem[Calendar.HOUR_OF_DAY] = 0
        calForItem[Calendar.MINUTE] = 0
        calForItem[Calendar.SECOND] = 0
        calForItem[Calendar.MILLISECOND] = 0
        val itemDate = calForItem.timeInMillis
        // Order matters. The complete check must come before the progress > 0 check because 1 > 0.
        // For example, with 5 questions due today, 0 attempted and a start still ahead, the
        // not-started branch runs. 5 attempted reaches complete, 2 attempted reaches partial, and
        // 0 attempted after the start falls to the last branch.
        when {
            // Future day: the ring is full but faded to 0.3 with the icon, the subtitle shows the
            // question count, and no click listener is set.
            today < itemDate -> {
                binding.rippleConcentric.visibility = View.VISIBLE
                binding.rippleCircle.visibility = View.GONE
                binding.rippleIcon.visibility = View.VISIBLE
                binding.progressText.visibility = View.GONE
                binding.rippleConcentric.ring1ProgressFraction = (1.0f)

                binding.title.setTextColor(getColor(binding.root, R.color.purple_variant_6))
                binding.subtitle.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.subtitle.text = binding.subtitle.context.getString(
                    R.string.number_questions,
                    dailyGoal.questionsCount?.toString()
                )
                binding.rippleIcon.setTintColor(R.color.purple_variant_6)
                binding.rippleIcon.alpha = 0.3f
                binding.rippleConcentric.alpha = 0.3f
                binding.rippleConcentric.ring1Color = (getColor(binding.root, R.color.purple_variant_6))
            }
            // Past day: the ring shows the fraction done. Since getProgress is capped, the goal
            // reads as completed only when attempts reached the count.
            today > itemDate -> {
                binding.rippleConcentric.visibility = View.VISIBLE
                binding.rippleCircle.visibility = View.GONE
                binding.rippleIcon.visibility = View.GONE
                binding.progressText.visibility = View.VISIBLE
                binding.progressText.text = dailyGoal.questionsAttempted.toString()
                binding.rippleConcentric.ring1ProgressFraction = (getProgress())

                binding.subtitle.text = binding.subtitle.context.getString(
                    if (getProgress() == 1f) R.string.daily_goal_completed
                    else R.string.did_not_complete
                )

                binding.progressText.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextOnBasePure)
                )
                binding.title.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextOnBasePure)
                )
                binding.subtitle.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextOnBasePure)
                )

                binding.rippleConcentric.ring1Color = (
                    getColorFromAttr(binding.root.context, R.attr.colorTextOnBasePure)
                )
            }
            // Today, before the start time, nothing attempted: a faint purple circle with the
            // icon, and the card is clickable.
            itemDate == today && currentDate < startTime && getProgress() <= 0f -> {
                binding.container.setOnClickListener(clickListener)
                binding.rippleConcentric.visibility = View.GONE
                binding.rippleCircle.visibility = View.VISIBLE
                binding.rippleIcon.visibility = View.VISIBLE

                binding.progressText.visibility = View.GONE
                binding.title.setTextColor(getColor(binding.root, R.color.purple_variant_6))
                binding.subtitle.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.rippleIcon.setTintColor(R.color.purple_variant_6)
                binding.rippleCircle.setTintColor(R.color.purple_variant_6)
                binding.rippleCircle.alpha = 0.3f

            }
            // Today with the goal met: full purple ring with the attempted count in its center.
            itemDate == today && getProgress() >= 1.0f -> {
                binding.container.setOnClickListener(clickListener)
                binding.rippleConcentric.visibility = View.VISIBLE
                binding.rippleCircle.visibility = View.GONE
                binding.rippleIcon.visibility = View.GONE
                binding.progressText.visibility = View.VISIBLE
                binding.progressText.text = dailyGoal.questionsAttempted.toString()
                binding.rippleConcentric.ring1ProgressFraction = (1f)

                binding.subtitle.text = binding.subtitle.context.getString(
                    R.string.daily_goal_completed
                )
                binding.progressText.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.title.setTextColor(getColor(binding.root, R.color.purple_variant_6))
                binding.subtitle.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.rippleIcon.setTintColor(R.color.purple_variant_6)
                binding.rippleConcentric.ring1Color = (getColor(binding.root, R.color.purple_variant_6))
            }
            // Today, partly done: with 2 of 5 attempted, the ring is at 0.4 and the subtitle says
            // 3 remain.
            itemDate == today && getProgress() > 0f -> {
                binding.container.setOnClickListener(clickListener)

                binding.rippleConcentric.visibility = View.VISIBLE
                binding.rippleCircle.visibility = View.GONE
                binding.rippleIcon.visibility = View.GONE
                binding.progressText.visibility = View.VISIBLE
                binding.subtitle.text = getRemaining(binding.subtitle.context)
                binding.progressText.text = dailyGoal.questionsAttempted.toString()
                binding.rippleConcentric.ring1ProgressFraction = (getProgress())

                binding.progressText.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.title.setTextColor(getColor(binding.root, R.color.purple_variant_6))
                binding.subtitle.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.rippleConcentric.ring1Color = (
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
            }
            // Today, the start time has passed (or is now) and nothing is attempted: a solid
            // circle with a white icon.
            itemDate == today -> {
                binding.container.setOnClickListener(clickListener)
                binding.rippleConcentric.visibility = View.GONE
                binding.rippleCircle.visibility = View.VISIBLE
                binding.rippleIcon.visibility = View.VISIBLE
                binding.progressText.visibility = View.GONE
                binding.title.setTextColor(
                    getColor(binding.root, R.color.purple_variant_6)
                )
                binding.subtitle.setTextColor(
                    getColorFromAttr(binding.root.context, R.attr.colorTextPrimary)
                )
                binding.rippleIcon.setTintColor(R.color.white)
                binding.rippleCircle.setTintColor(R.color.purple_variant_6)
                binding.rippleCircle.alpha = 1f
                // Ripple only within the first ten minutes after the start time
                val diff = currentDate - startTime
                // A start 4 minutes ago gives a diff of 240000 ms and a delay of 360000 ms, so the
                // ripple stops exactly at the ten-minute mark. A diff of 0 does not ripple.
                if (diff > 0 && diff < 10 * 60 * 1000) {
                    binding.rippleBackground.startRippleAnimation()
                    rippleJob = scope.launch {
                        delay(10 * 60 * 1000 - diff)
                        withContext(Dispatchers.Main) {
                            binding.rippleBackground.stopRippleAnimation()
                        }
                    }
                }
            }
        }
        // Returns the same binding it was given, so calls can be chained.
        return binding
    }

    /**
     * A null attempted count becomes 0 and a null count becomes 1. The result is capped at 1, so 7
     * of 5 gives 1.0 and 2 of 5 gives 0.4.
     */
    fun getProgress() =
        dailyGoal.questionsAttempted.let {
            (it ?: 0).toFloat() / (dailyGoal.questionsCount ?: 1)
        }.coerceAtMost(1f)

    /**
     * Only called in the partial branch, where progress is between 0 and 1, so attempted is below
     * the count and the remainder is at least 1. For example, 5 − 2 gives the plural text with
     * "3".
     */
    fun getRemaining(context: Context) =
        ((dailyGoal.questionsCount ?: 0) - (dailyGoal.questionsAttempted ?: 0)).let { questions ->
            if (questions == 1) {
                context.getString(R.string.single_question_remaining)
            } else {
                context.getString(R.string.multiple_question_remaining, questions.toString())
            }
        }

    /**
     * Resolves a color resource through the view's context, so any theme-dependent color resources
     * follow that context.
     */
    fun getColor(view: View, @ColorRes id: Int) =
        ContextCompat.getColor(view.context, id)

    /**
     * Wraps the image's current drawable for tinting and applies the resolved color resource to
     * it.
     */
    fun AppCompatImageView.setTintColor(@ColorRes id: Int) {
        DrawableCompat.setTint(DrawableCompat.wrap(this.drawable), getColor(this, id))
    }

    /**
     * Layout that Epoxy inflates for this model. The Holder's ids and view binding must match it.
     */
    override fun getDefaultLayout() = R.layout.live_practice_card
}
