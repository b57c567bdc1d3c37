/*
 * Epoxy model for a featured batch card. bind fills in the name, thumbnail, language tag,
 * educators, content counts and notes line from batch, wires the click callbacks, and sets up the
 * start-time line last. When the batch starts later today, a CountDownTimer stored on the holder
 * rewrites that line every second. postSessionEndCallback fires when the countdown ends, or at
 * once if the start time has already been reached. The timer is cancelled at the start of bind and
 * in unbind, so a recycled holder never carries a countdown from an earlier batch.
 */
package com.quadator.presubscription.model

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.HeroBatchDetailsCardBinding
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.PreSubscriptionClassHelper
import com.quadator.presubscription.helper.TextHelper
import java.util.Calendar

abstract class HeroBatchItemModel : EpoxyModelWithHolder<HeroBatchItemModel.HeroBatchItemHolder>() {

    var batch: Datum? = null

    /**
     * Each of the three click callbacks receives the literal source "batches" and the bound batch.
     */
    var goToBatchesLandingScreen: ((String?, Datum?) -> Unit)? = null
    var goToYoutubePlayerScreen: ((String?, Datum?) -> Unit)? = null
    var viewScheduleButtonClick: ((String?, Datum?) -> Unit)? = null
    var currentGoal: CurrentGoal? = null

    /**
     * Runs when the countdown finishes, or when loadTimer finds that no time is left; it takes no
     * arguments.
     */
    var postSessionEndCallback: (() -> Unit)? = null
    lateinit var navigation: NavigationInterface

    override fun getDefaultLayout(): Int {
        return R.layout.hero_batch_details_card
    }

