/*
 * Fills one row of a batch timetable from a Result item, choosing its text, time display and tap
 * behaviour from the content type ("post", "quiz", "test"), from whether the item is live, from
 * its start time and from the card type. bind runs a fixed series of setup methods against a
 * ViewHolder whose views are looked up once in bindView. Every setup method reads the same Epoxy
 * attributes: data, type, batchUserState and the callbacks. The upcoming card type swaps the
 * sub-info line and the time area for different variants. Click listeners set while binding are
 * cleared in unbind.
 */
package com.quadator.unacademyhome.batch.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.home.api.batches.ClickTypes
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.helpers.TextHelpers
import java.util.Calendar
import java.util.Locale

abstract class BatchesScheduleTimeTableModel : EpoxyModelWithHolder<BatchesScheduleTimeTableModel.ViewHolder>() {

    /**
     * When null, every check against it fails, so the row falls to defaults: the class "not live"
     * message, and "Test" with an empty rank in the sub-info line.
     */
    @EpoxyAttribute
    var data: Result? = null

    /**
     * Only compared against UPCOMING_CARD_TYPE; any other value, including null, takes the regular
     * schedule path.
     */
    @EpoxyAttribute
    var type: String? = null

    /**
     * Decides in setupOnClick whether a tap can open content or only shows a toast; LiteUser also
     * gets its own toast text.
     */
    @EpoxyAttribute
    var batchUserState: BatchUserState? = null

    /**
     * Invoked on tap for paid users once the item can be opened, for every type except quiz and
     * test.
     */
    @EpoxyAttribute
    var goToLiveClass: (() -> Unit)? = null

    @EpoxyAttribute
    var openSessionBs: BatchClickListener? = null

    /**
     * Switches the bottom margin between 16dp (last row) and 24dp.
     */
    @EpoxyAttribute
    var lastItem: Boolean = false

    /**
     * Invoked instead of goToLiveClass when the item is a quiz or a test.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.batch_schedule_time_table_item
    }

    /**
     * Every setup step runs on each bind, so a recycled view is reset from this model's values.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupTopic(holder)
        setupClassName(holder)
        setupMenuOnclick(holder)
        if (type == UPCOMING_CARD_TYPE)
            setupSubInfoItemUpcoming(holder)
        else
            setupSubInfoItem(holder)
        setupTime(holder)
        setupOnClick(holder)
        setLayoutMargine(holder)
    }

    /**
     * The parameter shadows the data property; any type other than quiz or test, including null
     * data, gets the class message.
     */
    fun getMessage(
        data: Result?,
        holder: ViewHolder
    ): String {
        val context = holder.root.context
        return when {
            data?.type == "quiz" -> {
                context.getString(R.string.quiz_not_live_message)
            }
            data?.type == "test" -> {
                context.getString(R.string.test_not_live_message)
            }
            else -> {
                context.getString(R.string.class_not_live_message)
            }
        }
    }

    /**
     * Only the bottom margin varies; the other three sides are always set to zero, and dp is
     * converted to px so spacing follows screen density.
     */
    fun setLayoutMargine(holder: ViewHolder) {
        val params = holder.root.layoutParams as ViewGroup.MarginLayoutParams
        if (lastItem) holder.root.context.let {
            params.setMargins(
                0,
                0,
                0,
                ConversionHelper.dpToPxConverted(it, 16f)
            )
        }
        else holder.root.context.let {
            params.setMargins(
                0,
                0,
                0,
                ConversionHelper.dpToPxConverted(it, 24f)
            )
        }
        holder.rootView.layoutParams = params
    }

    fun setupMenuOnclick(holder: ViewHolder) {
        holder.menu.setOnClickListener {
            openSessionBs?.onClicked(ClickTypes.OPEN_SESSION_BS, data)
        }
    }

