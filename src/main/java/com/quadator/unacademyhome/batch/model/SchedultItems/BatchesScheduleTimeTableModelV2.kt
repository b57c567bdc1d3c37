/*
 * Binds one schedule entry (a class post, a quiz or a test) into an Epoxy list row, filling in the
 * topic, title, author or numbered label, live state, start time and tap behaviour. bind runs the
 * setup methods in a fixed order. Each one reads the shared `data` and `batchUserState` attributes
 * and writes into the ViewHolder views that bindView looked up once. Several steps compare
 * System.currentTimeMillis() with the calendar parsed from data.liveAt, so what the row shows and
 * does is fixed at bind time. A tap calls one of three callbacks or shows a toast saying why the
 * item can't be opened.
 */
package com.quadator.unacademyhome.batch.model.SchedultItems

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.helpers.TextHelpers

import java.util.Calendar
import java.util.Locale

@EpoxyModelClass
abstract class BatchesScheduleTimeTableModelV2 :
    EpoxyModelWithHolder<BatchesScheduleTimeTableModelV2.ViewHolder>() {
    /**
     * Schedule entry every setup method reads; when it or a nested property is null, the row falls
     * back to hidden views or default text.
     */
    @EpoxyAttribute
    var data: Result? = null

    /**
     * Decides the tap action: only a state whose isConsiderPaidUser is true may open items, and
     * LiteUser gets its own toast text.
     */
    @EpoxyAttribute
    var batchUserState: BatchUserState? = null

    /**
     * Called on tap for a paid user when the item has started and its type is neither "quiz" nor
     * "test".
     */
    @EpoxyAttribute
    var goToLiveClass: (() -> Unit)? = null

    /**
     * Called when the menu icon is tapped, whatever the item's state.
     */
    @EpoxyAttribute
    var openSessionBs: (() -> Unit)? = null

    /**
     * Called on tap for a paid user when a started item's type is "quiz" or "test".
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.batch_schedule_time_table_item_v2

    /**
     * Each setup method only reads the attributes and writes its own views, so the order matters
     * only where two of them touch the same view.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        setupTopic(holder)
        setupClassName(holder)
        setupMenuOnclick(holder)
        setupSubName(holder)
        setupSubInfoItemUpcoming(holder)
        setupTime(holder)
        setupOnClick(holder)
        setLayoutMargine(holder)
    }

    /**
     * Posts show the author's full name. Every other type shows a label plus a number: "Quiz" for
     * quizzes, and "Test" for any other type, null included.
     */
    fun setupSubName(holder: ViewHolder) {
        val context = holder.root.context
        val firstName = data?.properties?.author?.firstName
        val lastName = data?.properties?.author?.lastName
        val subname = TextHelpers.getFullName(firstName, lastName)
        holder.subName.show()
        if (data?.type == "post") {
            holder.subName.text = subname
        } else {
            // contentTypeItemRank wins over rank. If both are null the number is an empty string,
            // so a quiz with contentTypeItemRank 3 passes "Quiz" and 3 to the format string, while
            // one with no ranks passes "Quiz" and "".
            val rank = if (data?.contentTypeItemRank != null) {
                data?.contentTypeItemRank
            } else {
                data?.rank
            }
            val contentId = rank ?: ""
            val batchType = if (data?.type == "quiz") {
                "Quiz"
            } else {
                "Test"
            }
            holder.subName.text =
                context.getString(R.string.a_space_b_no_quote, batchType, contentId)
        }
    }

    /**
     * Only an exact "quiz" or "test" gets its own text; "post", null and any other type fall
     * through to the class message.
     */
    fun getMessage(data: Result?, holder: ViewHolder): String = when {
        data?.type == "quiz" -> holder.root.context.getString(R.string.quiz_not_live_message)
        data?.type == "test" -> holder.root.context.getString(R.string.test_not_live_message)
        else -> holder.root.context.getString(R.string.class_not_live_message)
    }

    /**
     * Converts 8dp to pixels for the bottom margin and zeroes the other three margins on every
     * bind.
     */
    fun setLayoutMargine(holder: ViewHolder) {
        val param = holder.root.layoutParams as ViewGroup.MarginLayoutParams
        val marginBottom =
            ConversionHelper.dpToPxConverted(holder.root.context, 8f)
        param.setMargins(0, 0, 0, marginBottom)
        holder.rootView.layoutParams = param
    }

    fun setupMenuOnclick(holder: ViewHolder) {
        holder.menu.setOnClickListener {
            openSessionBs?.invoke()
        }
    }

    /**
     * The listener is chosen from the time at bind, not at tap. A row bound before its start keeps
     * the toast listener until it is bound again.
     */
    @Suppress("ComplexCondition")
    fun setupOnClick(holder: ViewHolder) {
        val context = holder.root.context
        val iso = data?.liveAt
        val currentMillis = System.currentTimeMillis()
        // Default toast for users who are not paid; it is replaced below only when the item has a
        // future start time.
        val notLiveMessage = if (batchUserState is BatchUserState.LiteUser) {
            context.getString(R.string.available_for_plus_and_iconic)
        } else {
            context.getString(R.string.get_sub_to_access_batch)
        }
        var message =
            notLiveMessage
        // Needs isLive to be explicitly false. A null isLive does not count as not live, so the
        // subscription message is kept.
        val notLive = data?.properties?.isLive == false && iso != null
        if (notLive) {
            // iso is non-null here because notLive requires it.
            val calendar = DateHelper.getCalendarFromIso(iso!!)
            if (currentMillis < calendar.timeInMillis) {
                message = getMessage(data, holder)
            }
        }
        // A null batchUserState or a null flag counts as not paid.
        val isPaidUser = batchUserState?.isConsiderPaidUser == true

        if (isPaidUser) {
            // 0L marks a missing liveAt, and the condition below treats it as not openable.
            // Example: isLive false with liveAt one hour ahead shows the toast; liveAt one hour
            // ago opens the item.
            val calendarMillis = if (iso != null) DateHelper.getCalendarFromIso(iso).timeInMillis else 0L
            // Not started yet (or no start time): only explain why it can't be opened
            if ((data?.properties?.isLive != true && currentMillis < calendarMillis) || calendarMillis == 0L) {
                holder.root.setOnClickListener {
                    CommonUtils.showToast(context, getMessage(data, holder))
                }
            } else {
               holder.root.setOnClickListener {
                   if(data?.type == "quiz" || data?.type == "test") {
                       onClick?.invoke()
                   }else {
                       goToLiveClass?.invoke()
                   }
               }
            }
        } else {
            holder.root.setOnClickListener {
                CommonUtils.showToast(context, message)
            }
        }
    }

    /**
     * Shown only for posts with at least one topic group; quizzes and tests always hide it.
     */
    fun setupTopic(holder: ViewHolder) {
        if (data?.topicGroups.isNullOrEmpty() || data?.type != "post") {
            holder.topic.hide()
            return
        }

        // Only the first group is used. Its name is upper-cased in the default locale and also
        // picks the text colour.
        val groupName = data?.topicGroups?.firstOrNull()?.name
        if (!groupName.isNullOrEmpty()) {
            holder.topic.show()
            holder.topic.text = groupName.uppercase(Locale.getDefault())
            holder.topic.setColorForText(groupName)
        } else {
            holder.topic.hide()
        }
    }

    /**
     * name wins over title, and the view is hidden when both are null or empty.
     */
    fun setupClassName(holder: ViewHolder) {
        val name = data?.properties?.name
        val sequence = data?.properties?.title

        holder.className.show()
        if (!name.isNullOrEmpty()) {
            holder.className.text = name
        } else if (!sequence.isNullOrEmpty()) {
            holder.className.text = sequence
        } else {
            holder.className.hide()
        }
    }

    /**
     * The holder is visible only when liveAt is non-empty and isLive is true. Non-live items hide
     * it even if a start time exists.
     */
    fun setupSubInfoItemUpcoming(holder: ViewHolder) {
        val liveIso = data?.liveAt
        if (!liveIso.isNullOrEmpty()) {
            val formattedTime =
                DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(liveIso))
            holder.topicItemHolder.show()
            val isLive = data?.properties?.isLive ?: false
            if (isLive) {
                setupLiveTag(holder)
                // Only live posts add the "Started at" line with the start time in 12-hour form;
                // live quizzes and tests hide it.
                if (data?.type == "post") {
                    holder.subInfoItem.show()
                    holder.subInfoItem.text = "Started at $formattedTime"
                } else {
                    holder.subInfoItem.hide()
                }
            } else {
                holder.topicItemHolder.hide()
            }
        } else {
            holder.topicItemHolder.hide()
        }
    }

    /**
     * Picks one of three time displays. A live post gets the pulsing red play icon. A post that
     * has started, is not live and has topic groups gets a static play icon. Everything else with
     * a liveAt shows the clock time.
     */
    fun setupTime(holder: ViewHolder) {
        val isLiveOrLesson = (data?.properties?.isLive ?: false) && data?.type == "post"
        if (isLiveOrLesson) {
            holder.timeTextContainer.hide()
            holder.rippleBackground.show()
            setupRipple(holder)
            return
        }

        val liveIso = data?.liveAt
        // Checks only for null, unlike setupSubInfoItemUpcoming, so an empty liveAt string is
        // still passed to getCalendarFromIso.
        if (liveIso != null) {
            val liveAtCalendar = DateHelper.getCalendarFromIso(liveIso)
            holder.classUpcomingContainer.hide()
            holder.timeTextContainer.show()

            val liveAtMillis = liveAtCalendar.timeInMillis
            val currentMillis = System.currentTimeMillis()

            // Example: a post whose liveAt was ten minutes ago and has one topic group gets the
            // play icon. The same post with no topic groups falls through and shows its start
            // time.
            if (data?.type == "post" && liveAtMillis < currentMillis) {
                if (!data?.topicGroups.isNullOrEmpty()) {
                    holder.timeTextContainer.hide()
                    holder.rippleBackground.show()
                    setupPlayIcon(holder)
                    return
                }
            }

            holder.timeTextContainer.show()
            holder.rippleBackground.hide()
            setupCalendar(holder, liveAtCalendar)
        } else {
            holder.timeTextContainer.hide()
            holder.rippleBackground.stopRippleAnimation()
            holder.rippleBackground.hide()
        }
    }

    /**
     * Stops any pulse left from an earlier bind of this recycled row. The circle is tinted with
     * the colour keyed by the same first group name that setupTopic uses for its label.
     */
    fun setupPlayIcon(holder: ViewHolder) {
        holder.rippleBackground.stopRippleAnimation()
        val topicColor = data?.topicGroups?.firstOrNull()?.name
        val drawable = AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        drawable?.let { drawable1 ->
            DrawableCompat.setTint(
                drawable1,
                ContextCompat.getColor(
                    holder.root.context,
                    getColorForText(topicColor.orEmpty())
                )
            )
        }
        holder.rippleImage.background = drawable
        holder.rippleImage.setDrawable(R.drawable.ic_play_session, holder.root.context)
    }

    /**
     * Splits the start time into the hour and minute text and a separate meridian text, each in
     * its own view.
     */
    fun setupCalendar(holder: ViewHolder, liveAtCalendar: Calendar) {
        val context = holder.root.context
        val time = DateHelper.getTimeWithoutMeridian(liveAtCalendar)
        val meridian = DateHelper.getMeridian(liveAtCalendar)
        holder.time.text = context.getString(R.string.space_a_space, time)
        holder.timePeriod.text = meridian
    }

    /**
     * Starts the pulse and tints the circle red. The pulse is stopped again only by setupPlayIcon
     * or by the missing-liveAt branch of setupTime.
     */
    fun setupRipple(holder: ViewHolder) {
        holder.rippleBackground.startRippleAnimation()
        val drawable = AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        drawable?.let { drawable1 ->
            DrawableCompat.setTint(
                drawable1,
                ContextCompat.getColor(holder.root.context, R.color.red)
            )
        }
        holder.rippleImage.background = drawable
        holder.rippleImage.setDrawable(R.drawable.ic_play_session, holder.root.context)
    }

    /**
     * Shows the live tag but hides the circle and count views nested inside it.
     */
    fun setupLiveTag(holder: ViewHolder) {
        holder.liveTag.show()
        holder.circle.hide()
        holder.liveCount.hide()
    }

    /**
     * Every field is lateinit and is assigned in bindView, which Epoxy calls before bind hands the
     * holder to the setup methods.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var topic: TextView
        lateinit var className: TextView
        lateinit var subName: TextView
        lateinit var subInfoItem: TextView
        lateinit var time: TextView
        lateinit var timePeriod: TextView
        lateinit var timeTextContainer: View
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var rippleImage: ImageView
        lateinit var topicItemHolder: View
        lateinit var liveTag: View
        lateinit var day: TextView
        lateinit var month: TextView
        lateinit var menu: ImageView
        lateinit var circle: View
        lateinit var liveCount: View
        lateinit var classUpcomingContainer: View
        lateinit var rootView: View

        override fun bindView(itemView: View) {
            root = itemView
            topic = root.findViewById(R.id.topic)
            className = root.findViewById(R.id.class_name)
            subInfoItem = root.findViewById(R.id.info_name)
            time = root.findViewById(R.id.time)
            timePeriod = root.findViewById(R.id.time_period)
            rippleBackground = itemView.findViewById(R.id.class_ripple_background)
            rippleImage = itemView.findViewById(R.id.class_logo)
            timeTextContainer = root.findViewById(R.id.class_image_container)
            topicItemHolder = root.findViewById(R.id.topic_item_holder)
            liveTag = root.findViewById(R.id.live_tag)
            // circle and liveCount are searched inside liveTag, not the whole row, so they must be
            // children of the live_tag view.
            circle = liveTag.findViewById(R.id.circle)
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            classUpcomingContainer = root.findViewById(R.id.class_upcoming_container)
            day = root.findViewById(R.id.day)
            month = root.findViewById(R.id.month)
            menu = root.findViewById(R.id.menu)
            rootView = root.findViewById(R.id.root_view)
            subName = root.findViewById(R.id.sub_name)
        }
    }
}
