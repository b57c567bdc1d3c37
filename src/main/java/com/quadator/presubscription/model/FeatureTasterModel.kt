/*
 * Renders a teaser block as an Epoxy model: a greeting, either a swipeable carousel of live
 * classes or a single live-class row, and optional doubt, quiz and test rows, each wired to a
 * callback the caller sets. bind first reads the feature list from featureTasterListItem into
 * private flags through setupFlags, then each setup method shows or hides views by those flags.
 * When the carousel holds more than one class, a java.util.Timer kept on the holder runs
 * AutoSlideTimerTask every three seconds, which posts a scroll to the next page back onto the
 * view. unbind cancels that timer. featureTasterListItem must be assigned before bind, and context
 * is only usable once bind has set it.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.controller.LiveClassController
import com.quadator.presubscription.helper.CustomLinePagerIndicatorDecoration
import com.quadator.presubscription.helper.TextHelper

import java.util.Timer
import java.util.TimerTask

abstract class FeatureTasterModel :
    EpoxyModelWithHolder<FeatureTasterModel.FeatureTasterViewHolder>() {

    /**
     * Invoked when the doubt row is tapped; the quiz and test callbacks below work the same way
     * for their rows.
     */
    var onAskADoubtClick: (() -> Unit?)? = null
    var onTryMockTestClick: (() -> Unit?)? = null
    var onTakeLiveQuizClick: (() -> Unit?)? = null
    /**
     * Receives 1 from the single live-class row and 0 from the see-all container and button.
     */
    var onSeeAllClassesClick: ((whichScreen: Int) -> Unit)? = null
    /**
     * When true the see-all button is styled PRIMARY, otherwise SECONDARY.
     */
    var specialClassPropertyCTAExpEnable = false
    /**
     * Handed unchanged to each LiveClassController built in initializeLiveClassEv.
     */
    var onClassClicked: (( teacherName: String, className: String, date: String, datum: Datum, index: Int) -> Unit)? =
        null
    var user: PrivateUser? = null
    /**
     * Assigned at the start of bind; setupHeader and getListItemData read it and would throw if
     * called before bind.
     */
    private lateinit var context: Context
    /**
     * Updated by the timer task to the first visible carousel item, and used on a later bind to
     * jump one item ahead.
     */
    var activePosition = 0
    /**
     * Kept so the timer task, which runs off the view, can reach the carousel list.
     */
    var viewHolder: FeatureTasterViewHolder? = null
    private var autoSlideTask: TimerTask? = null
    /**
     * Used as both the initial delay and the repeat period of the auto-slide schedule.
     */
    private val CAROUSEL_SLIDE_DELAY: Long = 3000 // 3 seconds
    lateinit var imageLoader: ImageLoader
    /**
     * One PagerSnapHelper per model; attaching it sets the list's onFlingListener, which is why
     * the attach is guarded by a null check.
     */
    private val snapHelper: SnapHelper? = PagerSnapHelper()
    /**
     * Each flag starts false, and setupFlags only ever sets it to true.
     */
    private var shouldHideLiveClass = false
    private var isDoubtAvailable = false
    private var isQuizAvailable = false
    private var isTestAvailable = false
    lateinit var featureTasterListItem: Result

    override fun getDefaultLayout() = R.layout.feature_taster_block

    /**
     * Order matters: context and the flags must be set before the setup calls that read them.
     */
    override fun bind(holder: FeatureTasterViewHolder) {
        super.bind(holder)
        context = holder.root.context
        viewHolder = holder
        setupFlags()
        setupLiveBlock(holder)
        if (isDoubtAvailable) setupDoubtBlock(holder) else holder.doubtBlock.hide()
        if (isQuizAvailable) setupQuizBlock(holder) else holder.liveQuizBlock.hide()
        if (isTestAvailable) setupTestBlock(holder) else holder.testSeriesBlock.hide()
        setupHeader(holder)
        setGreetingsText(holder)
        setupHeadingDivider(holder)
        setupSeeAllButton(holder)
        setOnClicks(holder)
    }

    /**
     * Cancelling the timer stops the slide task from firing against a recycled view.
     */
    override fun unbind(holder: FeatureTasterViewHolder) {
        super.unbind(holder)
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
    }

    fun setupSeeAllButton(holder: FeatureTasterViewHolder) {
        if (specialClassPropertyCTAExpEnable) {
            holder.seeAllButton.setButtonType(UnButton.ButtonType.PRIMARY.ordinal)
        } else {
            holder.seeAllButton.setButtonType(UnButton.ButtonType.SECONDARY.ordinal)
        }
    }

    fun setGreetingsText(holder: FeatureTasterViewHolder) {
        val fullName = TextHelper.getName(user?.firstName, user?.lastName)
        val greetingText = if (fullName.isNotEmpty()) "Hi, $fullName!" else "Hi, "
        holder.greetingsText.text = greetingText
    }

    /**
     * The divider is always hidden; in single-row mode the sub-heading gets an 8dp bottom padding,
     * and setPadding sets the other three sides to zero.
     */
    fun setupHeadingDivider(holder: FeatureTasterViewHolder) {
        val context = holder.root.context
        holder.headerSeperator.hide()
        if (shouldHideLiveClass) {
            with(holder.headerSubHeading) {
                setPadding(0, 0, 0, ConversionHelper.dpToPxConverted(context, 8f))
            }
        }
    }

    /**
     * live_class counts only when its status is true, while the other three features are enabled
     * by name alone, whatever their status; a null or empty list leaves every flag unchanged.
     */
    fun setupFlags() {
        val features = featureTasterListItem.extraBlockInfo?.features
        if (!features.isNullOrEmpty()) {
            for (feature in features) {
                when {
                    feature.name == "live_class" && feature.status == true -> {
                        shouldHideLiveClass = true
                    }

                    feature.name == "ask_a_doubt" -> {
                        isDoubtAvailable = true
                    }

                    feature.name == "quiz_guide" -> {
                        isQuizAvailable = true
                    }

                    feature.name == "test_guide" -> {
                        isTestAvailable = true
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh controller on every call and configures nothing when the data is null. The
     * item animator is removed so page changes are not animated as item changes.
     */
    fun initializeLiveClassEv(holder: FeatureTasterViewHolder) {
        holder.evLiveClass.itemAnimator = null
        val controller = LiveClassController()
        controller.onClassClicked = onClassClicked
        val context = holder.root.context
        featureTasterListItem.data?.let {
            controller.liveClasses = it
            holder.evLiveClass.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if(holder.evLiveClass.onFlingListener == null){
                snapHelper?.attachToRecyclerView(holder.evLiveClass)
            }
            val itemSize = it.size
            // A single class gets no indicator and no auto-slide.
            if(itemSize > 1){
                // The indicator decoration is added only when the RecyclerView has none yet, so
                // rebinding does not stack a second indicator.
                if((0 until holder.evLiveClass.itemDecorationCount).none { i -> holder.evLiveClass.getItemDecorationAt(i) is CustomLinePagerIndicatorDecoration }){
                    holder.evLiveClass.addItemDecoration(CustomLinePagerIndicatorDecoration(context))
                }
                // A previous task exists only when this model was bound before; the list then
                // advances one item, for example activePosition 3 with 4 items scrolls to (3 + 1)
                // % 4 = 0.
                autoSlideTask?.let {
                    holder.evLiveClass.scrollToPosition((activePosition + 1) % itemSize)
                    autoSlideTask?.cancel()
                    autoSlideTask = null
                }
                // A TimerTask can be scheduled only once, so a new one is made for every bind.
                autoSlideTask = AutoSlideTimerTask()
                // The holder's existing timer, including the one created with the holder, is
                // cancelled; a cancelled Timer cannot take new tasks, hence the new instance
                // below.
                if(holder.timer != null){
                    holder.timer?.cancel()
                    holder.timer = null
                }
                holder.timer = Timer("CarouselTimer")
                // The first slide happens 3000 ms after scheduling and then every 3000 ms.
                holder.timer?.schedule(autoSlideTask, CAROUSEL_SLIDE_DELAY, CAROUSEL_SLIDE_DELAY)
            }

            holder.evLiveClass.setController(controller)
            controller.requestModelBuild()
        }
    }

    /**
     * The heading text is set even though the header view is hidden right after.
     */
    fun setupHeader(holder: FeatureTasterViewHolder) {
        holder.icHeaderHeading.text = context.getString(R.string.watch_free_classes)
        holder.icHeader.hide()
    }

    fun setupDoubtBlock(holder: FeatureTasterViewHolder) {
        holder.doubtBlock.show()
        holder.doubtBlock.setData(
            getListItemData(
                R.string.ask_a_doubt,
                R.drawable.ic_feature_doubt
            )
        )
        holder.doubtBlock.setOnClickListener {
            onAskADoubtClick?.invoke()
        }
    }

    /**
     * When the live_class flag is on, the carousel area is hidden and a plain row is shown in its
     * place; otherwise the carousel is built and the row is hidden.
     */
    fun setupLiveBlock(holder: FeatureTasterViewHolder) {
        if (shouldHideLiveClass) {
            holder.liveClassBlock.show()
            holder.liveClassTop.hide()
            holder.liveClassBlock.setOnClickListener {
                onSeeAllClassesClick?.invoke(1)
            }
            holder.liveClassBlock.setData(
                getListItemData(
                    R.string.watch_free_classes,
                    R.drawable.ic_feature_class
                )
            )
        } else {
            initializeLiveClassEv(holder)
            holder.liveClassTop.show()
            holder.liveClassBlock.hide()
        }
    }

    fun setupQuizBlock(holder: FeatureTasterViewHolder) {
        holder.liveQuizBlock.show()
        holder.liveQuizBlock.setData(
            getListItemData(
                R.string.take_quick_quiz,
                R.drawable.ic_feature_quiz
            )
        )
        holder.liveQuizBlock.setOnClickListener {
            onTakeLiveQuizClick?.invoke()
        }
    }

    fun setupTestBlock(holder: FeatureTasterViewHolder) {
        holder.testSeriesBlock.show()
        holder.testSeriesBlock.setData(
            getListItemData(
                R.string.try_mock_test,
                R.drawable.ic_feature_test
            )
        )
        holder.testSeriesBlock.setOnClickListener {
            onTryMockTestClick?.invoke()
        }
    }

    /**
     * Produces a medium list item with a title from the string resource, the given leading icon
     * and a trailing arrow tinted with the theme's colorIconSecondary.
     */
    fun getListItemData(text: Int, iconDrawable: Int): ListItem.Medium {
        val titleTextValue = context.getString(text)
        val leadingImageSrc = ImageSource.DrawableSource(iconDrawable)

        val trailingImageValue = ImageSource.DrawableSource(
            R.drawable.ic_menu_item_right,
            context.getColorFromAttr(R.attr.colorIconSecondary)
        )
        return ListItem.Medium(
            title = titleTextValue,
            imageStart = leadingImageSrc,
            imageEnd = trailingImageValue
        )
    }

    /**
     * Both see-all views report 0, unlike the live-class row, which reports 1.
     */
    fun setOnClicks(holder: FeatureTasterViewHolder) {
        holder.seeAllContainer.setOnClickListener {
            onSeeAllClassesClick?.invoke(0)
        }
        holder.seeAllButton.setOnClickListener {
            onSeeAllClassesClick?.invoke(0)
        }
    }

    /**
     * Holds the views found in bindView together with the carousel timer.
     */
    inner class FeatureTasterViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var liveClassTop: View
        lateinit var greetingsBlock: View
        lateinit var greetingsText: TextView
        lateinit var liveClassBlock: UnListMediumView
        lateinit var seeAllButton: UnButton
        lateinit var doubtBlock: UnListMediumView
        lateinit var liveQuizBlock: UnListMediumView
        lateinit var testSeriesBlock: UnListMediumView
        lateinit var evLiveClass: UnEpoxyRecyclerView
        lateinit var icHeader: View
        lateinit var icHeaderHeading: TextView
        lateinit var icHeaderSeeAll: TextView
        lateinit var seeAllContainer: View
        lateinit var headerSeperator: View
        lateinit var headerSubHeading: TextView
        /**
         * Created together with the holder, then replaced when the carousel is set up or cleared
         * on unbind.
         */
        var timer: Timer? = Timer("CarouselTimer")

        override fun bindView(itemView: View) {
            root = itemView
            liveClassTop = root.findViewById(R.id.live_class_block)
            greetingsBlock = root.findViewById(R.id.user_greeting_header)
            // Looked up inside the greeting header rather than from root.
            greetingsText = greetingsBlock.findViewById(R.id.tv_user_name_text)
            liveClassBlock = root.findViewById(R.id.ly_live_class)
            seeAllButton = root.findViewById(R.id.see_all_classes)
            doubtBlock = root.findViewById(R.id.ly_doubt)
            liveQuizBlock = root.findViewById(R.id.ly_live_quiz)
            testSeriesBlock = root.findViewById(R.id.ly_test_series)
            evLiveClass = root.findViewById(R.id.ev_feature_taster_classes)
            icHeader = root.findViewById(R.id.ic_header)
            icHeaderHeading = root.findViewById(R.id.heading)
            icHeaderSeeAll = root.findViewById(R.id.see_all_text)
            seeAllContainer = root.findViewById(R.id.see_all)
            headerSeperator = root.findViewById(R.id.v_divider)
            headerSubHeading = root.findViewById(R.id.header_sub_heading)
        }

    }

    /**
     * run executes on the Timer's background thread, so the scroll is posted to the list to run on
     * the UI thread.
     */
    inner class AutoSlideTimerTask() : TimerTask() {
        override fun run() {
            if (viewHolder != null) {
                val data = featureTasterListItem.data
                viewHolder?.let {
                    it.evLiveClass.post {
                        // Returns without scrolling if the list has no LinearLayoutManager.
                        val linearLayoutManager = viewHolder?.evLiveClass?.layoutManager as LinearLayoutManager? ?: return@post
                        activePosition =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        // The next index wraps around: with 3 items and first visible 2, it is (2
                        // + 1) rem 3 = 0. With no data the divisor is 1, which always gives 0.
                        val index = (activePosition + 1).rem(data?.size ?: 1)
                        // Wrapping to 0 jumps with scrollToPosition instead of smooth-scrolling
                        // back across every item.
                        if (index == 0) {
                            viewHolder?.evLiveClass?.scrollToPosition(index)
                        } else {
                            viewHolder?.evLiveClass?.smoothScrollToPosition(index)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val PRE_ONBOARDING = 0
        const val POST_ONBOARDING = 1
    }
}