    override fun bind(holder: HeroBatchItemHolder) {
        super.bind(holder)
        // Must run before setBatchStartTimer, which may store a new timer on the holder; otherwise
        // an older countdown could keep writing into this card.
        cancelTimer(holder)

        setBatchName(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setOnClicks(holder)
        setLiveClassAndTestTag(holder)
        setNotesTag(holder)
        setBatchStartTimer(holder)
    }

    fun cancelTimer(holder: HeroBatchItemHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
    }

    fun setBatchStartTimer(holder: HeroBatchItemHolder) {
        val context = holder.binding.root.context
        // Hidden first, so a recycled card shows the live icon only when this batch is live.
        holder.binding.liveIcon.visibility = View.GONE
        val startCalendar = batch?.startsAt?.let { DateHelper.getCalendarFromIso(it) }
        val expiryCalendar = batch?.completedAt?.let { DateHelper.getCalendarFromIso(it) }
        if (startCalendar != null && expiryCalendar != null) {
            val batchSessionTimeText =
                PreSubscriptionClassHelper.getBatchSessionTimeWithTimer(startCalendar, expiryCalendar)
            if (batchSessionTimeText.isEmpty()) {
                holder.binding.timerText.visibility = View.GONE
            } else {
                holder.binding.timerText.visibility = View.VISIBLE
                // The helper's text is compared with the literals "STARTS TODAY" and "LIVE"; any
                // other non-empty text is shown as it is.
                if (batchSessionTimeText == "STARTS TODAY") {
                    val startTime = batch?.startsAt?.let { DateHelper.getMillisFromIso(it) }
                    if (startTime != null) {
                        val now = Calendar.getInstance()
                        // The remaining time is the start instant minus now, in milliseconds; for
                        // example, a 10:00 start seen at 09:15 gives 2,700,000 ms, a 45-minute
                        // countdown.
                        loadTimer(holder, startTime - now.timeInMillis)
                    }
                } else if (batchSessionTimeText == "LIVE") {
                    holder.binding.liveIcon.visibility = View.VISIBLE
                    holder.binding.timerText.text = context.getString(R.string.batch_is_live_now)
                    holder.binding.timerText.setTextColor(
                        ContextCompat.getColor(context, R.color.red)
                    )
                } else {
                    holder.binding.timerText.text = batchSessionTimeText
                }
            }
        }
    }

    /**
     * Cancelling here stops onTick from writing into views that Epoxy may hand to another model.
     */
    override fun unbind(holder: HeroBatchItemHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    fun loadTimer(holder: HeroBatchItemHolder, millis: Long) {
        val context = holder.binding.root.context
        // Zero, a negative value or 1 ms left means the start has been reached, so the end
        // callback runs right away and no timer is created.
        if (millis <= 1) {
            postSessionEndCallback?.invoke()
        } else {
            // Ticks every 1000 ms; the reference is kept on the holder so that cancelTimer and
            // unbind can stop it.
            holder.countDownTimer =
                object : CountDownTimer(millis, 1000L) {

                    override fun onTick(millisUntilFinished: Long) {
                        val timerString = DateHelper.getTimerString(millisUntilFinished, false)
                        holder.binding.timerText.text =
                            context.getString(R.string.starts_in_a, timerString)
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.red
                            )
                        )
                    }

                    // At zero, the end callback runs before the countdown text is cleared.
                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.binding.timerText.text = ""
                    }
                }.start()
        }
    }

    fun setOnClicks(holder: HeroBatchItemHolder) {
        val batch = batch
        // The local copy lets the lambdas capture a non-null batch; when there is no batch, no
        // listeners are set here.
        if (batch != null) {
            holder.binding.viewScheduleBtn.setOnClickListener {
                viewScheduleButtonClick?.invoke("batches", batch)
            }
            holder.binding.batchCardContainer.setOnClickListener {
                goToBatchesLandingScreen?.invoke("batches", batch)
            }
            holder.binding.classImageContainer.setOnClickListener {
                goToYoutubePlayerScreen?.invoke("batches", batch)
            }
        }
    }

    fun setLanguageText(holder: HeroBatchItemHolder) {
        // Only the first language's code picks the tag icon; no language, or a language without a
        // code, hides the tag.
        batch?.languages?.firstOrNull()?.code?.let {
            holder.binding.imgLanguageTag.setLanguageTagIcon(it)
        } ?: run { holder.binding.imgLanguageTag.visibility = View.GONE }
    }

    fun setBatchName(holder: HeroBatchItemHolder) {
        holder.binding.tvBatchName.text = batch?.name
    }

    fun setAuthorsNameTag(holder: HeroBatchItemHolder) {
        // TextHelper.run brings the educatorsListCombined extension into scope for the author
        // list, which may be null; an empty result hides the author row.
        val authorsName = TextHelper.run { batch?.authors.educatorsListCombined() }
        if (authorsName.isEmpty()) {
            holder.binding.authorsName.visibility = View.GONE
        } else {
            holder.binding.authorsName.visibility = View.VISIBLE
            holder.binding.authorsNameText.text = authorsName
        }
    }

    fun setLiveClassAndTestTag(holder: HeroBatchItemHolder) {
        // Example: 25 lessons, 4 quizzes and 8 test series give "25+ live classes • 12 tests",
        // while 10 lessons and 3 tests give the generic live classes string, a bullet, and the
        // test series string.
        val liveClacCount = batch?.lessonsCount ?: 0
        val getTestCount = (batch?.quizzesCount ?: 0) + (batch?.testSeriesCount ?: 0)

        val isLiveClassCount = liveClacCount >= 20
        var liveClassTestTag = ""
        liveClassTestTag += if (isLiveClassCount) {
            "$liveClacCount+ live classes"
        } else {
            holder.binding.root.context.getString(R.string.interactive_live_classes)
        }

        // Quizzes and test series are added together; ten or more show the count, and a smaller
        // total falls back to the generic test series string after the bullet.
        if (getTestCount >= 10) {
            var test = if (getTestCount == 1) "$getTestCount test" else "$getTestCount tests"
            test = if (liveClassTestTag.isNotEmpty()) {
                " \u2022 $test"
            } else {
                test
            }
            liveClassTestTag += test
        } else {
            liveClassTestTag += " \u2022 " + holder.binding.root.context.getString(R.string.home_test_series_text)
        }

        if (liveClassTestTag.isEmpty()) {
            holder.binding.liveClassTestBlock.visibility = View.GONE
        } else {
            holder.binding.liveClassTestText.text = liveClassTestTag
        }
    }

    fun setNotesTag(holder: HeroBatchItemHolder) {
        val notesTag: String
        val notesValue = batch?.notesCount ?: 0
        // Below 50 notes the generic notes string is used; at 50 or more the count, for example
        // "120", is passed as the argument of the formatted string.
        if (notesValue < 50) {
            notesTag = holder.binding.root.context.getString(R.string.topic_wise_full_syllabus_notes)
            holder.binding.syllabusNotesText.text = notesTag
        } else {
            notesTag = holder.binding.root.context.getString(
                R.string.a_topic_wise_full_syllabus_notes,
                notesValue.toString()
            )
            holder.binding.syllabusNotesText.text = notesTag
        }
    }

    fun setBatchThumbnail(holder: HeroBatchItemHolder) {
        Glide.with(holder.binding.root.context).load(batch?.coverPhoto).into(holder.binding.ivThumbnail)
    }

    /**
     * Unlike the inner holders of the other models, this is a plain nested class; it keeps the
     * view binding and the one running countdown for this card.
     */
    class HeroBatchItemHolder : EpoxyHolder() {
        var countDownTimer: CountDownTimer? = null
        lateinit var binding: HeroBatchDetailsCardBinding
        override fun bindView(itemView: View) {
            binding = HeroBatchDetailsCardBinding.bind(itemView)
        }
    }
}
