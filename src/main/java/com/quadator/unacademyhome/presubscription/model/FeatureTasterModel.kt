/*
 * Renders a pre-subscription home block as an Epoxy model: a greeting, a live-class area and
 * optional tiles for doubts, quizzes and mock tests. bind() first stores the context and holder,
 * then setupFlags() turns the item's feature list into flags that the later setup methods read to
 * show or hide each tile. The same flags choose between a single live-class tile and a horizontal
 * carousel filled by LiveClassController. With carouselExpEnable on and more than one class, a
 * java.util.Timer runs AutoSlideTimerTask on a background thread, which posts each scroll back to
 * the recycler; unbind() cancels that timer. Taps go to the nullable callback properties, so a
 * callback left null makes its tap do nothing.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.recyclerview.itemdecorators.CustomLinePagerIndicatorDecoration
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.controller.LiveClassController
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper

import java.util.Timer
import java.util.TimerTask

abstract class FeatureTasterModel(
) : EpoxyModelWithHolder<FeatureTasterModel.FeatureTasterViewHolder>() {

    /**
     * Must be assigned before bind(), because setupFlags() and initializeLiveClassEv() read it
     * without checks; its data list holds the carousel items and sets the wrap-around size.
     */
    lateinit var featureTasterListItem: Result
    lateinit var imageLoader: ImageLoader
    var user: PrivateUser? = null
    private lateinit var context: Context
    /**
     * Index of the first visible carousel item, refreshed on every auto-slide tick; a rebind uses
     * it to resume one step further along.
     */
    var activePosition: Int = 0
    /**
     * Created lazily by the first carousel setup and shared by every slide task; unbind() cancels
     * it and sets it to null, so the next bind starts a fresh timer.
     */
    private var timer: Timer? = null
    /**
     * The task currently scheduled on the timer, kept so a rebind can cancel it before scheduling
     * a new one.
     */
    private var autoSlideTask: TimerTask? = null
    /**
     * Used as both the first delay and the repeat period, so the first slide happens 3 s after
     * setup and then every 3 s.
     */
    private val CAROUSEL_SLIDE_DELAY: Long = 3000
    /**
     * One instance per model, attached to the carousel at most once (see initializeLiveClassEv).
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()
    /**
     * Kept after bind so the timer task, which runs off the main thread, can reach the carousel;
     * the task does nothing while it is null.
     */
    var viewHolder: FeatureTasterViewHolder? = null
    /**
     * True when a "live_class" feature with status true is present; it selects the static
     * live-class tile instead of the carousel.
     */
    private var shouldHideLiveClass: Boolean = false
    private var isDoubtAvailable: Boolean = false
    private var isQuizAvailable: Boolean = false
    private var isTestAvailable: Boolean = false
    var onClassClicked: ((String, String, String) -> Unit)? = null
    /**
     * Receives 1 from the live-class tile and 0 from the see-all container and button.
     */
    var onSeeAllClassesClick: ((Int) -> Unit)? = null
    var onAskADoubtClick: (() -> Unit)? = null
    var onTakeLiveQuizClick: (() -> Unit)? = null
    var onTryMockTestClick: (() -> Unit)? = null
    var carouselExpEnable: Boolean = false

    public override fun getDefaultLayout(): Int = R.layout.feature_taster_block

    override fun bind(holder: FeatureTasterViewHolder) {
        super.bind(holder)
        context = holder.root.context
        viewHolder = holder
        // Must run before the block setup below, since setupLiveBlock and the three tile checks
        // read the flags it sets.
        setupFlags()
        setupLiveBlock(holder)
        if (isDoubtAvailable) {
            setupDoubtBlock(holder)
        } else {
            holder.doubtBlock.hide()
        }
        if (isQuizAvailable) {
            setupQuizBlock(holder)
        } else {
            holder.liveQuizBlock.hide()
        }
        if (isTestAvailable) {
            setupTestBlock(holder)
        } else {
            holder.testSeriesBlock.hide()
        }
        setupSeeAllHeader(holder)
        setGreetingsText(holder)
        setOnClicks(holder)
        setupHeadingDivider(holder)
        setupRecyclerAndSeeAllButton(holder)
    }

    /**
     * In carousel mode the see-all button is shown and the carousel and its container lose their
     * margins; otherwise the list gets 16dp start and 4dp end padding and no margins are changed.
     */
    fun setupRecyclerAndSeeAllButton(holder: FeatureTasterViewHolder) {
        if (carouselExpEnable) {
            holder.seeAllButton.show()
            holder.liveClassTop.margin(0f, 0f, 0f, 0f)
            holder.evLiveClass.margin(0f, 0f, 0f, 0f)
        } else {
            val startPadding = holder.evLiveClass.context.resources.getDimension(R.dimen.spacing_16)
            val endPadding = holder.evLiveClass.context.resources.getDimension(R.dimen.spacing_4)
            holder.evLiveClass.setPadding(startPadding.toInt(), 0, endPadding.toInt(), 0)
        }
    }

    fun setGreetingsText(holder: FeatureTasterViewHolder) {
        val firstName = TextHelper.getName(user?.firstName, user?.lastName)

        // The greeting falls back to "Hi, " with nothing after it when TextHelper returns an empty
        // name, for example when user is null.
        val greetingsText: String = when {
            firstName.isNotEmpty() -> {
                "Hi, $firstName!"
            }
            else -> {
                "Hi, "
            }
        }
        holder.greetingsText.text = greetingsText
    }

    /**
     * Three cases: tile mode hides the divider and gives the subheading 8dp bottom padding;
     * carousel mode only hides the divider; list mode shows it with 16dp padding.
     */
    fun setupHeadingDivider(holder: FeatureTasterViewHolder) {
        val applicationContext = holder.root.context
        if (shouldHideLiveClass) {
            holder.headerSeperator.hide()
            holder.headerSubHeading.setPadding(0, 0, 0, ConversionHelper.dpToPxConverted(applicationContext, 8f))
        } else if (carouselExpEnable) {
            holder.headerSeperator.hide()
        } else {
            holder.headerSeperator.show()
            holder.headerSubHeading.setPadding(0, 0, 0, ConversionHelper.dpToPxConverted(applicationContext, 16f))
        }
    }

    override fun unbind(holder: FeatureTasterViewHolder) {
        super.unbind(holder)
        // Stopping the timer also stops any slide task it still holds, so no scroll is posted to a
        // view that is no longer bound.
        timer?.cancel()
        timer = null
    }

    /**
     * A "live_class" entry counts only when its status is true, while the other three names count
     * whenever they appear, whatever their status; a null or empty list leaves every flag as it
     * was.
     */
    fun setupFlags() {
        val features = featureTasterListItem.extraBlockInfo?.features
        if (!features.isNullOrEmpty()) {
            features.forEach {
                if (it.name == "live_class" && it.status == true) {
                    shouldHideLiveClass = true
                } else if (it.name == "ask_a_doubt") {
                    isDoubtAvailable = true
                } else if (it.name == "quiz_guide") {
                    isQuizAvailable = true
                } else if (it.name == "test_guide") {
                    isTestAvailable = true
                }
            }
        }
    }

    fun initializeLiveClassEv(holder: FeatureTasterViewHolder) {
        // Clearing the animator stops item change animations in the carousel.
        holder.evLiveClass.itemAnimator = null
        val controller = LiveClassController(
            imageLoader,
            carouselExpEnable
        )
        controller.onClassClicked = onClassClicked
        val applicationContext = holder.root.context
        // With null data nothing below runs, so no controller, layout manager or timer is set up
        // and the list stays empty.
        featureTasterListItem.data?.run {
            controller.setLiveClasses(this)
            holder.evLiveClass.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            if (carouselExpEnable) {
                // Attaching a SnapHelper to a RecyclerView that already has a fling listener
                // throws, so on a rebind the existing snap setup is kept.
                if (holder.evLiveClass.onFlingListener == null) {
                    snapHelper.attachToRecyclerView(holder.evLiveClass)
                }
                // A single class gets no page indicator and no auto-slide, since there is nothing
                // to slide to.
                if (size > 1) {
                    // Adds the indicator only if none is present yet, so repeated binds don't
                    // stack several indicators.
                    if ((0 until holder.evLiveClass.itemDecorationCount).none { holder.evLiveClass.getItemDecorationAt(it) is CustomLinePagerIndicatorDecoration }) {
                        holder.evLiveClass.addItemDecoration(CustomLinePagerIndicatorDecoration(applicationContext))
                    }
                    // A task left over from an earlier bind means the carousel was already
                    // running; it jumps one page ahead (e.g. activePosition 2 of 3 goes to 0) and
                    // the old task is cancelled so only one task drives the carousel.
                    if ((autoSlideTask != null)) {
                        holder.evLiveClass.scrollToPosition((activePosition + 1) % size)
                        autoSlideTask?.cancel()
                        autoSlideTask = null
                    }
                    val slideTask = AutoSlideTimerTask()
                    autoSlideTask = slideTask
                    // The timer is reused while the model stays bound and created again after
                    // unbind() has cleared it.
                    if (timer == null) {
                        timer = Timer("CarouselTimer")
                    }
                    timer?.schedule(
                        slideTask,
                        CAROUSEL_SLIDE_DELAY,
                        CAROUSEL_SLIDE_DELAY
                    )
                }
            }
            // The controller is attached and built only after the layout manager exists, so the
            // first build is laid out horizontally.
            holder.evLiveClass.setController(controller)
            controller.requestModelBuild()
        }
    }

    /**
     * In carousel mode the whole header row is hidden, and the see-all button from
     * setupRecyclerAndSeeAllButton takes its place.
     */
    fun setupSeeAllHeader(holder: FeatureTasterViewHolder) {
        holder.icHeaderHeading.text = context.getString(R.string.watch_free_classes)
        if (carouselExpEnable) {
            holder.icHeader.hide()
        } else {
            holder.icHeader.show()
            holder.icHeaderSeeAll.text = context.getString(R.string.see_all_caps)
        }
    }

    fun setupDoubtBlock(holder: FeatureTasterViewHolder) {
        holder.doubtBlock.show()
        holder.doubtBlockText.text = context.getString(R.string.ask_a_doubt)
        holder.doubtBlockImage.setImageResource(R.drawable.ic_feature_doubt)
        holder.doubtBlock.setOnClickListener {
            onAskADoubtClick?.invoke()
        }
    }

    fun setupLiveBlock(holder: FeatureTasterViewHolder) {
        // Tile mode: the carousel area is hidden and a single tile opens the class list, passing 1
        // to onSeeAllClassesClick.
        if (shouldHideLiveClass) {
            holder.liveClassBlock.show()
            holder.liveClassTop.hide()
            holder.liveClassBlock.setOnClickListener {
                onSeeAllClassesClick?.invoke(1)
            }
            holder.liveClassBlockText.text = context.getString(R.string.watch_free_classes)
            holder.liveClassBlockImage.setImageResource(R.drawable.ic_feature_class)
        } else {
            // List or carousel mode: the carousel is built before its container is shown.
            initializeLiveClassEv(holder)
            holder.liveClassTop.show()
            holder.liveClassBlock.hide()
        }
    }

    fun setupQuizBlock(holder: FeatureTasterViewHolder) {
        holder.liveQuizBlock.show()
        holder.liveQuizBlockText.text = context.getString(R.string.take_quick_quiz)
        holder.liveQuizBlockImage.setImageResource(R.drawable.ic_feature_quiz)
        holder.liveQuizBlock.setOnClickListener {
            onTakeLiveQuizClick?.invoke()
        }
    }

    fun setupTestBlock(holder: FeatureTasterViewHolder) {
        holder.testSeriesBlock.show()
        holder.testSeriesBlock.setOnClickListener {
            onTryMockTestClick?.invoke()
        }
        holder.testSeriesBlockText.text = context.getString(R.string.try_mock_test)
        holder.testSeriesBlockImage.setImageResource(R.drawable.ic_feature_test)
    }

    fun setOnClicks(holder: FeatureTasterViewHolder) {
        holder.seeAllContainer.setOnClickListener {
            onSeeAllClassesClick?.invoke(0)
        }
        holder.seeAllButton.setOnClickListener {
            onSeeAllClassesClick?.invoke(0)
        }
    }

    /**
     * Finds all child views once in bindView(); the setup methods of the outer model then read
     * them on each bind.
     */
    inner class FeatureTasterViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var liveClassTop: View
        lateinit var greetingsBlock: View
        lateinit var greetingsText: TextView
        lateinit var liveClassBlock: View
        lateinit var liveClassBlockText: TextView
        lateinit var liveClassBlockImage: ImageView
        lateinit var evLiveClass: UnEpoxyRecyclerView
        lateinit var doubtBlock: View
        lateinit var doubtBlockText: TextView
        lateinit var doubtBlockImage: ImageView
        lateinit var liveQuizBlock: View
        lateinit var liveQuizBlockText: TextView
        lateinit var liveQuizBlockImage: ImageView
        lateinit var testSeriesBlock: View
        lateinit var testSeriesBlockText: TextView
        lateinit var testSeriesBlockImage: ImageView
        lateinit var icHeader: View
        lateinit var icHeaderHeading: TextView
        lateinit var icHeaderSeeAll: TextView
        lateinit var seeAllContainer: View
        lateinit var headerSeperator: View
        lateinit var headerSubHeading: TextView
        lateinit var seeAllButton: UnButton

        override fun bindView(itemView: View) {
            this.root = itemView
            liveClassTop = root.findViewById(R.id.live_class_block)
            greetingsBlock = root.findViewById(R.id.user_greeting_header)
            greetingsText = greetingsBlock.findViewById(R.id.tv_user_name_text)
            evLiveClass = root.findViewById(R.id.ev_feature_taster_classes)
            liveClassBlock = root.findViewById(R.id.ly_live_class)
            // Every feature tile reuses the headingText and iv_icon ids, so each lookup starts
            // from its own tile view to get that tile's children.
            liveClassBlockText = liveClassBlock.findViewById(R.id.headingText)
            liveClassBlockImage = liveClassBlock.findViewById(R.id.iv_icon)
            seeAllButton = root.findViewById(R.id.see_all_classes)
            doubtBlock = root.findViewById(R.id.ly_doubt)
            doubtBlockText = doubtBlock.findViewById(R.id.headingText)
            doubtBlockImage = doubtBlock.findViewById(R.id.iv_icon)
            liveQuizBlock = root.findViewById(R.id.ly_live_quiz)
            liveQuizBlockText = liveQuizBlock.findViewById(R.id.headingText)
            liveQuizBlockImage = liveQuizBlock.findViewById(R.id.iv_icon)
            testSeriesBlock = root.findViewById(R.id.ly_test_series)
            testSeriesBlockText = testSeriesBlock.findViewById(R.id.headingText)
            testSeriesBlockImage = testSeriesBlock.findViewById(R.id.iv_icon)
            icHeader = root.findViewById(R.id.ic_header)
            // These header views are looked up from the root rather than from icHeader, so the
            // first view with each id in the layout is used.
            icHeaderHeading = root.findViewById(R.id.heading)
            icHeaderSeeAll = root.findViewById(R.id.see_all_text)
            seeAllContainer = root.findViewById(R.id.see_all)
            headerSeperator = root.findViewById(R.id.v_divider)
            headerSubHeading = root.findViewById(R.id.header_sub_heading)
        }
    }

    // Moves the carousel one page forward; jumps back to the first item without animation after the last one.
    inner class AutoSlideTimerTask : TimerTask() {
        /**
         * Runs on the timer's background thread and only posts the scroll, because view calls must
         * happen on the thread that owns the RecyclerView.
         */
        override fun run() {
            if (viewHolder != null) {
                // Read when the tick fires, so a change to the item's data between ticks changes
                // the wrap-around size.
                val dataItems = featureTasterListItem.data
                viewHolder?.evLiveClass?.post {
                    val layoutManager = viewHolder?.evLiveClass?.layoutManager as LinearLayoutManager?
                    layoutManager?.apply {
                        // Reading the first visible item keeps the cycle in step with swipes the
                        // user makes between ticks.
                        activePosition = findFirstVisibleItemPosition()
                        // With 4 items and item 3 visible, (3 + 1) % 4 gives 0; an empty or null
                        // list uses size 1 and so always gives 0.
                        val nextPosition =   (activePosition + 1) % (dataItems?.size ?: 1)
                        // Going back to the start jumps without animation instead of
                        // smooth-scrolling back across every item; other steps smooth-scroll one
                        // page ahead.
                        if (nextPosition == 0 ) {
                            viewHolder?.evLiveClass?.scrollToPosition(0)
                        } else {
                            viewHolder?.evLiveClass?.smoothScrollToPosition(nextPosition)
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
