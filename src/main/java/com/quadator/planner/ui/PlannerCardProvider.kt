/*
 * Builds one of three home-feed cards from a ViewStub: a continue-watching card, a pay-in-cash
 * nudge, or a part-payment nudge that can show a pie chart of paid parts. A Builder gathers the
 * stub, context, card type, optional data and listeners, and create() runs the init block. The
 * init block picks the layout and dp height for the type, registers an inflate listener that fills
 * the card, and inflates the stub only while it still has a parent. Once inflated, each card is
 * pushed down as a supplied drawer slides, and nudge cards also fade while a supplied RecyclerView
 * is dragged. The created listeners are exposed through read-only properties so callers can detach
 * them, and the continue-watching close button detaches them itself.
 */
package com.quadator.planner.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.PaymentNudgeHelperInterface
import com.quadator.planner.R
import com.quadator.planner.api.UnDrawerLayout
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem

class PlannerCardProvider(builder: Builder) {
    /**
     * layoutId is the resource given to the stub and height is in dp, converted with dpToPx in
     * init; both nudge types share one layout and are told apart only by which init method fills
     * it.
     */
    enum class Type(val layoutId: Int, val height: Int = 0) {
        CONTINUE_WATCHING(R.layout.planner_continue_card_v2, 64),
        PIP_NUDGE(R.layout.home_feed_nudge, 76),
        PAC_NUDGE(R.layout.home_feed_nudge, 76)
    }

    /**
     * ViewStub.inflate replaces the stub in its parent, so after the first inflation the stub has
     * no parent, which the guard at the end of init relies on.
     */
    private val viewStub: ViewStub
    /**
     * Set on the whole card: PAC sets it even when null, every PIP branch sets it after data is
     * present, and continue-watching sets it only when non-null.
     */
    private val onClickListener: View.OnClickListener?
    private val recyclerView: RecyclerView?
    private val bottomNavView: View?
    private val cntwatchingModel: ContinueWatchingItemModelItem?
    private val drawerLayout: UnDrawerLayout?
    private val showMoreCntWatching: Boolean
    /**
     * Comes from the builder's closeListener and receives both the close and the "more" taps of
     * the continue-watching card.
     */
    private val continueWatchingOptionClickListener: OnContinueWatchingOptionClickListener?
    private val context: Context
    /**
     * Only a non-null value lets the matching nudge type configure and fill the stub.
     */
    private var cashStatusData: PendingMethodData?
    private var pipStatusData: PendingMethodData?
    var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
        private set
    var drawerListener: UnDrawerLayout.DrawerListener? = null
        private set
    /**
     * True on open and during any slide, false only after onDrawerClosed.
     */
    private var isDrawerOpen = false
    /**
     * These stay null until the stub inflates, and stay null for a type whose data was missing.
     */
    var cwInflatedView: View? = null
        private set
    var pacInflatedView: View? = null
        private set
    var pipInflatedView: View? = null
        private set
    /**
     * Looked up in initPipNudge before the data check; every chart call uses safe calls, so a
     * layout without the chart just draws nothing.
     */
    private var pipPieChart: PieChart? = null
    private val nudgeHelper: PaymentNudgeHelperInterface
    /**
     * Only registers the listener; the data is applied when init inflates the stub at its end.
     */
    private fun initContinueWatching(
        continueWatchingItemModelItem: ContinueWatchingItemModelItem,
        showMoreCntWatching: Boolean
    ) {
        viewStub.setOnInflateListener { _: ViewStub?, view: View ->
            setContinueWatchingData(
                view, continueWatchingItemModelItem, showMoreCntWatching
            )
        }
    }