    /**
     * Example: a paid user with a post whose start time is an hour away gets the class "not live"
     * toast; after the start time the same tap calls goToLiveClass, and a quiz calls onClick
     * instead. Non-paid users only ever get a toast.
     */
    @SuppressLint("StringFormatInvalid")
    fun setupOnClick(holder: ViewHolder) {
        val context = holder.root.context
        val liveAtTimeStamp = data?.liveAt
        val currentTimeStamp = System.currentTimeMillis()
        var availableForMessage = if (batchUserState is BatchUserState.LiteUser) {
            context.getString(R.string.available_for_plus_and_iconic)
        } else {
            context.getString(R.string.get_sub_to_access_batch)
        }
        // isLive must be exactly false here; when it is null, a non-paid user keeps the
        // subscription message even before the start time.
        if (data?.properties?.isLive == false && liveAtTimeStamp != null && currentTimeStamp < DateHelper.getCalendarFromIso(liveAtTimeStamp).timeInMillis) {
            availableForMessage = getMessage(data, holder)
        }
        if (batchUserState?.isConsiderPaidUser() == true) {
            val liveAt = if (liveAtTimeStamp != null) {
                DateHelper.getCalendarFromIso(liveAtTimeStamp).timeInMillis
            } else {
                0L
            }
            // A missing liveAt becomes 0, which also leads to a toast, so an item with no start
            // time never opens, even when isLive is true.
            if ((data?.properties?.isLive != true && currentTimeStamp < liveAt) || liveAt == 0L) {
                holder.root.setOnClickListener {
                    CommonUtils.showToast(
                        context,
                        getMessage(
                            data,
                            holder
                        )
                    )
                }
            } else {
                holder.root.setOnClickListener {
                    if (data?.type != "quiz" && data?.type != "test") goToLiveClass?.invoke()
                    else onClick?.invoke()
                }
            }
        } else {
            holder.root.setOnClickListener {
                CommonUtils.showToast(
                    context,
                    availableForMessage
                )
            }
        }
    }

    /**
     * The topic is shown only for posts that have topic groups and are outside the upcoming card.
     * The first group's name is upper-cased, while the colour is picked from the name in its
     * original case.
     */
    fun setupTopic(holder: ViewHolder) {
        if (data?.topicGroups.isNullOrEmpty() || data?.type != "post" || type == UPCOMING_CARD_TYPE) {
            holder.topic.hide()
        } else {
            val topicList = data?.topicGroups?.firstOrNull()?.name
            if (topicList.isNullOrEmpty()) {
                holder.topic.hide()
            } else {
                holder.topic.show()
                holder.topic.text = topicList.uppercase(Locale.getDefault())
                holder.topic.setColorForText(topicList)
            }
        }
    }

    /**
     * The view is shown first so that a recycled row hidden earlier reappears; name is preferred
     * over title, and the view is hidden only when both are empty.
     */
    fun setupClassName(holder: ViewHolder) {
        val className = data?.properties?.name
        val classSubject = data?.properties?.title
        holder.className.show()
        when {
            className.isNullOrEmpty() -> {
                when {
                    classSubject.isNullOrEmpty() -> {
                        holder.className.hide()
                    }
                    else -> {
                        holder.className.text = classSubject
                    }
                }
            }
            else -> {
                holder.className.text = className
            }
        }
    }

    /**
     * The author's name is used only for posts. Every other case, including a post with no author
     * name, shows "Quiz" for quizzes and "Test" otherwise. The rank falls back from
     * contentTypeItemRank to rank to an empty string.
     */
    @SuppressLint("StringFormatInvalid")
    fun setupSubInfoItem(holder: ViewHolder) {
        val context = holder.root.context
        val author = data?.properties?.author
        val fullName = TextHelpers.getFullName(
            author?.firstName,
            author?.lastName
        )
        val rank = data?.contentTypeItemRank ?: data?.rank ?: ""

        if (fullName.isNotEmpty() && data?.type == "post") {
            holder.subInfoItem.text = fullName
        } else {
            holder.subInfoItem.text =
                context.getString(R.string.a_space_b_no_quote, if (data?.type == "quiz") "Quiz" else "Test", rank)
        }
    }

