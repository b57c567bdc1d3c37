/*
 * Renders one schedule row for a class, quiz, test or "post" item through Epoxy, deciding labels,
 * timing text, icons and click behaviour from the `data` result, the user's state and the current
 * clock. `bind` runs the setup helpers in a fixed order, and later helpers overwrite visibility
 * set by earlier ones; the `liveAtCentre` block runs last, so it overrides the ripple and live
 * tag. `ViewHolder.bindView` looks up each view once, and every helper then reads and writes those
 * cached views. The row's behaviour is supplied through the nullable callback fields, and a null
 * callback turns the matching click into a no-op.
 */
package com.quadator.batch.model.SchedultItems

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.quadator.batch.R
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.batch.util.RecordedBatchScheduleUtils
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.helper.ConversionHelper
import java.util.Calendar
import java.util.Locale

abstract class BatchesScheduleTimeTableModelV2 : EpoxyModelWithHolder<BatchesScheduleTimeTableModelV2.ViewHolder>() {

    var data: Result? = null

    /**
     * Written to the root view's tag on every bind, so a recycled row never keeps the tag of the
     * item it showed before.
     */
    var tag: String = "do_nothing_tag"

    /**
     * Only `true` switches the row to the live-at-centre layout and menu-sheet click; `false` and
     * null behave alike.
     */
    var liveAtCentre: Boolean? = null

    /**
     * A null state counts as not paid, because `setupOnClick` compares `isConsiderPaidUser()` with
     * `true`.
     */
    var batchUserState: BatchUserState? = null

    /**
     * Passed to `BatchCommonUtils.getStoreBatchAccessError` to pick the access-error text shown to
     * non-paid users.
     */
    var fromStorePurchase: Boolean = false

    /**
     * Fired on row tap for "quiz" and "test" items once a paid user can open them; other types go
     * to `goToLiveClass` instead.
     */
    var onClick: (() -> Unit?)? = null

    var goToLiveClass: (() -> Unit?)? = null