    /**
     * The heading and description fall back to string resources only when null; a non-null empty
     * string is shown as is.
     */
    private fun initPacNudge(view: View, cashStatusData: PendingMethodData) {
        view.setOnClickListener(onClickListener)
        val nudgeText = view.findViewById<TextView>(R.id.nudge_text)
        val nudgeDesc = view.findViewById<TextView>(R.id.nudge_desc)
        val nudgeIcon = view.findViewById<ImageView>(R.id.nudge_icon)
        nudgeText.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        nudgeDesc.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
        val data = cashStatusData.data
        nudgeText.text = data?.nudgeHeading ?: context.getString(R.string.complete_your_payment)
        nudgeDesc.text = data?.nudgeSubHeading ?: context.getString(R.string.activate_instantly_post_payment)
        nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
        nudgeIcon.contentDescription = context.getString(R.string.complete_your_payment)
    }

    /**
     * One equal slice per part, paid colors first: totalParts 4 and remainingParts 1 give four 25f
     * slices, three in the primary text color and one in the divider color. initPipNudge calls
     * this only with 0 < remainingParts < totalParts, so there is no division by zero and the
     * color count matches the entry count.
     */
    private fun initPieChartData(totalParts: Int, remainingParts: Int) {
        val entries = ArrayList<PieEntry>()
        val value = 100f / totalParts
        for (i in 1..totalParts) {
            entries.add(PieEntry(value, ""))
        }
        val colorList = ArrayList<Int>()
        val paidParts = totalParts - remainingParts

        // Add colors for paid parts
        for (i in 1..paidParts) {
            colorList.add(context.getColorFromAttr(R.attr.colorTextPrimary))
        }

        // Add colors for remaining parts
        for (i in 1..remainingParts) {
            colorList.add(context.getColorFromAttr(R.attr.colorDivider))
        }
        // The label is never seen because setupPieChart disables the legend.
        val dataSet = PieDataSet(entries, "happy")
        dataSet.colors = colorList
        // A zero shift keeps a tapped slice from popping out of the circle.
        dataSet.selectionShift = 0f
        val pieData = PieData(dataSet)
        dataSet.sliceSpace = 1f
        pieData.setDrawValues(false)
        pieData.setValueTextSize(0f)
        pipPieChart?.data = pieData
        pipPieChart?.invalidate()
    }

    /**
     * Makes the chart visible and switches off the hole, percent values, legend and description
     * before data is set, so a full solid pie is drawn.
     */
    private fun setupPieChart(totalParts: Int, remainingParts: Int) {
        pipPieChart?.visibility = View.VISIBLE
        pipPieChart?.isDrawHoleEnabled = false
        pipPieChart?.setUsePercentValues(false)
        pipPieChart?.legend?.isEnabled = false
        pipPieChart?.description?.isEnabled = false
        initPieChartData(totalParts, remainingParts)
    }

