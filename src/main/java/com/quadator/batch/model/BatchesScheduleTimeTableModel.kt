/*
 * Binds one row of a batch's class, quiz or test schedule into a RecyclerView as an Epoxy model,
 * using one layout for both the plain schedule list and the upcoming-card style chosen by the type
 * attribute. Epoxy copies the attributes onto a generated subclass and then calls bind, which runs
 * the setup methods in a fixed order against the ViewHolder's cached views. The methods share only
 * those views and the attribute fields, so later steps can overwrite visibility set by earlier
 * ones. Click behaviour depends on the user state, the live flag and how liveAt compares with the
 * current time. unbind clears the listeners that bind installed.
 */
package com.quadator.batch.model

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.helper.ConversionHelper
import java.util.Calendar
import java.util.Locale

@EpoxyModelClass
abstract class BatchesScheduleTimeTableModel :
    EpoxyModelWithHolder<BatchesScheduleTimeTableModel.ViewHolder>() {

    /**
     * Only an explicit true counts; null is treated the same as false by every check in this
     * class.
     */
    @EpoxyAttribute var liveAtCentre: Boolean? = null

    companion object {
        /**
         * Only UPCOMING_CARD_TYPE is compared against type; any other value, including
         * SCHEDULE_TYPE or null, takes the schedule-list branches.
         */
        const val UPCOMING_CARD_TYPE = "upcoming_card_type"
        const val SCHEDULE_TYPE = "schedule_type"
    }

    /**
     * Every read goes through a null-safe chain, so a null Result hides the topic and class name
     * and falls back to default labels instead of failing.
     */
    @EpoxyAttribute var data: Result? = null

    @EpoxyAttribute var fromStorePurchase: Boolean = false

    @EpoxyAttribute var onClick: (() -> Unit)? = null

    @EpoxyAttribute var goToLiveClass: (() -> Unit)? = null

    @EpoxyAttribute var openSessionBs: BatchClickListener? = null

    @EpoxyAttribute var type: String? = null

    @EpoxyAttribute var batchUserState: BatchUserState? = null

    /**
     * Selects the bottom margin in setLayoutMargine: 16dp for the last row, 24dp otherwise.
     */
    @EpoxyAttribute var lastItem: Boolean = false

    override fun getDefaultLayout() = R.layout.batch_schedule_time_table_item

    /**
     * The order matters because setupTime and the liveAtCentre block both toggle rippleBackground,
     * and the last write wins.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupTopic(holder)
        setupClassName(holder)
        setupMenuOnclick(holder)
        if (type == UPCOMING_CARD_TYPE) {
            setupSubInfoItemUpcoming(holder)
        } else {
            setupSubInfoItem(holder)
        }
        setupTime(holder)
        setupOnClick(holder)
        setLayoutMargine(holder)
        // This block runs after setupTime so that a live-at-centre row hides the ripple and image
        // container even if setupTime had just shown them.
        if (liveAtCentre == true) {
            holder.imgLiveFromCentre.show()
            holder.classImageContainer.hide()
            holder.rippleBackground.hide()
        } else {
            holder.imgLiveFromCentre.hide()
        }
    }

    /**
     * Picks the "not live yet" text by content type: "quiz" and "test" get their own strings, and
     * any other type, including null, gets the class message.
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
     * Mutates the root's existing MarginLayoutParams, so the cast assumes the parent supplies
     * margin-capable params; left, top and right are always reset to zero.
     */
    fun setLayoutMargine(holder: ViewHolder) {
        val params = holder.root.layoutParams as ViewGroup.MarginLayoutParams
        if (lastItem) {
            params.setMargins(0, 0, 0, ConversionHelper.dpToPxConverted(holder.root.context, 16f))
        } else {
            params.setMargins(0, 0, 0, ConversionHelper.dpToPxConverted(holder.root.context, 24f))
        }
        holder.rootView.layoutParams = params
    }

    fun setupMenuOnclick(holder: ViewHolder) {
        holder.menu.setOnClickListener {
            openSessionBs?.onClicked(
                ClickTypes.OPEN_SESSION_BS,
                data
            )
        }
    }

    /**
     * Chooses one root click action per bind: paid users are sent to the session sheet, a live
     * class, or onClick, or get a timing toast, while every other user state only gets a toast.
     */
    fun setupOnClick(holder: ViewHolder) {
        val context = holder.root.context
        val dateTime = data?.liveAt
        val currentTime = System.currentTimeMillis()
        // Lite users get a fixed upgrade message; other non-paid states get a string resource id
        // chosen from fromStorePurchase and the content type.
        var toastMessage = if (batchUserState is BatchUserState.LiteUser) {
            context.getString(R.string.available_for_plus_and_iconic)
        } else {
            context.getString(
                BatchCommonUtils.getStoreBatchAccessError(
                    fromStorePurchase,
                    data?.type
                )
            )
        }
        // An item that is not live and starts later than now replaces the access message with the
        // "not live yet" message, e.g. a class at 18:00 tapped at 17:00.
        if (data?.properties?.isLive == false && dateTime != null && currentTime < DateHelper.getCalendarFromIso(
                dateTime
            ).timeInMillis
        ) {
            toastMessage = getMessage(data, holder)
        }
        // isConsiderPaidUser decides between the navigation branches and the toast-only branch
        // below.
        if (batchUserState?.isConsiderPaidUser() == true) {
            val timeEpoch = dateTime?.let { DateHelper.getCalendarFromIso(it).timeInMillis }
            // Live-at-centre rows always open the session sheet. Otherwise a missing or zero
            // liveAt, or a non-live item whose start is still ahead, shows a toast. A non-live
            // item whose start has passed still navigates.
            if (liveAtCentre == true) {
                holder.root.setOnClickListener {
                    openSessionBs?.onClicked(ClickTypes.OPEN_SESSION_BS, data)
                }
            } else if ((data?.properties?.isLive != true && currentTime < (timeEpoch ?: 0)) ||
                (timeEpoch == null || timeEpoch == 0L)
            ) {
                holder.root.setOnClickListener {
                    CommonUtils.showToast(context, getMessage(data, holder))
                }
            } else {
                holder.root.setOnClickListener {
                    // Quizzes and tests go through onClick and every other type goes to
                    // goToLiveClass; both callbacks are optional and do nothing when null.
                    if (data?.type == "quiz" || data?.type == "test") {
                        onClick?.invoke()
                    } else {
                        goToLiveClass?.invoke()
                    }
                }
            }
        } else {
            // toastMessage is captured when bind runs, so the text reflects the time of binding,
            // not the time of the tap.
            holder.root.setOnClickListener {
                CommonUtils.showToast(context, toastMessage)
            }
        }
    }

    /**
     * A topic label appears only for "post" items on non-upcoming cards whose first topic group
     * has a non-empty name; it is upper-cased with the device locale and colored from that name.
     */
    fun setupTopic(holder: ViewHolder) {
        if (data?.topicGroups.isNullOrEmpty() || data?.type != "post" || type == UPCOMING_CARD_TYPE) {
            holder.topic.hide()
        } else {
            val topicName: String? = data?.topicGroups?.firstOrNull()?.name
            if (!topicName.isNullOrEmpty()) {
                holder.topic.show()
                holder.topic.text = topicName.uppercase(Locale.getDefault())
                holder.topic.setColorForText(topicName)
            } else {
                holder.topic.hide()
            }
        }
    }

    /**
     * Prefers properties.name, falls back to properties.title, and hides the view when both are
     * null or empty; it is shown first so a recycled hidden view becomes visible again.
     */
    fun setupClassName(holder: ViewHolder) {
        val name = data?.properties?.name
        val topicTitle = data?.properties?.title
        holder.className.show()
        if (!name.isNullOrEmpty()) {
            holder.className.text = name
        } else if (!topicTitle.isNullOrEmpty()) {
            holder.className.text = topicTitle
        } else holder.className.hide()
    }

    /**
     * Shows the author's full name only for posts that have one; otherwise it builds a "type
     * number" label.
     */
    fun setupSubInfoItem(holder: ViewHolder) {
        val context = holder.root.context
        val fullName = TextHelpers.getFullName(
            data?.properties?.author?.firstName,
            data?.properties?.author?.lastName
        )
        if (fullName.isEmpty() || data?.type != "post") {
            // The rank falls back from contentTypeItemRank to rank to an empty string, and every
            // type other than "quiz" is labelled "Test" here.
            val number = data?.contentTypeItemRank ?: data?.rank ?: ""
            val type = if (data?.type == "quiz") "Quiz" else "Test"
            holder.subInfoItem.text = context.getString(R.string.a_space_b_no_quote, type, number)
        } else {
            holder.subInfoItem.text = fullName
        }
    }

    /**
     * Builds "type rank • time" for upcoming cards, e.g. rank 3 on a live post gives "Lesson 3  •
     * Started at" followed by the formatted time.
     */
    fun setupSubInfoItemUpcoming(holder: ViewHolder) {
        val date = data?.liveAt
        val context = holder.root.context
        val topicNumber = data?.contentTypeItemRank ?: data?.rank
        val type = when (data?.type) {
            "quiz" -> "Quiz"
            "test" -> "Test"
            else -> "Lesson"
        }
        // Without a start time or any rank, the whole sub-info row is hidden instead of showing a
        // partial label.
        if (date.isNullOrEmpty() || topicNumber == null) {
            holder.topicItemHolder.hide()
        } else {
            val time = DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(date))
            holder.topicItemHolder.show()
            if (data?.type == "post") {
                if (data?.properties?.isLive == true) {
                    setupLiveTag(holder)
                } else {
                    holder.liveTag.hide()
                }
                if (data?.properties?.isLive == true) {
                    holder.subInfoItem.text = "$type $topicNumber  •  Started at $time"
                } else {
                    holder.subInfoItem.text = "$type $topicNumber  •  Starts at $time"
                }
            } else {
                holder.liveTag.hide()
                holder.subInfoItem.text =
                    context.getString(R.string.a_space_b_dot_c, type, topicNumber, time)
            }
        }
    }

    /**
     * Chooses the row's right-hand visual: a red pulsing ripple for live posts, month and day for
     * upcoming cards, a tinted play icon for past posts with topics, or the clock time otherwise.
     */
    fun setupTime(holder: ViewHolder) {
        if (data?.properties?.isLive == true && data?.type == "post") {
            holder.timeTextContainer.hide()
            holder.rippleBackground.show()
            setupRipple(holder)
        } else {
            // With no liveAt nothing below runs, so these time views keep whatever visibility they
            // already had.
            val date = data?.liveAt ?: return
            val calendar = DateHelper.getCalendarFromIso(date)
            if (type == UPCOMING_CARD_TYPE) {
                holder.rippleBackground.hide()
                holder.classUpcomingContainer.show()
                holder.timeTextContainer.hide()
                val month = DateHelper.getMonth(calendar)
                val day = DateHelper.getDay(calendar)
                holder.month.text = month
                holder.day.text = day
            } else {
                holder.classUpcomingContainer.hide()
                holder.timeTextContainer.show()
                val dateTime = calendar.timeInMillis
                // A post that started before now and has topic groups shows the play icon instead
                // of its time; if either condition fails, the clock time is shown.
                if (data?.type == "post" && dateTime < System.currentTimeMillis() && data?.topicGroups?.isNotEmpty() == true) {
                    holder.timeTextContainer.hide()
                    holder.rippleBackground.show()
                    setupPlayIcon(holder)
                } else {
                    holder.timeTextContainer.show()
                    holder.rippleBackground.hide()
                    setupCalendar(holder, calendar)
                }
            }
        }
    }

    /**
     * Stops any running pulse first, because a recycled view may still be animating from an
     * earlier live row; the circle is tinted by the first topic name, or by an empty string when
     * there is none.
     */
    fun setupPlayIcon(holder: ViewHolder) {
        holder.rippleBackground.stopRippleAnimation()
        val topicName = data?.topicGroups?.firstOrNull()?.name
        val circle: Drawable? = AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        if (circle != null) {
            DrawableCompat.setTint(
                circle,
                ContextCompat.getColor(
                    holder.root.context,
                    getColorForText(topicName.orEmpty())
                )
            )
        }
        holder.rippleImage.background = circle
        holder.rippleImage.setDrawable(R.drawable.ic_play_session, holder.root.context)
    }

    /**
     * Splits the time into the digits, wrapped by the space_a_space string, and a separate
     * meridian label.
     */
    fun setupCalendar(holder: ViewHolder, calendar: Calendar) {
        val context = holder.root.context
        val time = DateHelper.getTimeWithoutMeridian(calendar)
        val meridian = DateHelper.getMeridian(calendar)
        holder.time.text = context.getString(R.string.space_a_space, time)
        holder.timePeriod.text = meridian
    }

    /**
     * Clearing both listeners keeps a recycled view from running closures that captured this
     * model's data.
     */
    override fun unbind(holder: ViewHolder) {
        holder.menu.setOnClickListener(null)
        holder.root.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Same circle and play icon as setupPlayIcon, but tinted red and with the pulse animation
     * started.
     */
    fun setupRipple(holder: ViewHolder) {
        holder.rippleBackground.startRippleAnimation()
        val circle: Drawable? = AppCompatResources.getDrawable(holder.root.context, R.drawable.circle)
        if (circle != null) {
            DrawableCompat.setTint(
                circle,
                ContextCompat.getColor(
                    holder.root.context,
                    R.color.red
                )
            )
        }
        holder.rippleImage.background = circle
        holder.rippleImage.setDrawable(R.drawable.ic_play_session, holder.root.context)
    }

    /**
     * Shows the live tag but hides its inner circle and count views.
     */
    fun setupLiveTag(holder: ViewHolder) {
        holder.liveTag.show()
        holder.circle.hide()
        holder.liveCount.hide()
    }

    /**
     * Caches every view the setup methods touch, so bind does no view lookups; bindView runs once
     * per inflated item view before any bind.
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
        lateinit var classUpcomingContainer: View
        lateinit var day: TextView
        lateinit var month: TextView
        lateinit var menu: ImageView
        lateinit var liveCount: View
        lateinit var imgLiveFromCentre: ImageView
        lateinit var classImageContainer: CardView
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
            // circle and liveCount are looked up inside liveTag rather than the whole row, so
            // their ids only need to be unique within the tag.
            circle = liveTag.findViewById(R.id.circle)
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            classUpcomingContainer = root.findViewById(R.id.class_upcoming_container)
            day = root.findViewById(R.id.day)
            month = root.findViewById(R.id.month)
            menu = root.findViewById(R.id.menu)
            menu = root.findViewById(R.id.menu)
            imgLiveFromCentre = root.findViewById(R.id.img_live_from_centre)
            classImageContainer = root.findViewById(R.id.class_image_container)
            rootView = root.findViewById(R.id.root_view)
        }
    }
}