    /**
     * Opened from the overflow menu, and also from a row tap when `liveAtCentre` is true.
     */
    var openSessionBs: (() -> Unit?)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.batch_schedule_time_table_item_v2
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.root.tag = tag
        setupTopic(holder)
        setupClassName(holder)
        setupMenuOnclick(holder)
        setupSubName(holder)
        setupSubInfoItemUpcoming(holder)
        setupTime(holder)
        setupOnClick(holder)
        setLayoutMargine(holder)
        // Runs after `setupTime` and `setupSubInfoItemUpcoming` so its hides win over the ripple
        // and live tag they may have shown; `classImageContainer` is the same view as
        // `timeTextContainer`, so the time block is hidden too.
        if (liveAtCentre == true) {
            holder.imgLiveFromCentre.show()
            holder.classImageContainer.hide()
            holder.rippleBackground.hide()
            holder.liveTag.hide()
        } else {
            holder.imgLiveFromCentre.hide()
        }
    }

    fun setupSubName(holder: ViewHolder) {
        val context = holder.root.context
        val fullName = TextHelpers.getFullName(
            data?.properties?.author?.firstName,
            data?.properties?.author?.lastName
        )
        holder.subName.show()
        // Posts show the author's name; every other type shows a label plus a rank, e.g. type
        // "quiz" with `contentTypeItemRank` null and `rank` 3 gives "Quiz" and 3, while "test" or
        // a class type gives "Test".
        if(data?.type=="post") {
            holder.subName.text = fullName
        } else {
            // `contentTypeItemRank` wins over `rank`, and when both are null the rank argument
            // becomes an empty string.
            val rank = if(data?.contentTypeItemRank!=null) data?.contentTypeItemRank else data?.rank
            val rankText = rank ?: ""
            holder.subName.text = context.getString(
                R.string.a_space_b_no_quote,
                if (data?.type == "quiz") "Quiz" else "Test",
                rankText
            )
        }
    }

    /**
     * Picks the "not live" message by item type; a null result or any type other than "quiz" or
     * "test" gets the class message.
     */
    fun getMessage(result: Result?, holder: ViewHolder): String {
        val context = holder.root.context

        return when (result?.type) {
            "quiz" -> {
                context.getString(R.string.quiz_not_live_message)
            }
            "test" -> {
                context.getString(R.string.test_not_live_message)
            }
            else -> {
                context.getString(R.string.class_not_live_message)
            }
        }
    }

    /**
     * Sets a 16dp bottom gap by changing the root's own layout params, so the cast requires the
     * parent to supply `MarginLayoutParams`. The same params object is then also assigned to
     * `rootView`.
     */
    fun setLayoutMargine(holder: ViewHolder) {

        val layoutParams = holder.root.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

        marginLayoutParams.setMargins(0, 0, 0, ConversionHelper.dpToPxConverted(holder.root.context,16f))
        holder.rootView.layoutParams = marginLayoutParams
    }

    fun setupMenuOnclick(holder: ViewHolder) {
        holder.menu.addTapEffect()
        holder.menu.setOnClickListener {
            openSessionBs?.invoke()
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        val context = holder.root.context
        val liveAt = data?.liveAt
        val currentTime = System.currentTimeMillis()
        // The default message for users who are not paid: lite users get the plus/iconic text, and
        // everyone else gets the store access error for this item type.
        var toastText = if (batchUserState is BatchUserState.LiteUser) {
            context.getString(R.string.available_for_plus_and_iconic)
        } else {
            context.getString(BatchCommonUtils.getStoreBatchAccessError(fromStorePurchase,data?.type))
        }

        // A recorded item that has not started yet shows the "not live" message instead
        val isRecorded = data?.properties?.isLive == false
        if (isRecorded && liveAt != null && currentTime < DateHelper.getCalendarFromIso(liveAt).timeInMillis)
            toastText = getMessage(data, holder)

        // Paid users get real navigation or a timing toast. Every other user, including one with a
        // null state, only ever sees `toastText`.
        if (batchUserState?.isConsiderPaidUser() == true) {

            // A missing `liveAt` becomes 0, which the check below treats as not yet available.
            val liveTime = if (liveAt != null) DateHelper.getCalendarFromIso(liveAt).timeInMillis else 0L
            if (liveAtCentre == true) {
                holder.root.setOnClickListener {
                    openSessionBs?.invoke()
                }
            } else {
                // Shows the "not live" toast when the item is not live and starts later, or has no
                // start time; e.g. `isLive` false and `liveAt` one hour ahead gives a toast, while
                // `isLive` true with a past `liveAt` opens the item.
                if ((data?.properties?.isLive != true && currentTime < liveTime) || liveTime == 0L) {
                    holder.root.setOnClickListener {
                        CommonUtils.showToast(context, getMessage(data, holder))
                    }
                } else {
                    holder.root.setOnClickListener {
                        when (data?.type) {
                            "quiz" -> onClick?.invoke()
                            "test" -> onClick?.invoke()
                            else -> goToLiveClass?.invoke()
                        }
                    }
                }
            }
        } else {
            holder.root.setOnClickListener { CommonUtils.showToast(context, toastText) }
        }
    }

    fun setupTopic(holder: ViewHolder) {
        // Topic text is shown only for posts whose first topic group has a non-empty name; null
        // data, empty groups, null type and non-post types all leave it hidden.
        data?.takeIf { !(it.topicGroups.isNullOrEmpty()) }?.let {
            it.type?.let { type ->
                when (type) {
                    "post" -> {
                        val topicGroupsName = it.topicGroups?.firstOrNull()?.name
                        if (!topicGroupsName.isNullOrEmpty()) {
                            holder.topic.show()
                            holder.topic.text = (topicGroupsName).uppercase(Locale.getDefault())
                            // Colours the text from the group name, so the same topic always gets
                            // the same colour.
                            holder.topic.setColorForText(topicGroupsName)
                        } else holder.topic.hide()
                    }
                    else -> {
                        holder.topic.hide()
                    }
                }
            }
        } ?: run {
            holder.topic.hide()
        }
    }

    fun setupClassName(holder: ViewHolder) {
        val subjectName = data?.properties?.name
        val title = data?.properties?.title
        holder.className.show()
        // The `name` property is preferred over `title`; the label is hidden only when both are
        // null or empty.
        when {
            !subjectName.isNullOrEmpty() -> {
                holder.className.text = subjectName
            }
            !title.isNullOrEmpty() -> {
                holder.className.text = title
            }
            else -> {
                holder.className.hide()
            }
        }
    }

    fun setupSubInfoItemUpcoming(holder: ViewHolder) {
        val context = holder.root.context
        val liveAt = data?.liveAt
        val currentLiveClass = DateHelper.getCalendarFromIso(liveAt ?: "").timeInMillis
        // The divide by 60 turns `videoDuration` into minutes so it can be compared with elapsed
        // minutes below; a null duration gives 0.
        val videoDuration = (data?.properties?.videoDuration ?: 0).toDouble()
        val duration = (videoDuration / 60).toLong()
        // Hidden first and shown again only for live items through `setupLiveTag`, so a recycled
        // row does not keep a stale tag.
        holder.liveTag.hide()
        if (!liveAt.isNullOrEmpty()) {
            val calendarFromIso = DateHelper.getCalendarFromIso(liveAt)
            val time = DateHelper.getTimeWithMeridian(calendarFromIso)
            val month = DateHelper.getMonth(calendarFromIso)
            val day = DateHelper.getDay(calendarFromIso)
            holder.topicItemHolder.show()
            if (data?.properties?.isLive == true) {
                setupLiveTag(holder)

                // Elapsed time is whole minutes, truncated by integer division. Example:
                // `videoDuration` 3600 gives duration 60, and a start 20 minutes ago gives
                // remaining 40, shown as "40 / 60".
                val remainingTime = duration - ((System.currentTimeMillis() - currentLiveClass) / (60 * 1000))

                if (data?.type == "post") {
                    holder.subInfoItem.text = "Started at $time"
                } else if (remainingTime > 0) {
                    holder.subInfoItem.text = context.getString(
                        R.string.test_time_remaining, "$remainingTime / $duration"
                    )
                } else {
                    // A live non-post item past its full duration hides the info line instead of
                    // showing zero or negative minutes.
                    holder.topicItemHolder.hide()
                }
            } else {
                holder.subInfoItem.text =
                    context.getString(R.string.batch_a_space_b_comma_space_c, day, month, time)
            }
        } else {
            holder.topicItemHolder.hide()
        }
    }

    fun setupTime(holder: ViewHolder) {
        val context = holder.root.context
        // Hidden up front; only the live non-post branch below shows it again.
        holder.testSeriesIcon.hide()
        if (data?.properties?.isLive == true) {
            // A live post shows the red pulsing play button and skips all the time logic.
            if (data?.type == "post") {
                holder.timeTextContainer.hide()
                holder.rippleBackground.show()
                holder.progressBar.visibility = View.GONE
                setupRipple(holder)
                return
            }
        }
        val liveAt = data?.liveAt
        // A null `liveAt` skips this block and falls through to the `run` below, which hides the
        // time, ripple and progress views.
        liveAt?.let { DateHelper.getCalendarFromIso(it) }?.let { calendarFromIso ->

            holder.classUpcomingContainer.hide()
            holder.timeTextContainer.show()

            val liveClassForPost = calendarFromIso.timeInMillis
            val currentTimeForPost = System.currentTimeMillis()
            // A post whose start time has passed and that has topic groups becomes a replay tile:
            // a still play icon, plus a progress bar when some watch time exists.
            if ((data?.type == "post") && liveClassForPost < currentTimeForPost) {
                if (data?.topicGroups?.isNotEmpty() == true) {
                    holder.timeTextContainer.hide()
                    holder.rippleBackground.show()

                    val topicName = data?.topicGroups?.firstOrNull()?.name
                    if (!(topicName.isNullOrEmpty())) {
                        if (data?.properties?.watchTime.isPositive()) {
                            holder.progressBar.apply {
                                this.visibility = View.VISIBLE
                                // The bar takes the topic's colour, matching the play circle drawn
                                // by `setupPlayIcon`.
                                this.setIndicatorColor(ContextCompat.getColor(context, topicName.getColorForText()))
                                // Progress is computed from watched time against video duration;
                                // both are passed as nullable longs.
                                this.progress = RecordedBatchScheduleUtils.getTrackingPercentage(
                                    data?.properties?.watchTime?.toLong(),
                                    data?.properties?.videoDuration?.toLong()
                                )
                            }
                        } else {
                            holder.progressBar.visibility = View.GONE
                        }
                    } else {
                        holder.progressBar.visibility = View.GONE
                    }
                    setupPlayIcon(holder)
                    return
                }
            }

            when {
                // A live quiz or test shows only the test-series icon; the time text, ripple and
                // progress bar are all hidden.
                data?.type != "post" && data?.properties?.isLive == true -> {
                    holder.rippleBackground.hide()
                    holder.timeTextContainer.hide()
                    holder.progressBar.visibility = View.GONE
                    holder.testSeriesIcon.show()
                    return
                }
                else -> {

                    // Upcoming items of any type, and past posts without topic groups, show the
                    // clock time from `setupCalendar`.
                    holder.timeTextContainer.show()
                    holder.rippleBackground.hide()
                    holder.progressBar.visibility = View.GONE

                    setupCalendar(holder, calendarFromIso)
                }
            }
        } ?: run {
            holder.timeTextContainer.hide()
            // The animation is stopped before hiding so a recycled row that last showed a live
            // post does not keep pulsing.
            holder.rippleBackground.stopRippleAnimation()
            holder.rippleBackground.hide()
            holder.progressBar.visibility = View.GONE
        }
    }

    /**
     * The replay version of the round button: animation stopped and the circle tinted with the
     * topic colour, with an empty topic name used when there is none.
     */
    fun setupPlayIcon(holder: ViewHolder) {
        holder.rippleBackground.stopRippleAnimation()
       val topicName = data?.topicGroups?.firstOrNull()?.name
        val drawable =
            AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)

        drawable?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(
                    holder.root.context,
                    (topicName?:"").getColorForText()
                )
            )
        }
        holder.rippleImage.background = drawable
        holder.rippleImage.setDrawable(
            R.drawable.ic_play_session,
            holder.root.context
        )
    }

    fun setupCalendar(holder: ViewHolder, calendar: Calendar) {
        val context = holder.root.context
        val time = DateHelper.getTimeWithoutMeridian(calendar)
        val timePeriod = DateHelper.getMeridian(calendar)
        // Hour and minute go in one view and the meridian in another, so the two can be styled
        // separately.
        holder.time.text = context.getString(R.string.space_a_space, time)
        holder.timePeriod.text = timePeriod
    }

    /**
     * The live version of the round button: animation running and the circle tinted red; it is
     * used only for live posts.
     */
    fun setupRipple(holder: ViewHolder) {
        holder.rippleBackground.startRippleAnimation()
        val drawable = AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        drawable?.let {
            DrawableCompat.setTint(
                it, ContextCompat.getColor(
                    holder.root.context,
                    R.color.red
                )
            )
        }
        holder.rippleImage.background = drawable
        holder.rippleImage.setDrawable(R.drawable.ic_play_session, holder.root.context)
    }

    /**
     * Shows the live tag but hides its dot and count children, so only the tag itself appears.
     */
    fun setupLiveTag(holder: ViewHolder) {
        holder.liveTag.show()
        holder.circle.hide()
        holder.liveCount.hide()
    }

    /**
     * `bindView` fills every field once per created view, and each `setup*` helper reads these
     * fields on each bind.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var rootView: View
        lateinit var topic: TextView
        lateinit var className: TextView
        lateinit var subName: TextView
        lateinit var subInfoItem: TextView
        lateinit var time: TextView
        lateinit var timePeriod: TextView
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var rippleImage: ImageView
        lateinit var liveTag: View
        lateinit var circle: View
        lateinit var liveCount: View
        lateinit var day: TextView
        lateinit var month: TextView
        lateinit var menu: ImageView
        lateinit var progressBar: LinearProgressIndicator
        lateinit var classImageContainer: View
        lateinit var timeTextContainer: View
        lateinit var topicItemHolder: View
        lateinit var classUpcomingContainer: View
        lateinit var testSeriesIcon: ImageView
        lateinit var imgLiveFromCentre: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            topic = root.findViewById(R.id.topic)
            className = root.findViewById(R.id.class_name)
            subInfoItem = root.findViewById(R.id.info_name)
            time = root.findViewById(R.id.time)
            timePeriod = root.findViewById(R.id.time_period)
            // Unlike most lookups, the ripple and its image are found through `itemView`, which is
            // the same view as `root`.
            rippleBackground = itemView.findViewById(R.id.class_ripple_background)
            rippleImage = itemView.findViewById(R.id.class_logo)
            // `timeTextContainer` and `classImageContainer` are both bound to
            // `class_image_container`, so hiding either hides the same view.
            timeTextContainer = root.findViewById(R.id.class_image_container)
            topicItemHolder = root.findViewById(R.id.topic_item_holder)
            liveTag = root.findViewById(R.id.live_tag)
            // The dot and count are looked up inside the live tag rather than in the whole row.
            circle = liveTag.findViewById(R.id.circle)
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            classUpcomingContainer = root.findViewById(R.id.class_upcoming_container)
            day = root.findViewById(R.id.day)
            month = root.findViewById(R.id.month)
            menu = root.findViewById<ImageView>(R.id.menu)
            rootView = root.findViewById(R.id.root_view)
            subName = root.findViewById(R.id.sub_name)
            progressBar = root.findViewById(R.id.progress_bar)
            testSeriesIcon = root.findViewById(R.id.test_series_icon)
            imgLiveFromCentre= root.findViewById(R.id.img_live_from_centre)
            classImageContainer = root.findViewById(R.id.class_image_container)
        }
    }
}