    private fun initPipNudge(view: View, pipStatusData: PendingMethodData) {
        val nudgeContainer = view.findViewById<View>(R.id.nude_container)
        val nudgeIcon = view.findViewById<ImageView>(R.id.nudge_icon)
        val nudgeText = view.findViewById<TextView>(R.id.nudge_text)
        val nudgeDesc = view.findViewById<TextView>(R.id.nudge_desc)
        val rightArrow = view.findViewById<ImageView>(R.id.right_arrow)
        pipPieChart = view.findViewById(R.id.pip_pie_chart)
        // With no data the method returns before any click listener or text is set, leaving the
        // layout's defaults.
        val data = pipStatusData.data ?: return
        val nudgeHeading = data.nudgeHeading ?: ""
        val nudgeSubHeading = data.nudgeSubHeading ?: ""
        // Null when there is no due date, and null is treated like true below, so the card falls
        // to "pending".
        val isPendingValidForDays = data.dueDate?.let {
            nudgeHelper.shouldShowPieV2(it)
        }
        // The refund case wins over a near due date; "near" needs the helper to answer false
        // explicitly.
        val pendingType: String = when {
            data.showRefundScreen == true -> "incomplete"
            isPendingValidForDays == false -> "near"
            else -> "pending"
        }
        when (pendingType) {
            "near" -> {
                view.setOnClickListener(onClickListener)
                nudgeContainer.background = ContextCompat.getDrawable(context, R.drawable.nudge_red)
                nudgeText.text = nudgeHeading
                nudgeDesc.text = nudgeSubHeading
                nudgeIcon.setImageResource(R.drawable.ic_info_triangle)
                rightArrow.setColorTint(R.attr.colorError)
                nudgeText.setTextColor(ContextCompat.getColor(context, R.color.red))
                nudgeIcon.contentDescription = nudgeHeading
            }

            "incomplete" -> {
                view.setOnClickListener(onClickListener)
                nudgeContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.nudge_yellow)
                nudgeText.text =
                    nudgeHeading.ifEmpty { context.getString(R.string.part_payment_incomplete) }
                nudgeDesc.text = nudgeSubHeading.ifEmpty {
                    context.getString(R.string.refund_initiated_for_previous_part)
                }
                nudgeIcon.setImageResource(R.drawable.ic_cancel)
                rightArrow.setColorTint(R.attr.colorYellow5)
                nudgeText.setTextColor(ContextCompat.getColor(context, R.color.yellow_variant_5))
                nudgeIcon.contentDescription = nudgeHeading
            }

            "pending" -> {
                view.setOnClickListener(onClickListener)
                // Missing counts become 0, which keeps the pie chart off.
                val totalParts = data.totalNoOfParts ?: 0
                val paidParts = data.partsPaid ?: 0
                val remainingParts = totalParts - paidParts
                // Example: total 5, paid 2 gives remaining 3, so the icon is hidden and the pie
                // drawn; paid 0 fails total > remaining and paid 5 fails remaining > 0, so the
                // icon stays.
                if (totalParts > 0 && remainingParts > 0 && totalParts > remainingParts) {
                    nudgeIcon.visibility = View.GONE
                    setupPieChart(totalParts, remainingParts)
                }
                nudgeContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.nudge_black)
                nudgeText.text = nudgeHeading
                nudgeDesc.text = nudgeSubHeading
                // Runs even when the icon was hidden above; it stays GONE with the chart shown in
                // its place.
                nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
                nudgeIcon.contentDescription = nudgeHeading
            }
        }
    }

    /**
     * The bottom nav height is read once here, so a nav not yet laid out counts as 0. Each call
     * makes a new listener and overwrites drawerListener, so only the latest one can be removed
     * through the property.
     */
    private fun addDrawerListener(view: View, drawerLayout: UnDrawerLayout?) {
        val bottomNavHeight = bottomNavView?.height ?: 0
        drawerListener = object : UnDrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                isDrawerOpen = true
                // Pushes the card fully below the nav when open: nav 56 px, card 64 px and margin
                // 8 px give 128 px, and 64 px at slideOffset 0.5. Card height and margin are read
                // on every slide.
                val offset = (bottomNavHeight + view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) * slideOffset
                view.translationY = offset
            }

            override fun onDrawerStateChanged(newState: Int) {}
        }
        // The property was assigned just above, so the assertion holds; with no drawer layout the
        // listener is built but never registered.
        drawerLayout?.addDrawerListener(drawerListener!!)
    }

    /**
     * A new 400 ms animator each call, always starting from a fixed alpha, so a fade started
     * mid-fade jumps to its start value.
     */
    private fun getFadeInObjectAnimator(view: View): ObjectAnimator {
        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        fadeIn.duration = ANIMATION_TIME
        return fadeIn
    }

    private fun getFadeOutObjectAnimator(view: View): ObjectAnimator {
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        fadeOut.duration = ANIMATION_TIME
        return fadeOut
    }

    /**
     * The shown flag makes each fade run once per change: dragging fades out, settling (a fling)
     * keeps the current state, idle fades back in. With no RecyclerView the listener is created
     * but never added.
     */
    private fun addRecyclerViewScrollListener(view: View) {
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            private var shown = true
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!shown) {
                            getFadeInObjectAnimator(view).start()
                        }
                        shown = true
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {}

                    else -> {
                        if (shown) {
                            getFadeOutObjectAnimator(view).start()
                        }
                        shown = false
                    }
                }
            }
        }
        recyclerView?.addOnScrollListener(recyclerViewScrollListener!!)
    }

    /**
     * Public and also run by the inflate listener; calling it again with another view replaces
     * cwInflatedView and registers one more drawer listener.
     */
    fun setContinueWatchingData(
        view: View,
        data: ContinueWatchingItemModelItem,
        showMore: Boolean
    ) {
        cwInflatedView = view
        onClickListener?.let {
            view.setOnClickListener(it)
        }

        view.findViewById<TextView>(R.id.planner_continue_topicTitle).text =
            data.name.orEmpty()
        view.addTapEffect()
        val thumbnail = view.findViewById<UnCourseThumbnail>(R.id.cw_thumbnail)
        // Prefers coverPhotoV1 and falls back to coverPhoto, which may also be null.
        val imageSource = ImageSource.UrlSource(
            data.programme?.coverPhotoV1
                ?: data.programme?.coverPhoto
        )
        // Missing topic groups give an empty name; getColorForText turns the name into the color
        // resource id used for the thumbnail.
        val colorRes = data.programme?.topicGroup?.firstOrNull()?.name.orEmpty()
        val color = ContextCompat.getColor(context, colorRes.getColorForText())
        thumbnail.setData(UnCourseThumbnail.Data.CourseSmall(imageSource, color))

        view.findViewById<ImageView>(R.id.planner_continue_close).apply {
            addTapEffect()
            setOnClickListener {
                continueWatchingOptionClickListener?.onCloseClicked()
                // The card is expected to still be attached to its parent group
                view.parent as ViewGroup
                // The card is hidden rather than removed, after the close callback, and then both
                // listeners are detached so the hidden card no longer fades or moves.
                view.hide()
                recyclerViewScrollListener?.let { recyclerView?.removeOnScrollListener(it) }
                drawerListener?.let { drawerLayout?.removeDrawerListener(it) }
            }
        }

        // When showMore is false the button is hidden and gets no click listener.
        view.findViewById<ImageView>(R.id.planner_continue_list).apply {
            addTapEffect()
            if (showMore) {
                show()
                setOnClickListener {
                    continueWatchingOptionClickListener?.onMoreClicked()
                }
            } else {
                hide()
            }
        }
        // Registered on every call, so each call adds one more listener to the drawer.
        addDrawerListener(view, drawerLayout)
    }

    /**
     * setNudgeHelper must be called before create() for every type, because init reads the
     * lateinit nudgeHelper and throws if it was never set.
     */
    class Builder(
        val viewStub: ViewStub,
        val context: Context,
        val type: Type
    ) {
        /**
         * Each field has a private setter and changes only through the fluent methods below, each
         * of which returns the builder.
         */
        var vClickListener: View.OnClickListener? = null
            private set
        var rView: RecyclerView? = null
            private set
        var drawerLayout: UnDrawerLayout? = null
            private set
        var cntwatchingModel: ContinueWatchingItemModelItem? = null
            private set
        var bottomNavView: View? = null
            private set
        var cashStatusData: PendingMethodData? = null
            private set
        var pipStatusData: PendingMethodData? = null
            private set
        var showMoreCntWatching = false
            private set
        var closeListener: OnContinueWatchingOptionClickListener? = null
            private set
        lateinit var nudgeHelper: PaymentNudgeHelperInterface
        fun setBottomNavView(bottomNavView: View?) = apply {
            this.bottomNavView = bottomNavView
        }

        fun setCashStatusData(cashStatusData: PendingMethodData) = apply {
            this.cashStatusData = cashStatusData
        }

        fun setPipStatusData(pipStatusData: PendingMethodData) = apply {
            this.pipStatusData = pipStatusData
        }

        fun setContinueWatching(
            continueWatchingItemModelItem: ContinueWatchingItemModelItem, showMore: Boolean
        ) = apply {
            cntwatchingModel = continueWatchingItemModelItem
            showMoreCntWatching = showMore
        }

        fun setRecyclerScrollListener(recyclerView: RecyclerView) = apply {
            rView = recyclerView
        }

        fun setDrawerListener(drawerLayout: UnDrawerLayout) = apply {
            this.drawerLayout = drawerLayout
        }

        fun setOnClickListener(viewClickListener: View.OnClickListener) = apply {
            vClickListener = viewClickListener
        }

        fun setOnNudgeOptionClickListener(listener: OnContinueWatchingOptionClickListener) = apply {
            closeListener = listener
        }

        fun setNudgeHelper(nudgeHelper: PaymentNudgeHelperInterface) = apply {
            this.nudgeHelper = nudgeHelper
        }

        /**
         * Building the provider runs init at once, which registers listeners and may inflate the
         * stub.
         */
        fun create() = run {
            PlannerCardProvider(this)
        }
    }

    companion object {
        const val CONTINUE_WATCHING_KEY = "continue_watching_key"
        /**
         * Duration in milliseconds of each fade.
         */
        private const val ANIMATION_TIME: Long = 400
    }

    /**
     * All builder values are copied first, because the inflate listener set up below reads these
     * fields when it fires.
     */
    init {
        viewStub = builder.viewStub
        onClickListener = builder.vClickListener
        recyclerView = builder.rView
        drawerLayout = builder.drawerLayout
        bottomNavView = builder.bottomNavView
        cntwatchingModel = builder.cntwatchingModel
        showMoreCntWatching = builder.showMoreCntWatching
        context = builder.context
        cashStatusData = builder.cashStatusData
        pipStatusData = builder.pipStatusData
        continueWatchingOptionClickListener = builder.closeListener
        nudgeHelper = builder.nudgeHelper
        // When the type's data is null nothing is configured, but the stub is still inflated below
        // with whatever layout it already had.
        when (builder.type) {
            Type.CONTINUE_WATCHING -> {
                cntwatchingModel?.let {
                    viewStub.setLayoutResource(Type.CONTINUE_WATCHING.layoutId)
                    // ViewStub gives its own layout params to the inflated view, so setting the
                    // height here fixes the card height, for example 64 dp for continue-watching.
                    val layoutParams = viewStub.layoutParams
                    layoutParams.height = context.dpToPx(Type.CONTINUE_WATCHING.height.toFloat())
                    viewStub.layoutParams = layoutParams
                    // The listener must be registered before the inflate call at the end of init,
                    // which fires it synchronously.
                    initContinueWatching(it, showMoreCntWatching)
                }
            }

            Type.PAC_NUDGE -> {
                cashStatusData?.let { pacData ->
                    viewStub.setLayoutResource(Type.PAC_NUDGE.layoutId)
                    val layoutParams = viewStub.layoutParams
                    layoutParams.height = context.dpToPx(Type.PAC_NUDGE.height.toFloat())
                    viewStub.layoutParams = layoutParams
                    // The view is stored and both listeners attached before the content is filled.
                    viewStub.setOnInflateListener { _: ViewStub?, view: View ->
                        pacInflatedView = view
                        addRecyclerViewScrollListener(view)
                        addDrawerListener(view, drawerLayout)
                        initPacNudge(view, pacData)
                    }
                }
            }

            Type.PIP_NUDGE -> {
                pipStatusData?.let { pipData ->
                    viewStub.setLayoutResource(Type.PIP_NUDGE.layoutId)
                    val layoutParams = viewStub.layoutParams
                    layoutParams.height = context.dpToPx(Type.PIP_NUDGE.height.toFloat())
                    viewStub.layoutParams = layoutParams
                    viewStub.setOnInflateListener { _: ViewStub?, view: View ->
                        pipInflatedView = view
                        addRecyclerViewScrollListener(view)
                        addDrawerListener(view, drawerLayout)
                        initPipNudge(view, pipData)
                    }
                }
            }
            else -> {}
        }
        // A stub already inflated has no parent, so a second provider on the same stub skips
        // inflation and its inflate listener never fires.
        if (viewStub.parent != null) {
            viewStub.inflate()
        }
    }
}