    /**
     * Without the empty-string fallback used in setupSubInfoItem, a null rank hides the whole
     * sub-info holder, as does a missing or empty liveAt.
     */
    fun setupSubInfoItemUpcoming(holder: ViewHolder) {
        val liveAt = data?.liveAt
        val context = holder.root.context
        val rank = data?.contentTypeItemRank ?: data?.rank
        val showText = when (data?.type) {
            "quiz" -> "Quiz"
            "test" -> "Test"
            else -> "Lesson"
        }
        when {
            !liveAt.isNullOrEmpty() && rank != null -> {
                val liveAtTimeStamp = DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(liveAt))
                holder.topicItemHolder.show()
                // Example: a live post with rank 2 reads "Lesson 2  •  Started at" followed by the
                // time, and the live tag is shown; when it is not live it reads "Starts at". Other
                // types use the string resource instead.
                if (data?.type == "post") {
                    if (data?.properties?.isLive == true) setupLiveTag(holder)
                    else holder.liveTag.hide()
                    holder.subInfoItem.text =
                        if (data?.properties?.isLive == true) "$showText $rank  •  Started at $liveAtTimeStamp"
                        else "$showText $rank  •  Starts at $liveAtTimeStamp"
                } else {
                    holder.liveTag.hide()
                    holder.subInfoItem.text =
                        context.getString(R.string.a_space_b_dot_c, showText, rank, liveAtTimeStamp)
                }
            }
            else -> holder.topicItemHolder.hide()
        }
    }

    /**
     * There are four outcomes: a live post shows the pulsing ripple; the upcoming card shows month
     * and day; a post whose start has passed and that has topic groups shows a play icon; anything
     * else shows the clock time. With no liveAt on a non-live item, no view is changed here.
     */
    fun setupTime(holder: ViewHolder) {
        when {
            (data?.properties?.isLive == true && data?.type == "post") -> {
                holder.timeTextContainer.hide()
                holder.rippleBackground.show()
                setupRipple(holder)
            }
            else -> {
                val classTime = data?.liveAt?.let { DateHelper.getCalendarFromIso(it) }
                if (classTime != null) {
                    if (type == UPCOMING_CARD_TYPE) {
                        // Hide ripple and show class upcoming container
                        holder.rippleBackground.hide()
                        holder.classUpcomingContainer.show()
                        holder.timeTextContainer.hide()
                        val month = DateHelper.getMonth(classTime)
                        val day = DateHelper.getDay(classTime)
                        holder.month.text = month
                        holder.day.text = day
                    } else {
                        holder.classUpcomingContainer.hide()
                        holder.timeTextContainer.show()
                        val liveTime = classTime.timeInMillis
                        val currentTimeStamp = System.currentTimeMillis()
                        // Example: liveAt 10:00, now 11:00, a post with a topic and not live, so
                        // the row shows the play icon instead of the time.
                        if (data?.type == "post" && liveTime < currentTimeStamp && data?.topicGroups?.isNullOrEmpty() == false) {
                            holder.timeTextContainer.hide()
                            holder.rippleBackground.show()
                            setupPlayIcon(holder)
                        } else {
                            holder.timeTextContainer.show()
                            holder.rippleBackground.hide()
                            setupCalendar(holder, classTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * The animation is stopped because the ripple layout may come from a row that was bound as
     * live. The circle is tinted with the topic's colour, using an empty name when there is no
     * topic.
     */
    fun setupPlayIcon(holder: ViewHolder) {
        holder.rippleBackground.stopRippleAnimation()
        val topicList = data?.topicGroups?.firstOrNull()?.name
        val unwrappedDrawable: Drawable? =
            AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        if (unwrappedDrawable != null) {
            DrawableCompat.setTint(
                unwrappedDrawable,
                ContextCompat.getColor(holder.root.context, getColorForText(topicList ?: ""))
            )
        }
        holder.rippleImage.background = unwrappedDrawable
        holder.rippleImage.setDrawable(
            R.drawable.ic_play_session,
            holder.root.context
        )
    }

    /**
     * The time and its meridian go into separate views; the time is wrapped in spaces through a
     * format string.
     */
    fun setupCalendar(holder: ViewHolder, liveAtCalendar: Calendar) {
        val context = holder.root.context
        val time = DateHelper.getTimeWithoutMeridian(liveAtCalendar)
        val period = DateHelper.getMeridian(liveAtCalendar)
        holder.time.text = context.getString(R.string.space_a_space, time)
        holder.timePeriod.text = period
    }

    /**
     * Clearing the listeners keeps a recycled view from invoking lambdas that capture this model's
     * data and callbacks.
     */
    override fun unbind(holder: ViewHolder) {
        holder.menu.setOnClickListener(null)
        holder.root.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Live posts get a red circle and a running pulse, unlike the topic-coloured, static play
     * icon.
     */
    fun setupRipple(holder: ViewHolder) {
        holder.rippleBackground.startRippleAnimation()
        val unwrappedDrawable: Drawable? =
            AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        if (unwrappedDrawable != null) {
            DrawableCompat.setTint(
                unwrappedDrawable,
                ContextCompat.getColor(holder.root.context, R.color.red)
            )
        }
        holder.rippleImage.background = unwrappedDrawable
        holder.rippleImage.setDrawable(
            R.drawable.ic_play_session,
            holder.root.context
        )
    }

    /**
     * The tag is shown, but its circle and live-count children are hidden.
     */
    fun setupLiveTag(holder: ViewHolder) {
        holder.liveTag.show()
        holder.circle.hide()
        holder.liveCount.hide()
    }

    /**
     * An inner class, so each holder keeps a reference to the model that created it. Its lateinit
     * fields throw if they are read before bindView has run.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var topic: TextView
        lateinit var className: TextView
        lateinit var subInfoItem: TextView
        lateinit var time: TextView
        lateinit var timePeriod: TextView
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var rippleImage: ImageView
        lateinit var timeTextContainer: View
        lateinit var topicItemHolder: View
        lateinit var liveTag: View
        lateinit var circle: View
        lateinit var liveCount: View
        lateinit var classUpcomingContainer: View
        lateinit var day: TextView
        lateinit var month: TextView
        lateinit var menu: ImageView
        lateinit var rootView: View

        override fun bindView(itemView: View) {
            with(itemView) {
                root = this
                topic = findViewById(R.id.topic)
                className = findViewById(R.id.class_name)
                subInfoItem = findViewById(R.id.info_name)
                time = findViewById(R.id.time)
                timePeriod = findViewById(R.id.time_period)
                rippleBackground = findViewById(R.id.class_ripple_background)
                rippleImage = findViewById(R.id.class_logo)
                timeTextContainer = findViewById(R.id.class_image_container)
                topicItemHolder = findViewById(R.id.topic_item_holder)
                liveTag = findViewById(R.id.live_tag)
                // Both are looked up inside liveTag, so the layout must nest them under the live
                // tag view.
                circle = liveTag.findViewById(R.id.circle)
                liveCount = liveTag.findViewById(R.id.ll_live_count)
                classUpcomingContainer = findViewById(R.id.class_upcoming_container)
                day = findViewById(R.id.day)
                month = findViewById(R.id.month)
                menu = findViewById(R.id.menu)
                // The qualifier is needed because inside with(itemView) a plain rootView would
                // resolve to View's read-only rootView property instead of this field.
                this@ViewHolder.rootView = findViewById(R.id.root_view)
            }
        }
    }

    /**
     * Only UPCOMING_CARD_TYPE changes behaviour here; any other value, SCHEDULE_TYPE included,
     * takes the regular path.
     */
    companion object {
        const val UPCOMING_CARD_TYPE = "upcoming_card_type"
        const val SCHEDULE_TYPE = "schedule_type"
    }
}
